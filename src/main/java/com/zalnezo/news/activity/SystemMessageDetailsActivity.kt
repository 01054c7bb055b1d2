/*
 * Shows one system message, fetched by the "messageId" extra that start puts in the intent. For
 * some messages it also offers accept and refuse buttons. The details observer fills the views and
 * stores relationId. A button tap records label and sends joinMember with that relationId as
 * "code". A non-null join result posts label on the LiveDataBus key and closes the screen.
 */
package com.zalnezo.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.visible
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.R
import com.zalnezo.glide.setUrl
import com.zalnezo.news.databinding.ActivitySystemMessageDetailsBinding
import com.zalnezo.news.viewmodel.NewsViewModel

class SystemMessageDetailsActivity :
    BaseMvvmActivity<ActivitySystemMessageDetailsBinding, NewsViewModel>() {
    /**
     * Filled from the details response. It stays "" until they arrive, so a tap before then sends
     * an empty code.
     */
    private var relationId = ""
    /**
     * Either "1" or "2", matching the status sent. It is set before the request so the success
     * observer posts the choice that was made.
     */
    private var label = ""

    companion object {
        fun start(context: Context, id: String?) {
            val intent = Intent(context, SystemMessageDetailsActivity::class.java)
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
        // A missing extra still sends a request, with an empty id.
        val messageId = intent.getStringExtra("messageId") ?: ""
        showLoading()
        mViewModel.messageDetails(messageId)
        // A null result only dismisses loading, so the views stay empty and the buttons keep their
        // layout state.
        mViewModel.messageDetailsLiveData.observe(this) {
            dismissLoading()
            if (it != null) {
                if (!it.imageUrl.isNullOrEmpty()) {
                    setUrl(mBinding.ivImage, it.imageUrl)
                }
                relationId = it.relationId ?: ""
                mBinding.tbTitle.setMiddleText(it.title)
                mBinding.tvContent.text = it.content
                mBinding.tvDate.text = it.createTime
                // The buttons show only for type "20" with status "0". Every other pair hides
                // them.
                if (it.type == "20" && it.status == "0") {
                    mBinding.llButtonLayout.visible()
                } else {
                    mBinding.llButtonLayout.gone()
                }
            }
        }
        mViewModel.joinMemberLiveData.observe(this) {
            dismissLoading()
            // A null result keeps the screen open so the user can tap again.
            if (it != null) {
                LiveDataBus.get().with("key_livedata_bus_family_management_groupId_join")
                    .postValue(label)
                finish()
            }
        }
    }

    private fun initListener() {
        mBinding.tvItemRefuse.onClick {
            label = "2"
            joinMember(2)
        }
        mBinding.tvItemOk.onClick {
            label = "1"
            joinMember(1)
        }
    }

    private fun joinMember(status: Int) {
        showLoading()
        val map = mutableMapOf<String, Any>()
        // type is always 1. status comes from the button: 1 for accept, 2 for refuse.
        map["type"] = 1
        map["code"] = relationId
        map["status"] = status
        mViewModel.joinMember(map)
    }
}
