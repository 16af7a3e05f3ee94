package com.sbro.emucorex.core.utils;

public final class NetworkAdapterCollector {
    /** One byte of a hardware address as two hex digits. */
    public static String formatByte(Byte value) {
        return String.format("%02X", value);
    }
}
