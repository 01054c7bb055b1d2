/*
 * Shows the scene notification settings of one family and lets the user switch each one on or off.
 * initData asks for the family list. The first family that arrives becomes the selection, and its
 * settings are then requested under category "2". Those settings fill the adapter and decide
 * whether the empty layout shows. A row click flips that item's status locally, posts the change
 * and redraws the row. The title popup can switch family, which reloads the settings. The adapter
 * is lateinit and is created in initView, so it must exist before the settings observer first
 * fires.
 */
package com.zalnezo.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.visible
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.R
import com.zalnezo.common.model.Family
import com.zalnezo.news.adapter.SceneNotificationManagementAdapter
import com.zalnezo.news.databinding.ActivitySceneNotificationManagementBinding
import com.zalnezo.news.popw.NewsFamilyFamilyManagementPopup
import com.zalnezo.news.viewmodel.NewsViewModel

class SceneNotificationManagementActivity :
    BaseMvvmActivity<ActivitySceneNotificationManagementBinding, NewsViewModel>() {
    private lateinit var sceneManagementAdapter: SceneNotificationManagementAdapter
    var familyFamilyManagementPopup: NewsFamilyFamilyManagementPopup? = null
    /**
     * Index of the family last picked in the popup. It starts at 0, which matches the first family
     * that initData selects on its own, and it is handed back to the popup each time the popup
     * opens.
     */
    private var selectPosition = 0
    /**
     * Scopes both the settings request and every switch request. While it is null, "" is sent as
     * homeId.
     */
    private var selectFamily: Family? = null
    /**
     * Shared with the popup. Each families emission refills it.
     */
    private val mFamilys = mutableListOf<Family>()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SceneNotificationManagementActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(R.color.color_F6F6F6)
        window.navigationBarColor = getColorFromResource(R.color.color_F6F6F6)
        initListener()
        sceneManagementAdapter = SceneNotificationManagementAdapter()
        val rvDeviceNotificationList = mBinding.rvDeviceNotificationList
        rvDeviceNotificationList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = sceneManagementAdapter
        }
        // Status is flipped in place: true becomes false, and false or null becomes true. If
        // getItem returns null, nothing is flipped and postSetting receives nulls, which it sends
        // as false and "".
        sceneManagementAdapter.setOnItemClickListener { _, position ->
            val data =
                sceneManagementAdapter.getItem(position)
            data?.status = !(data?.status == true)
            postSetting(data?.status, data?.relationId)
            // The row redraws from the locally flipped value. The switch response only dismisses
            // loading, so a failed request is not shown in the row.
            sceneManagementAdapter.notifyItemChanged(position)
        }

    }

    override fun initData() {
        showLoading()
        mViewModel.groups()
        // Only a non-empty list selects the first family and loads its settings. A null or empty
        // list leaves the previous selection and title as they are and sends no request.
        mViewModel.familysLiveData.observe(this) { familys ->
            mFamilys.clear()
            dismissLoading()
            if (familys != null) {
                mFamilys.addAll(familys)
                if (mFamilys.size > 0) {
                    selectFamily = mFamilys[0]
                    mBinding.tvTopFamily.text = selectFamily?.homeName
                    mViewModel.newsChildSettingDetail("2", selectFamily?.homeId ?: "")
                }
            } else {
                mFamilys.clear()
            }
        }
        // A null result clears the adapter. An empty list is set as-is. Both cases show the empty
        // layout, and only a non-empty list hides it.
        mViewModel.newsChildSettingDetailLiveData.observe(this) {
            if (it == null) {
                sceneManagementAdapter.clear()
                mBinding.llEmptyLayout.visible()
            } else {
                sceneManagementAdapter.setData(it)
                if (it.size == 0) {
                    mBinding.llEmptyLayout.visible()
                } else {
                    mBinding.llEmptyLayout.gone()
                }
            }
        }
        mViewModel.switchNewsSettingLiveData.observe(this) {
            dismissLoading()
        }
    }

    /**
     * Sends one item's change. category "2" must match the category used by newsChildSettingDetail
     * so the switch hits the same settings.
     */
    private fun postSetting(status: Boolean?, relationId: String?) {
        showLoading()
        val map = mutableMapOf<String, Any>()
        map["isSubSet"] = true
        map["category"] = "2"
        map["status"] = status ?: false
        map["homeId"] = selectFamily?.homeId ?: ""
        map["relationId"] = relationId ?: ""
        mViewModel.switchNewsSetting(map)
    }

    private fun initListener() {
        val tvTopFamily = mBinding.tvTopFamily
        tvTopFamily.onClick {
            // The popup is built once, on the first tap, and its select callback is registered
            // only then. Later taps reuse it.
            if (familyFamilyManagementPopup == null) {
                familyFamilyManagementPopup = NewsFamilyFamilyManagementPopup(this)
                familyFamilyManagementPopup?.setOnItemSelectFamilyCallback { family, position ->
                    selectFamily = family
                    selectPosition = position
                    tvTopFamily.text = selectFamily?.homeName
                    mViewModel.newsChildSettingDetail("2", selectFamily?.homeId ?: "")
                }
            }
            familyFamilyManagementPopup?.showPopupWindow(mBinding.tvTopFamily)
            // The list and selection are pushed on every open, so families that load after the
            // first open still appear.
            familyFamilyManagementPopup?.setData(mFamilys)
            familyFamilyManagementPopup?.setSelectPosition(selectPosition)
        }
    }
}
