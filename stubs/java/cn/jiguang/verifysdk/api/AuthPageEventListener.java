/*
 * Stand-in for the JVerification one-key login SDK, which no registry serves: listener for
 * events of the authorization page. Callers subclass it (object : AuthPageEventListener()).
 */
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {

    public AuthPageEventListener() {
    }

    public abstract void onEvent(int cmd, String msg);
}
