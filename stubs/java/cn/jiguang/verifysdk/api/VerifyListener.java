/*
 * Stand-in for the JVerification one-key login SDK, which no registry serves: the callback of
 * JVerificationInterface.loginAuth. On success (6000) content is the login token; otherwise it
 * is the failure message. All arguments are non-null.
 */
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject operatorReturn);
}
