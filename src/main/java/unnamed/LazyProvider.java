/*
 * Singleton supplier that creates one ProvidedConfig at construction, wraps it in a SupplierHolder
 * and returns the holder's value on every get.
 */
package unnamed;

public final class LazyProvider implements ValueSupplier {
    public static final LazyProvider INSTANCE = new LazyProvider();
    public final SupplierHolder provider;

    public LazyProvider() {
        ProvidedConfig config = new ProvidedConfig();
        this.provider = new SupplierHolder(config);
    }

    @Override
    public final Object get() {
        return (ProvidedConfig) this.provider.value;
    }
}
