/*
 * Lets the user search device models by keyword and shows the saved search history whenever the
 * box is empty. Each text edit is debounced. updateState then either restores the history or asks
 * BleViewModel for a keyword query, and devicesListLiveData fills the same adapter. Tapping an
 * item saves it to SearchManager's history and opens DeviceResetPromptActivity. A message on the
 * ble-close bus key finishes the screen.
 */
package com.zalnezo.bluetooth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.textChangeFlow
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.bluetooth.adapter.EquipmentModelItemAdapter
import com.zalnezo.bluetooth.databinding.ActivityDeviceSearchBinding
import com.zalnezo.bluetooth.viewmodel.BleViewModel
import com.zalnezo.common.manager.SearchManager
import com.zalnezo.common.model.DevicesList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 设备搜索
 */
class DeviceSearchActivity : BaseMvvmActivity<ActivityDeviceSearchBinding, BleViewModel>() {

    /**
     * Set in initView and read in initData, so initView must run first or the lateinit access
     * throws.
     */
    private lateinit var mAdapter: EquipmentModelItemAdapter

    override fun initView(savedInstanceState: Bundle?) {
        window.setStatusBarColor(com.zalnezo.common.R.color.white.getColorFromResource())
        window.setNavigationBarColor(com.zalnezo.common.R.color.white.getColorFromResource())
        initListener()
        mAdapter = EquipmentModelItemAdapter()
        mBinding.rvDevices.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, position ->
            val item = mAdapter.getItem(position)
            // Only a non-null item is saved to history, but the prompt still opens; with a null
            // item each string template yields the text "null".
            item?.let { SearchManager.addSearchHistory(it) }
            DeviceResetPromptActivity.start(
                this,
                "${item?.productId}",
                "${item?.bleName}",
                "${item?.productCode}",
                "${item?.productName}",
            )
        }
    }

    override fun initData() {
        val searchHistoryDevice: List<DevicesList> = SearchManager.getSearchHistory()
        mAdapter.setData(searchHistoryDevice)
        // DeviceSuccessActivity posts to this key after a device edit succeeds, so the search
        // screen closes too.
        LiveDataBus.get().with("key_livedata_bus_out_ble_close", String::class.java)
            .observe(this) {
                //关闭当前页面
                finish()
            }
        //设备列表数据
        mViewModel.devicesListLiveData.observe(this) { data ->
            if (mBinding.etDeviceName.text?.trim().isNullOrEmpty()) return@observe
            // The blank-field guard drops responses that arrive after the box was cleared, so a
            // late keyword result cannot replace the history list that updateState restored.
            data?.let { list -> mAdapter.setData(list) }
        }
    }

    private fun initListener() {
        setEditTextChange(mBinding.etDeviceName)
        mBinding.tvItemCancel.onClick {
            //取消
            finish()
        }
        mBinding.tvItemClearTheHistory.onClick {
            //清空历史搜索
            SearchManager.clearSearchHistory()
            mAdapter.setData(null)
        }
    }

    private fun setEditTextChange(editText: EditText) {
        // flowOn moves only the upstream text flow and debounce onto IO; onEach runs in
        // lifecycleScope's context, where updateState can touch views. Typing "ab" quickly gives
        // one updateState call, 300 ms after the last keystroke.
        editText.textChangeFlow()
            .debounce(300)
            .flowOn(Dispatchers.IO)
            .onEach { updateState() }
            .launchIn(lifecycleScope)
    }

    private fun updateState() {
        val editable = mBinding.etDeviceName.text
        // Because of trim, input made only of spaces counts as empty and brings back the history.
        val str = editable?.trim().toString()
        if (str.isEmpty()) {
            // An empty keyword puts the saved history back in the list and shows the history
            // block instead of querying.
            mAdapter.setData(SearchManager.getSearchHistory())
            mBinding.clHistoryLayout.isVisible = true
        } else {
            mBinding.clHistoryLayout.isVisible = false
            // The trimmed text is the keyword, so "  lamp " is queried as "lamp".
            val params = mutableMapOf<String, Any>("keyword" to str)
            mViewModel.deviceslist(params)
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DeviceSearchActivity::class.java))
        }
    }
}
