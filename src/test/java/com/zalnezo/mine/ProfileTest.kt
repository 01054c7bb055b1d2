/*
 * Edits the profile from the mine tab: nickname and sex are saved on the backend user, and the
 * avatar comes from the album or the camera through a crop step. Each outside app is played by
 * reading the last outgoing intent and calling app.answer. Bytes registered on the content
 * resolver for the crop's output URI stand in for the image the app then uploads. The backend's
 * files table must end with one file, and its URL becomes the user's imageUrl.
 */
package com.zalnezo.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.zalnezo.main.HomeSession
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Test
    fun editNicknameSexAndAvatarFromTheAlbumThroughCrop() {
        val s = HomeSession()
        // The profile entry reads 用户0001 for this seeded user before any nickname is set.
        val app = s.login().tap("@id/navi_mine").tap("用户0001").tap("昵称").type("@id/et_nickname", "小红").tap("确定")
        assertEquals("小红", s.user["nickName"])
        app.tap("性别").tap("女")
        // Sex is stored as a number, and choosing 女 stores 2.
        assertEquals(2, s.user["sex"])
        assertTrue(app.describe(), app.texts().containsAll(listOf("小红", "女")))

        val context = RuntimeEnvironment.getApplication()
        // Camera and storage are granted up front so the picker and capture steps open without
        // prompts.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        app.tap("头像").tap("@id/tv_modify_mobile_phone").tap("从相册选择")
        assertEquals(Intent.ACTION_PICK, app.external.last().action)
        // The album answer carries a content URI, and the app replies by sending a crop request.
        app.answer(Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        // The crop app writes its 200×200 image where the app asked, then answers.
        val crop = app.external.last()
        assertEquals("com.android.camera.action.CROP", crop.action)
        // Any bytes do here, since the test checks only that they arrive unchanged.
        val image = byteArrayOf(-1, -40, -1, -32, 1, 2, 3, 4)
        shadowOf(context.contentResolver).registerInputStream(crop.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!, ByteArrayInputStream(image))
        app.answer(Activity.RESULT_OK)

        val stored = s.backend.table("files").single()
        // The upload is stored under the app/user/header/ path.
        assertTrue(stored["path"].toString().startsWith("app/user/header/"))
        assertArrayEquals(image, stored["bytes"] as ByteArray)
        // imageUrl is the backend url plus "files/" plus the stored file's name.
        assertEquals(s.backend.url + "files/" + stored["name"], s.user["imageUrl"])
        // After the crop the app returns to the profile screen.
        assertEquals(app.describe(), "UserInfoActivity", app.activity!!.javaClass.simpleName)
    }

    @Test
    fun avatarFromTheCameraThroughCrop() {
        val s = HomeSession()
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val app = s.login().tap("@id/navi_mine").tap("用户0001").tap("头像").tap("@id/tv_modify_mobile_phone").tap("拍照")
        // The camera app writes its photo to the media entry the app made, then the crop app reads it.
        val capture = app.external.last()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val photo = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The capture answer carries no data, because the photo is already at the URI the app
        // chose.
        app.answer(Activity.RESULT_OK)
        val crop = app.external.last()
        // The crop request reads from the same URI the capture wrote to.
        assertEquals(listOf("com.android.camera.action.CROP", photo), listOf(crop.action, crop.data))
        val image = byteArrayOf(-1, -40, -1, -32, 5, 6, 7, 8)
        shadowOf(context.contentResolver).registerInputStream(crop.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!, ByteArrayInputStream(image))
        app.answer(Activity.RESULT_OK)
        // single() also checks that exactly one upload happened.
        assertArrayEquals(image, s.backend.table("files").single()["bytes"] as ByteArray)
        assertEquals(s.backend.url + "files/" + s.backend.table("files").single()["name"], s.user["imageUrl"])
    }
}
