package android.support.v4.app;

/**
 * Seen by the ARouter annotation processor only (kapt source dir, never compiled into the app):
 * the processor looks this support-library type up by name, and the app uses AndroidX.
 */
public class Fragment {
}
