package com.zalnezo.zxing;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;

/** ZXingLite's CameraX scanner bound to an activity and its preview view. */
public class DefaultCameraScan extends com.king.zxing.DefaultCameraScan implements CameraScan {

    public DefaultCameraScan(@NonNull FragmentActivity activity, @NonNull PreviewView previewView) {
        super(activity, previewView);
    }
}
