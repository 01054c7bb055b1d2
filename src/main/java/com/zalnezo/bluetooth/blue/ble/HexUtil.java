package com.zalnezo.bluetooth.blue.ble;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Byte and hex helpers of the BLE provisioning protocol.
 */
public class HexUtil {

    private static final char[] DIGITS_LOWER = "0123456789abcdef".toCharArray();
    private static final char[] DIGITS_UPPER = "0123456789ABCDEF".toCharArray();

    /**
     * Lower-case hex, two digits per byte; "" for null.
     */
    public static String encodeHexStr(byte[] data) {
        return encode(data, DIGITS_LOWER);
    }

    /**
     * Upper-case hex, two digits per byte; "" for null.
     */
    public static String bytes2HexString(byte[] data) {
        return encode(data, DIGITS_UPPER);
    }

    private static String encode(byte[] data, char[] digits) {
        if (data == null) {
            return "";
        }
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[2 * i] = digits[(data[i] >> 4) & 0x0f];
            out[2 * i + 1] = digits[data[i] & 0x0f];
        }
        return new String(out);
    }

    /**
     * Hex (either case, even length) to bytes.
     */
    public static byte[] decodeHex(String hex) {
        int len = hex.length();
        if ((len & 1) != 0) {
            throw new IllegalArgumentException("Odd number of hex digits: " + hex);
        }
        byte[] out = new byte[len / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("Illegal hex digit in: " + hex);
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }

    /**
     * count bytes of src from begin.
     */
    public static byte[] subBytes(byte[] src, int begin, int count) {
        byte[] out = new byte[count];
        System.arraycopy(src, begin, out, 0, count);
        return out;
    }

    /**
     * a, b and c one after another.
     */
    public static byte[] hexMerge(byte[] a, byte[] b, byte[] c) {
        byte[] out = new byte[a.length + b.length + c.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        System.arraycopy(c, 0, out, a.length + b.length, c.length);
        return out;
    }

    /**
     * Byte-wise XOR over the length of the shorter array.
     */
    public static byte[] xorByteArrays(byte[] a, byte[] b) {
        byte[] out = new byte[Math.min(a.length, b.length)];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) (a[i] ^ b[i]);
        }
        return out;
    }

    /**
     * Index of the first needle in haystack, or -1.
     */
    public static int strStr(String haystack, String needle) {
        return haystack.indexOf(needle);
    }

    /**
     * Lower-case hex MD5 of the UTF-8 text.
     */
    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return encodeHexStr(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] generateRandomBytes(int length) {
        byte[] out = new byte[length];
        new SecureRandom().nextBytes(out);
        return out;
    }

    /**
     * CRC-16/CCITT-FALSE: polynomial 0x1021, initial 0xFFFF, no reflection, no final XOR.
     */
    public static int CRC16_CCITT_FALSE(byte[] bytes) {
        int crc = 0xffff;
        for (byte b : bytes) {
            crc ^= (b & 0xff) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xffff;
    }

    /**
     * The CRC as two bytes, high byte first.
     */
    public static byte[] intToCrc16ByteArray(int crc) {
        return new byte[]{(byte) ((crc >> 8) & 0xff), (byte) (crc & 0xff)};
    }

    /**
     * Cloud device name of an old-protocol device: the manufacturer-specific data (AD type 0xFF)
     * after its 2-byte company id, as printable ASCII; null when the advert carries none.
     */
    public static String getDeviceName(String scanRecordHex) {
        byte[] record = decodeHex(scanRecordHex);
        int i = 0;
        while (i < record.length) {
            int len = record[i] & 0xff;
            if (len == 0 || i + len >= record.length) {
                break;
            }
            if ((record[i + 1] & 0xff) == 0xff && len > 3) {
                byte[] name = subBytes(record, i + 4, len - 3);
                for (byte b : name) {
                    if (b < 0x20 || b > 0x7e) {
                        return null;
                    }
                }
                return new String(name, StandardCharsets.US_ASCII);
            }
            i += len + 1;
        }
        return null;
    }

    /**
     * SN of an old-protocol device that advertises its cloud name: its MAC without separators in
     * upper case (the same value the device reports as "mac" over UDP); null otherwise.
     */
    public static String getSn(String scanRecordHex, String mac) {
        if (getDeviceName(scanRecordHex) == null) {
            return null;
        }
        return normalizeMacAddress(mac);
    }

    /**
     * A MAC in one form for comparisons: separators removed, upper case; null stays null.
     */
    public static String normalizeMacAddress(String mac) {
        if (mac == null) {
            return null;
        }
        return mac.replace(":", "").replace("-", "").trim().toUpperCase();
    }

    /**
     * Distance in metres from the RSSI (log-distance model: -59 dBm at 1 m, path-loss exponent 2).
     */
    public static double calculateDistance(int rssi) {
        return Math.pow(10, (Math.abs(rssi) - 59) / (10 * 2.0));
    }
}
