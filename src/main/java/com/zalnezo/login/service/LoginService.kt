/*
 * Carries out login for other modules through ILoginService and is registered with ARouter under
 * the route path below. login asks JVerificationInterface to initialise. Its callback hands off to
 * LoginOneKey on the success code and opens LoginCodeActivity on any other code. login then calls
 * preLogin straight away. finishPrelogin is shared between the pre-fetch listener and the init
 * callback, and it is read when that callback runs.
 */
package com.zalnezo.login.service

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.PreLoginListener
import com.zalnezo.base.helper.ArrowAppHelper
import com.zalnezo.common.service.ILoginService
import com.zalnezo.login.control.LoginOneKey
import com.zalnezo.login.login.LoginCodeActivity
import com.zalnezo.login.policy.PrivacyPolicyActivity
import org.json.JSONObject

@Route(path = "/login/service/login")
class LoginService : ILoginService {

    /**
     * Starts true. preLogin sets it false when a pre-fetch begins, and only result code 7000 sets
     * it true again, so any other result leaves it false. LoginOneKey.init receives whatever value
     * it holds when the init callback fires.
     */
    private var finishPrelogin: Boolean = true

    override fun init(context: Context?) {
    }

    override fun login(context: Context) {
        JVerificationInterface.init(context) { code, message ->
            Log.i("AAAA", "initView: $code-------------$message")
            // Only this code counts as success; every other code opens the code-login screen
            // instead of one-key login.
            if (code == 8000) {
                // 初始化成功
                LoginOneKey.init(context, finishPrelogin)
            } else {
                // 初始化失败
                context.startActivity(
                    Intent(
                        context,
                        LoginCodeActivity::class.java,
                    )
                )
            }
        }
        JVerificationInterface.setDebugMode(ArrowAppHelper.isJpushLog)
        // Runs right after init is requested. preLogin does nothing unless the SDK already reports
        // init success, so on a first login call it may skip the pre-fetch.
        preLogin(context)
    }

    //预取号
    private fun preLogin(context: Context) {
        if (JVerificationInterface.isInitSuccess()) {
            finishPrelogin = false
            JVerificationInterface.preLogin(context, 5000,
                object : PreLoginListener {
                    override fun onResult(code: Int, content: String, operatorReturn: JSONObject) {
                        // Codes other than 7000 are ignored, so finishPrelogin stays false after a
                        // failed pre-fetch.
                        if (code == 7000) {
                            finishPrelogin = true
                        }
                    }
                })
        }
    }

    /**
     * Delegates to LoginOneKey, so observers see that object's stream directly.
     */
    override val oneKeyLoginLiveData: LiveData<String>
        get() = LoginOneKey.oneKeyLoginLiveData

    /**
     * Closes the SDK's authorisation screen once the caller has finished one-key login.
     */
    override fun oneLoginSucceed() {
        JVerificationInterface.dismissLoginAuthActivity()
    }

    override fun logout(context: Context, lifecycleOwner: LifecycleOwner, observer: Observer<Boolean?>) {

    }

    /**
     * Opens the same screen as PrivacyPolicyActivity.start, with an intent that carries no extras.
     */
    override fun readPolicy(context: Context) {
        context.startActivity(Intent(context, PrivacyPolicyActivity::class.java))
    }

}
