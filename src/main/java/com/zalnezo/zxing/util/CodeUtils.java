package com.zalnezo.zxing.util;

import android.graphics.Bitmap;

/** Creating and reading codes in images, through ZXingLite's CodeUtils. */
public final class CodeUtils {

    private CodeUtils() {
    }

    /** A QR code of the content, heightPx square; null if it cannot be encoded. */
    public static Bitmap createQRCode(String content, int heightPx) {
        return com.king.zxing.util.CodeUtils.createQRCode(content, heightPx);
    }

    /** The text of the code found in the bitmap (any format), or null if there is none. */
    public static String parseCode(Bitmap bitmap) {
        return com.king.zxing.util.CodeUtils.parseCode(bitmap);
    }
}
