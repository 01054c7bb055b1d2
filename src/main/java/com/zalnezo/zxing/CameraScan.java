package com.zalnezo.zxing;

import com.king.zxing.ICamera;
import com.king.zxing.ICameraControl;

/**
 * The camera scanner as the app uses it; the work is done by ZXingLite's {@link com.king.zxing.CameraScan}
 * (see {@link DefaultCameraScan}).
 */
public interface CameraScan extends ICamera, ICameraControl {

    /** Receives each decoded code; returning true stops the scanner from handling the result further. */
    interface OnScanResultCallback extends com.king.zxing.CameraScan.OnScanResultCallback {
    }

    com.king.zxing.CameraScan setOnScanResultCallback(com.king.zxing.CameraScan.OnScanResultCallback callback);

    com.king.zxing.CameraScan setPlayBeep(boolean playBeep);

    /** Whether camera frames are analysed (decoded). */
    com.king.zxing.CameraScan setAnalyzeImage(boolean analyze);
}
