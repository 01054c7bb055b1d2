package com.zalnezo.zxing;

/** ZXingLite's decode settings (hints, vertical and inverted codes, analysed area). */
public class DecodeConfig extends com.king.zxing.DecodeConfig {
}
