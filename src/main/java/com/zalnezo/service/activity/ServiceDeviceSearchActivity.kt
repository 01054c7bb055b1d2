/*
 * Searches devices by a typed keyword: an empty field shows the saved search history, and any
 * other text asks the server for matching devices. Text changes pass through a 300 ms debounce
 * into updateState, which either reloads the history or calls the view model. Results come back
 * through devicesListLiveData, which initData observes. History and results share one adapter, so
 * the last setData call decides what the list shows. Tapping an item that has a manual URL saves
 * it to history and opens the instruction viewer.
 */
package com.zalnezo.service.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.textChangeFlow
import com.zalnezo.base.ext.visible
import com.zalnezo.base.helper.ArrowAppHelper
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.R
import com.zalnezo.common.dialog.HintContentDialog
import com.zalnezo.common.manager.SpecificationSearchManager
import com.zalnezo.service.adapter.ServiceDeviceSearchItemAdapter
import com.zalnezo.service.databinding.ActivityServiceDeviceSearchBinding
import com.zalnezo.service.viewmodel.ServiceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ServiceDeviceSearchActivity : BaseMvvmActivity<ActivityServiceDeviceSearchBinding, ServiceViewModel>() {
    /**
     * Holds both history entries and search results; each setData call replaces whatever was shown
     * before.
     */
    private lateinit var mAdapter: ServiceDeviceSearchItemAdapter


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ServiceDeviceSearchActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(R.color.white)
        window.navigationBarColor = getColorFromResource(R.color.white)
        initListener()

        mAdapter = ServiceDeviceSearchItemAdapter()
        mBinding.rvDevices.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = mAdapter
        }

        // An item without instructionsUrl only shows a toast and is not saved to history; any
        // other item is saved before the viewer opens.
        mAdapter.setOnItemClickListener { _, position ->
            mAdapter.getItem(position)?.let {
                if (it.instructionsUrl.isNullOrEmpty()) {
                    Toaster.show("该产品暂时未上传电子说明书！")
                } else {
                    SpecificationSearchManager.addSearchHistory(it)

                    // The base host depends on ArrowAppHelper.isTest(). The viewer page path is
                    // added to it, and the product name and manual URL are passed as separate
                    // arguments.
                    var localUrl = if (ArrowAppHelper.isTest()) {
                        "https://uat.service.example"
                    } else {
                        "https://service.example"
                    }
                    ElectronicInstructionActivity.start(this,
                        "$localUrl/h5/app-plugin/pdf/index.html",
                        "${it.productName}","${it.instructionsUrl}")
                }
            }
        }
    }

    override fun initData() {
        // History fills the list before the first search, so the screen is not empty on open.
        val list = SpecificationSearchManager.getSearchHistory()
        mAdapter.setData(list)

        mViewModel.devicesListLiveData.observe(this) {
            if (it == null) return@observe
            // Results that arrive after the field was cleared are dropped, so they can't overwrite
            // the history that updateState reloaded.
            if (mBinding.etDeviceName.text?.trim().isNullOrEmpty()) return@observe
            // An empty result shows the hint and a toast, and still reaches setData, which clears
            // the old list.
            if (it.size == 0) {
                mBinding.tvEmptyHint.visible()
                Toaster.show("抱歉，没有找到该型号")
            } else {
                mBinding.tvEmptyHint.gone()
            }
            mAdapter.setData(it)
        }
    }

    private fun initListener() {
        setEditTextChange(mBinding.etDeviceName)

        mBinding.tvItemCancel.onClick {
            finish()
        }

        mBinding.tvItemClearTheHistory.onClick {
            HintContentDialog.Builder(this)
                .setContent("清空搜索历史，确定清空？")
                .setLeftBtn("取消")
                .setRightBtn("确定清空")
                .setonCancelListener {
                    it?.dismiss()
                }
                .setonConfirmListener {
                    // Clears the stored history as well as the list on screen; setData(null)
                    // empties the adapter.
                    SpecificationSearchManager.clearSearchHistory()
                    mAdapter.setData(null)
                    it?.dismiss()
                }
                .show()
        }
    }

    private fun setEditTextChange(editText: EditText) {
        // A new value is passed on only after 300 ms with no further change, so typing "abc"
        // quickly gives one updateState call. flowOn moves only the upstream text flow, so onEach
        // and its view updates run in lifecycleScope, which is cancelled when the activity is
        // destroyed.
        editText.textChangeFlow()
            .debounce(300) // 间隔时间
            .flowOn(Dispatchers.IO)
            .onEach {
                updateState()
            }
            .launchIn(lifecycleScope)
    }

    private fun updateState() {
        // The text is trimmed first, so input made only of spaces counts as empty and shows the
        // history again.
        val keyword = mBinding.etDeviceName.text?.trim().toString()
        if (keyword.isEmpty()) {
            val list = SpecificationSearchManager.getSearchHistory()
            mAdapter.setData(list)
            mBinding.clHistoryLayout.visibility = View.VISIBLE
            mBinding.tvEmptyHint.gone()
        } else {
            mBinding.clHistoryLayout.visibility = View.GONE
            // The request carries only the keyword; its result arrives through the
            // devicesListLiveData observer set up in initData.
            mViewModel.deviceslist(LinkedHashMap<String, String>().apply {
                put("keyword", keyword)
            })
        }
    }
}
