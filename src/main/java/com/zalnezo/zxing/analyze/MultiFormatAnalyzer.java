package com.zalnezo.zxing.analyze;

import androidx.annotation.Nullable;

import com.zalnezo.zxing.DecodeConfig;

/** ZXingLite's analyzer that decodes camera frames of any format the config allows. */
public class MultiFormatAnalyzer extends com.king.zxing.analyze.MultiFormatAnalyzer {

    public MultiFormatAnalyzer(@Nullable DecodeConfig config) {
        super(config);
    }
}
