/*
 * Stand-in for the native part of MMKV (libmmkv.so), which ships for Android devices only: under
 * Robolectric this shadow keeps each MMKV instance's values in memory, so the real MMKV Java
 * layer above it stores and reads values. Registered in src/test/resources/robolectric.properties.
 */
package com.tencent.mmkv;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each MMKV id to a handle numbered 1, 2, 3 in first-use order, with the default instance
 * under the id "mmkv.default", and gives every handle its own in-memory map. Encode calls store
 * the boxed value; arrays are cloned, and null removes the key. Decode calls return the stored
 * value or the given default. Unlike native MMKV, nothing reaches disk, and the crypt key, mode,
 * size, root path and filterExpire are ignored. reset() empties everything between tests.
 */
@Implements(value = MMKV.class, isInAndroidSdk = false)
public class ShadowMMKV {

    private static final Map<String, Long> HANDLES = new HashMap<>();
    private static final Map<Long, Map<String, Object>> STORES = new HashMap<>();

    @Resetter
    public static synchronized void reset() {
        HANDLES.clear();
        STORES.clear();
    }

    private static synchronized long handle(String id) {
        Long handle = HANDLES.get(id);
        if (handle == null) {
            handle = (long) (HANDLES.size() + 1);
            HANDLES.put(id, handle);
        }
        return handle;
    }

    private static synchronized Map<String, Object> store(long handle) {
        Map<String, Object> store = STORES.get(handle);
        if (store == null) {
            store = new HashMap<>();
            STORES.put(handle, store);
        }
        return store;
    }

    @SuppressWarnings("unchecked")
    private static <T> T read(long handle, String key, T defaultValue) {
        Object value = store(handle).get(key);
        return value == null ? defaultValue : (T) value;
    }

    private static boolean write(long handle, String key, Object value) {
        synchronized (ShadowMMKV.class) {
            if (value == null) {
                store(handle).remove(key);
            } else {
                store(handle).put(key, value);
            }
        }
        return true;
    }

    @Implementation
    protected static void jniInitialize(String rootDir, String cacheDir, int logLevel, boolean wantLogRedirecting) {
    }

    @Implementation
    protected static void setLogLevel(int level) {
    }

    @Implementation
    protected static void setCallbackHandler(boolean logRedirecting, boolean hasCallback) {
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        return handle("mmkv.default");
    }

    @Implementation
    protected static long getMMKVWithID(String mmapID, int mode, String cryptKey, String rootPath, long expectedCapacity) {
        return handle(mmapID);
    }

    @Implementation
    protected static long getMMKVWithIDAndSize(String mmapID, int size, int mode, String cryptKey) {
        return handle(mmapID);
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        return true;
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        return write(handle, key, value);
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean defaultValue) {
        return read(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeInt(long handle, String key, int value) {
        return write(handle, key, value);
    }

    @Implementation
    protected int decodeInt(long handle, String key, int defaultValue) {
        return read(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeLong(long handle, String key, long value) {
        return write(handle, key, value);
    }

    @Implementation
    protected long decodeLong(long handle, String key, long defaultValue) {
        return read(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeFloat(long handle, String key, float value) {
        return write(handle, key, value);
    }

    @Implementation
    protected float decodeFloat(long handle, String key, float defaultValue) {
        return read(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeDouble(long handle, String key, double value) {
        return write(handle, key, value);
    }

    @Implementation
    protected double decodeDouble(long handle, String key, double defaultValue) {
        return read(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        return write(handle, key, value);
    }

    @Implementation
    protected String decodeString(long handle, String key, String defaultValue) {
        return read(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeSet(long handle, String key, String[] value) {
        return write(handle, key, value == null ? null : value.clone());
    }

    @Implementation
    protected String[] decodeStringSet(long handle, String key) {
        return read(handle, key, null);
    }

    @Implementation
    protected boolean encodeBytes(long handle, String key, byte[] value) {
        return write(handle, key, value == null ? null : value.clone());
    }

    @Implementation
    protected byte[] decodeBytes(long handle, String key) {
        return read(handle, key, null);
    }

    @Implementation
    protected boolean containsKey(long handle, String key) {
        return store(handle).containsKey(key);
    }

    @Implementation
    protected String[] allKeys(long handle, boolean filterExpire) {
        return store(handle).keySet().toArray(new String[0]);
    }

    @Implementation
    protected long count(long handle, boolean filterExpire) {
        return store(handle).size();
    }

    @Implementation
    protected void removeValueForKey(long handle, String key) {
        write(handle, key, null);
    }

}
