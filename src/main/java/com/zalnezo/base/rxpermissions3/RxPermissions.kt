/*
 * Runs a runtime-permission request through a headless fragment added for that request. If every
 * permission is already held, request answers at once. Otherwise it adds a PermissionsFragment and
 * launches the system prompt; the fragment's subject then emits a single Boolean, completes, and
 * the fragment removes itself.
 */
package com.zalnezo.base.rxpermissions3

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Asks for runtime permissions and answers with one Boolean: true when all were granted.
 */
class RxPermissions(private val activity: FragmentActivity) {

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    fun request(vararg permissions: String): Observable<Boolean> {
        // An empty argument list passes all() and answers true.
        if (permissions.all { isGranted(it) }) return Observable.just(true)
        val fragment = PermissionsFragment()
        // commitNow attaches the fragment before its launcher is used.
        activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitNow()
        return fragment.request(arrayOf(*permissions))
    }

    class PermissionsFragment : Fragment() {
        /**
         * A PublishSubject keeps no value, so only subscribers already present when the result
         * arrives receive it.
         */
        private val result = PublishSubject.create<Boolean>()
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            result.onNext(granted.isNotEmpty() && granted.values.all { it })
            result.onComplete()
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        fun request(permissions: Array<String>): Observable<Boolean> {
            launcher.launch(permissions)
            return result
        }
    }

    private companion object {
        const val TAG = "RxPermissions"
    }
}
