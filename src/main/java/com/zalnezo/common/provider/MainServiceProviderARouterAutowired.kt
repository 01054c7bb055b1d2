/*
 * Fills MainServiceProvider.mainService when ARouter runs inject on that object, by resolving the
 * /main/service/MainService route to an IMainService.
 */
package com.zalnezo.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zalnezo.common.service.IMainService

// ARouter finds this injector by the target's class name plus "$$ARouter$$Autowired"
class `MainServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not MainServiceProvider fails here with a ClassCastException.
        val substitute = target as MainServiceProvider

        // run lets mainService below resolve to the provider's field.
        substitute.run {
            (ARouter.getInstance().build("/main/service/MainService").navigation() as IMainService?)?.let {
                // Assigned only when navigation returns a non-null IMainService; otherwise
                // mainService keeps whatever it held before.
                mainService = it
            }
        }
    }
}
