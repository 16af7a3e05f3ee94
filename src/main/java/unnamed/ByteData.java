package unnamed;

/** Bytes of a message field. */
public final class ByteData {
    public static final ByteData empty = new ByteData(new byte[0]);
    public final byte[] bytes;

    public ByteData(byte[] bytes) {
        this.bytes = bytes;
    }
}
