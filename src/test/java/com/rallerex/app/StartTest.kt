/*
 * Runs the app in Robolectric through AppDriver. The first test launches the app three times
 * within one test and checks the consent flow: refusing consent closes the app and starts no crash
 * reporting, accepting it opens the main screen and its four tabs, and the stored consent skips
 * the dialog on the next launch. Each later launch closes the driver that was running before it.
 * The second test asks ARouter for each listed path and checks that the expected activity class
 * opens, or that the expected provider class comes back.
 */
package com.rallerex.app

import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.bugly.crashreport.ShadowCrashReport
import com.zalnezo.common.manager.PrivacyManager
import com.zalnezo.main.MainActivity
import com.zalnezo.main.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun consentOnFirstLaunchThenMainWithItsFourTabs() {
        // Clears any stored consent so the splash screen shows the agreement text.
        PrivacyManager.saveSetPrivacy(false)
        // Lets the background start-up work finish before the crash-report record is cleared.
        AppDriver.idleBackground()
        ShadowCrashReport.reset()
        val first = AppDriver().launch()
        assertTrue(first.activity is SplashActivity)
        assertTrue(first.texts().contains("用户协议与隐私政策"))

        // Taps the button that refuses consent; the assertion message below says this closes the
        // app.
        first.tap("不同意")
        assertNull("disagreeing closes the app", first.activity)
        // Written as != true so that a null (never set) value also passes.
        assertTrue(PrivacyManager.setPrivacy != true)
        // Without consent, the crash reporter is never started.
        assertNull(ShadowCrashReport.startedAppId)

        val second = AppDriver().launch()
        // This is a new driver, so launch closed the first app; with no consent stored, the dialog
        // is shown again.
        assertTrue("no consent stored, so the dialog comes again", second.dialog != null)
        second.tap("同意")
        assertTrue(second.describe(), second.activity is MainActivity)
        assertTrue(second.texts().contains("请登录"))
        // After consent, the crash reporter is started with the configured app id.
        assertEquals("YOUR_BUGLY_APP_ID", ShadowCrashReport.startedAppId)
        assertTrue(JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication()).isNotEmpty())

        // Taps each bottom-navigation item by its view id and checks for a text that only that tab
        // shows. The home tab comes last, so the test ends on it.
        second.tap("@id/navi_system")
        assertTrue(second.texts().contains("我的场景"))
        second.tap("@id/navi_service")
        assertTrue(second.texts().contains("进度查询"))
        second.tap("@id/navi_mine")
        assertTrue(second.texts().contains("未登录"))
        second.tap("@id/navi_home")
        assertTrue(second.texts().contains("登录后查看家庭设备"))

        // A third launch reads the consent stored by the second launch.
        val third = AppDriver().launch()
        assertTrue("consent stored: straight to main", third.activity is MainActivity)
        assertNull(third.dialog)
    }

    @Test
    fun everyRoutePathOpensItsTarget() {
        // Consent is stored first, so launch goes straight to the main screen.
        PrivacyManager.saveSetPrivacy(true)
        val app = AppDriver().launch()
        val activities = mapOf(
            "/bluetooth/activity/addDeviceactivity" to "com.zalnezo.bluetooth.AddDeviceActivity",
            "/family/activity/familymanagementactivity" to "com.zalnezo.family.FamilyManagementActivity",
            "/family/activity/roommanagementactivity" to "com.zalnezo.family.RoomManagementActivity",
            "/mine/activity/UserInfoActivity" to "com.zalnezo.mine.activity.UserInfoActivity",
            "/mine/activity/SettingActivity" to "com.zalnezo.mine.activity.SettingActivity",
            "/mine/activity/FirmwareUpgradeActivity" to "com.zalnezo.mine.activity.FirmwareUpgradeActivity",
            "/mine/activity/CancelAccountWaitActivity" to "com.zalnezo.mine.activity.CancelAccountWaitActivity",
            "/news/activity/MessageNotificationActivity" to "com.zalnezo.news.activity.MessageNotificationActivity",
            "/scene/activity/CreateSceneActivity" to "com.zalnezo.scene.activity.CreateSceneActivity",
            "/scene/activity/RecommendedScenariosActivity" to "com.zalnezo.scene.activity.RecommendedScenariosActivity",
            "/scene/activity/SceneLogActivity" to "com.zalnezo.scene.activity.SceneLogActivity",
            "/service/activity/EquipmentServiceActivity" to "com.zalnezo.service.activity.EquipmentServiceActivity",
            "/service/activity/ServiceDeviceTypeActivity" to "com.zalnezo.service.activity.ServiceDeviceTypeActivity",
            "/service/activity/ServiceMyDeviceActivity" to "com.zalnezo.service.activity.ServiceMyDeviceActivity",
            "/service/activity/ServiceProgressQueryActivity" to "com.zalnezo.service.activity.ServiceProgressQueryActivity",
            "/zxing/activity/ScanQrCodeActivity" to "com.zalnezo.zxing.activity.ScanQrCodeActivity",
        )
        for ((path, target) in activities) {
            // Navigates from the current activity, passing a groupId extra for the targets that
            // read it; settle then opens the started activity in the driver's stack.
            ARouter.getInstance().build(path).withString("groupId", "g1").navigation(app.activity)
            app.settle()
            // The path is the failure message, so a failure names the route that opened the wrong
            // screen.
            assertEquals(path, target, app.activity!!.javaClass.name)
            // Goes back to the main screen before the next path, so every route starts from the
            // same place.
            app.back()
        }
        val providers = mapOf(
            "/main/service/MainService" to "com.zalnezo.main.service.MainService",
            "/news/service/NewsService" to "com.zalnezo.main.service.NewsService",
            "/login/service/login" to "com.zalnezo.login.service.LoginService",
        )
        for ((path, target) in providers) {
            // Called with no context, navigation returns the provider instance for the path, and
            // its class name is compared.
            assertEquals(path, target, ARouter.getInstance().build(path).navigation()!!.javaClass.name)
        }
    }
}
