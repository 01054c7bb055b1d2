/*
 * Stand-in for the JVerification one-key login SDK, which no registry serves: the callback that
 * JVerificationInterface.init answers with a result code and message.
 */
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T message);
}
