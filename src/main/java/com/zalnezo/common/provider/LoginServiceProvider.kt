package com.zalnezo.common.provider

import android.content.Context
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.zalnezo.common.service.ILoginService

object LoginServiceProvider {

    // Set by LoginServiceProvider$$ARouter$$Autowired when inject runs
    lateinit var loginService: ILoginService

    /**
     * Runs once, on first access to the object, so loginService is filled before any call below.
     */
    init {
        ARouter.getInstance().inject(this)
    }

    fun login(context: Context) = loginService.login(context)

    /**
     * The one-key login token; observers receive it when the operator login succeeds.
     */
    fun getOneKeyLoginLiveData(): LiveData<String> = loginService.oneKeyLoginLiveData

    /**
     * Closes the one-key login page once the token has been exchanged for a session.
     */
    fun oneLoginSucceed() = loginService.oneLoginSucceed()
}
