/*
 * Checks how BaseViewModel.launchUI and BaseRepository.requestResponse pass on a BaseResponse. The
 * private repository returns the given response as its request, and the private view model stores
 * either its data or the error callback's code and message. The run helper loads once and pumps
 * the main looper until data leaves its sentinel, so each test sees the settled result.
 */
package com.zalnezo.network

import com.zalnezo.network.repository.BaseRepository
import com.zalnezo.network.response.BaseResponse
import com.zalnezo.network.viewmodel.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseViewModelTest {

    private class Repository : BaseRepository() {
        suspend fun load(response: BaseResponse<String>): String = requestResponse { response }
    }

    private class ViewModel : BaseViewModel() {
        /**
         * Starts at the sentinel "unset" so run can tell when either path has written data; the
         * error path sets it to null.
         */
        var data: String? = "unset"
        var error: Pair<Int, String?>? = null

        fun load(response: BaseResponse<String>) {
            launchUI({ code, message ->
                error = code to message
                data = null
            }) {
                data = Repository().load(response)
            }
        }
    }

    private fun run(response: BaseResponse<String>): ViewModel {
        val viewModel = ViewModel()
        viewModel.load(response)
        // Idles the looper in 10 ms steps for at most five seconds; if neither callback fires, the
        // view model comes back with "unset" and the assertions fail.
        val deadline = System.currentTimeMillis() + 5000
        while (viewModel.data == "unset" && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        }
        return viewModel
    }

    @Test
    fun aFailedResponseReachesTheErrorCallbackWithItsCodeAndMessage() {
        val viewModel = run(BaseResponse("", success = false, code = 4001, msg = "验证码错误"))
        assertEquals(4001 to "验证码错误", viewModel.error)
        assertNull(viewModel.data)
    }

    @Test
    fun aSuccessfulResponseHandsOnItsData() {
        val viewModel = run(BaseResponse("family", success = true))
        assertEquals("family", viewModel.data)
        assertNull(viewModel.error)
    }
}
