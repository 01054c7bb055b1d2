package com.zalnezo.zxing;

import com.google.zxing.DecodeHintType;

import java.util.Map;

/** ZXingLite's decode hints. */
public final class DecodeFormatManager {

    /** Every barcode format ZXing reads. */
    public static final Map<DecodeHintType, Object> ALL_HINTS = com.king.zxing.DecodeFormatManager.ALL_HINTS;

    private DecodeFormatManager() {
    }
}
