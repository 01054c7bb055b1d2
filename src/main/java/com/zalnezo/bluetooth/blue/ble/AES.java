/*
 * Static helpers for AES in CBC mode. Each method builds a key spec and an IV spec from the
 * caller's bytes and runs a single doFinal. On any failure it logs the error and returns null
 * instead of throwing.
 */
package com.zalnezo.bluetooth.blue.ble;

import android.util.Log;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES {

    private static final String TAG = AES.class.getSimpleName() + " --> ";

    /**
     * The key must be 16, 24 or 32 bytes and the iv 16 bytes, or init throws and null comes back,
     * so callers must check the result for null.
     */
    public static byte[] encrypt(byte[] key, byte[] iv, byte[] cleanText) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            SecretKeySpec sksSpec = new SecretKeySpec(key, "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            cipher.init(Cipher.ENCRYPT_MODE, sksSpec, ivSpec);
            return cipher.doFinal(cleanText);
        } catch (Exception e) {
            Log.i(TAG, "encrypt: " + e);
            return null;
        }
    }

    /**
     * A wrong key or iv, or corrupt padding, makes doFinal throw, and the method returns null
     * rather than partial plaintext.
     */
    public static byte[] decrypt(byte[] key, byte[] iv, byte[] encryptedData) {
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);
            return cipher.doFinal(encryptedData);
        } catch (Exception e) {
            Log.i(TAG, "encrypt: " + e);
            return null;
        }
    }
}
