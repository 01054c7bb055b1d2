/*
 * Stand-in for the JVerification one-key login SDK, which no registry serves: options for
 * JVerificationInterface.loginAuth(Context, LoginSettings, VerifyListener). Java getter/setter
 * pairs so Kotlin can write settings.timeout, settings.isAutoFinish and
 * settings.authPageEventListener.
 */
package cn.jiguang.verifysdk.api;

public class LoginSettings {

    private int timeout;
    private boolean autoFinish = true;
    private AuthPageEventListener authPageEventListener;

    public LoginSettings() {
    }

    /** Timeout in milliseconds. */
    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public boolean isAutoFinish() {
        return autoFinish;
    }

    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }

    public AuthPageEventListener getAuthPageEventListener() {
        return authPageEventListener;
    }

    public void setAuthPageEventListener(AuthPageEventListener authPageEventListener) {
        this.authPageEventListener = authPageEventListener;
    }
}
