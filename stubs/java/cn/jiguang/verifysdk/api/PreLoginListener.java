/*
 * Stand-in for the JVerification one-key login SDK, which no registry serves: the callback of
 * JVerificationInterface.preLogin (number prefetch). All arguments are non-null.
 */
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface PreLoginListener {
    void onResult(int code, String content, JSONObject operatorReturn);
}
