package unnamed;

/** What the device reports of its GPU. */
public final class GpuInfo {
    public final String renderer;
    public final String glesVersion;

    public GpuInfo(String renderer, String glesVersion) {
        this.renderer = renderer;
        this.glesVersion = glesVersion;
    }
}
