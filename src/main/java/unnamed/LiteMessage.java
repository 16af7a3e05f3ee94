/*
 * Base for protobuf-lite messages whose operations are chosen by number through dispatch.
 * createBuilder asks for 5, which is newBuilder at index 4 of methods(), and parseMessage asks for
 * 4, which is newMutableInstance at index 3. parseMessage checks each field's framing and skips
 * its payload before making that instance.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A protobuf-lite message; dispatch takes a method's place in methods() plus one. */
public abstract class LiteMessage {
    static final Map<Class<?>, LiteMessage> defaults = new ConcurrentHashMap<>();

    /**
     * ConcurrentHashMap rejects a null type or instance; registering a type again replaces the
     * earlier default.
     */
    public static void registerDefault(Class<?> type, LiteMessage defaultInstance) {
        defaults.put(type, defaultInstance);
    }

    /** Protobuf-lite's seven message methods in order. */
    public static String[] methods() {
        return new String[] {"getMemoizedIsInitialized", "setMemoizedIsInitialized", "buildMessageInfo", "newMutableInstance", "newBuilder", "getDefaultInstance", "getParser"};
    }

    public abstract Object dispatch(int method);

    public final Object createBuilder() {
        return dispatch(5);
    }

    /** Reads the wire format; the schema is blank, so every field is skipped and the values stay default. */
    public static LiteMessage parseMessage(LiteMessage defaultInstance, ByteData data, ParseRegistry registry) throws ParseFailure {
        ByteBuffer in = ByteBuffer.wrap(data.bytes);
        while (in.hasRemaining()) {
            long tag = varint(in);
            if (tag >>> 3 == 0) {
                throw new ParseFailure("Invalid tag");
            }
            // Wire types 0, 1, 2 and 5 are skipped by their own sizes; groups (3 and 4) and types
            // 6 and 7 fail.
            switch ((int) tag & 7) {
                case 0 -> varint(in);
                case 1 -> skip(in, 8);
                case 2 -> skip(in, varint(in));
                case 5 -> skip(in, 4);
                default -> throw new ParseFailure("Invalid wire type");
            }
        }
        return (LiteMessage) defaultInstance.dispatch(4);
    }

    private static long varint(ByteBuffer in) throws ParseFailure {
        long value = 0;
        // Reads at most ten bytes of seven bits each, low group first: 0x96 0x01 gives 22 + 128 =
        // 150. Data that ends mid-varint, or ten continuation bytes in a row, throws ParseFailure.
        for (int shift = 0; shift < 64 && in.hasRemaining(); shift += 7) {
            byte b = in.get();
            value |= (long) (b & 0x7f) << shift;
            if (b >= 0) {
                return value;
            }
        }
        throw new ParseFailure("Malformed varint");
    }

    private static void skip(ByteBuffer in, long length) throws ParseFailure {
        // Testing the long before the int cast keeps a huge or negative length from wrapping.
        if (length < 0 || length > in.remaining()) {
            throw new ParseFailure("Truncated message");
        }
        in.position(in.position() + (int) length);
    }
}
