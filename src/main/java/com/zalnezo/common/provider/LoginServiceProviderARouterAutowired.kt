package com.zalnezo.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zalnezo.common.service.ILoginService

// ARouter finds this injector by the target's class name plus "$$ARouter$$Autowired"
class `LoginServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than LoginServiceProvider throws ClassCastException.
        val substitute = target as LoginServiceProvider

        // The route path must match the one the service registers (LOGIN_SERVICE_LOGIN). A null
        // navigation result leaves loginService unset, and the first provider call throws
        // UninitializedPropertyAccessException.
        substitute.run {
            (ARouter.getInstance().build("/login/service/login").navigation() as ILoginService?)?.let {
                loginService = it
            }
        }
    }
}
