/*
 * Shows one device message. start() passes the message id as an intent extra. initData shows a
 * loading indicator, asks the view model for the details and fills the image, title, content, date
 * and device line from the observed result.
 */
package com.zalnezo.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.R
import com.zalnezo.glide.setUrl
import com.zalnezo.news.databinding.ActivityDeviceMessageDetailsBinding
import com.zalnezo.news.viewmodel.NewsViewModel

class DeviceMessageDetailsActivity : BaseMvvmActivity<ActivityDeviceMessageDetailsBinding, NewsViewModel>() {

    companion object {
        fun start(context: Context, id: String?) {
            val intent = Intent(context, DeviceMessageDetailsActivity::class.java)
            intent.putExtra("messageId", id)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(R.color.color_F6F6F6)
        window.navigationBarColor = getColorFromResource(R.color.color_F6F6F6)

        initListener()
    }

    override fun initData() {
        // A missing extra becomes an empty id, which is still sent to the view model.
        val messageId = intent.getStringExtra("messageId") ?: ""
        showLoading()
        mViewModel.messageDetails(messageId)
        // The observer is registered after the request starts, and loading is dismissed on every
        // emission, null included.
        mViewModel.messageDetailsLiveData.observe(this) {
            dismissLoading()
            it?.let {
                mBinding.ivDeviceImage.setUrl(it.imageUrl)
                mBinding.tbTitle.setMiddleText(it.title)
                mBinding.tvDeviceContent.text = it.content
                mBinding.tvDate.text = it.createTime
                // Without deviceVo the device line keeps whatever text it already had.
                val deviceVo = it.deviceVo ?: return@observe
                // Only an explicit false shows device details. True or null shows the deleted
                // label, and a null roomName is shown as the whole-house label.
                if (deviceVo.deviceIsDelete == false) {
                    mBinding.tvDeviceType.text = "${deviceVo.deviceTagName} | ${deviceVo.roomName ?: "全屋"} | ${deviceVo.homeName}"
                } else {
                    mBinding.tvDeviceType.text = "设备已删除"
                }
            }
        }
    }

    private fun initListener() {

    }

}
