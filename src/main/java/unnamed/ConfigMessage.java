/*
 * Message type with an int, a nested message and a byte payload, built on LiteMessage. One shared
 * default instance, zzc, is registered at class load. Depending on a mapped operation code,
 * dispatch returns a new instance, a builder, schema info, the default, a lazily created parser or
 * the byte 1. The static helpers change a given message directly, and setNested also records
 * presence in the zze bit mask.
 */
package unnamed;

import java.util.Objects;

public final class ConfigMessage extends LiteMessage {
    private static volatile MessageParser zzd;
    private static final ConfigMessage zzc = new ConfigMessage();
    private int zze;
    private int zzf;
    private NestedParams zzg;
    /**
     * Starts as ByteData.empty, and setBytes rejects null, so getBytes never returns null.
     */
    private ByteData zzh = ByteData.empty;

    static {
        LiteMessage.registerDefault(ConfigMessage.class, zzc);
    }

    public static MessageParser parser() {
        return (MessageParser) zzc.dispatch(7);
    }

    public static ConfigMessage parseFrom(ByteData data, ParseRegistry registry) throws ParseFailure {
        return (ConfigMessage) LiteMessage.parseMessage(zzc, data, registry);
    }

    /**
     * Clears zzf without touching the zze flags.
     */
    public static void clearNumber(ConfigMessage message) {
        message.zzf = 0;
    }

    public static void setBytes(ConfigMessage message, ByteData zzh) {
        // Null is rejected with a NullPointerException before anything is assigned.
        Objects.requireNonNull(zzh);
        message.zzh = zzh;
    }

    public static void setNested(ConfigMessage message, NestedParams zzg) {
        message.zzg = zzg;
        // Bit 0 of zze marks the nested field as set; nothing here clears it.
        message.zze |= 1;
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) zzc.createBuilder();
    }

    public final ByteData getBytes() {
        return zzh;
    }

    @Override
    public final Object dispatch(int i) {
        // The code i is shifted to a zero-based index and translated through
        // MethodSwitchMap.ordinalMap before a case is chosen.
        switch (MethodSwitchMap.ordinalMap[i - 1]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return new ConfigMessageBuilder(ConfigMessage.zzc);
            case 3:
                {
                    Object[] objects = {"", "", "", ""};
                    return new MessageInfo(zzc, "", objects);
                }
            case 4:
                return ConfigMessage.zzc;
            case 5:
                {
                    MessageParser zzd = ConfigMessage.zzd;
                    // Double-checked creation: the volatile read skips the lock once a parser
                    // exists, and the second read inside the lock stops two threads from
                    // installing different parsers.
                    if (zzd == null) {
                        MessageParser parser;
                        synchronized (ConfigMessage.class) {
                            parser = ConfigMessage.zzd;
                            if (parser == null) {
                                parser = new DefaultParser();
                                ConfigMessage.zzd = parser;
                            }
                        }
                        return parser;
                    }
                    return zzd;
                }
            case 6:
                return (byte) 1;
            default:
                // Codes that map to no case end in a NullPointerException from throw null.
                throw null;
        }
    }

    public final int getNumber() {
        return zzf;
    }

    public final NestedParams getNested() {
        NestedParams zzg = this.zzg;
        // An unset nested field reads as NestedParams.defaultInstance() rather than null.
        return zzg == null ? NestedParams.defaultInstance() : zzg;
    }
}
