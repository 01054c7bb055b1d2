/*
 * Lists the device models of one category and sends the user on to the next setup page. start()
 * puts categoryId and categoryName into the intent, and initData reads them back to set the
 * toolbar title and request the list from BleViewModel. The devicesListLiveData observer hides the
 * loading indicator, shows or hides the empty layout, and fills the adapter. A tapped row passes
 * its product fields to DeviceResetPromptActivity, and the toolbar's right icon opens
 * DeviceSearchActivity. The page finishes whenever the "key_livedata_bus_out_ble_close" bus key
 * posts.
 */
package com.zalnezo.bluetooth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.visible
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.bluetooth.adapter.EquipmentModelItemAdapter
import com.zalnezo.bluetooth.databinding.ActivityEquipmentModelListBinding
import com.zalnezo.bluetooth.viewmodel.BleViewModel
import java.util.LinkedHashMap

/**
 * 选择型号页面
 **/
class EquipmentModelListActivity :
    BaseMvvmActivity<ActivityEquipmentModelListBinding, BleViewModel>() {


    /**
     * Assigned in initView; the list observer in initData calls setData on it, so it must exist
     * before that observer fires.
     */
    private lateinit var mAdapter: EquipmentModelItemAdapter

    companion object {
        /**
         * Both values travel as string extras under the keys that initData reads back.
         */
        fun start(
            context: Context, categoryId: String,
            categoryName: String
        ) {
            context.startActivity(
                Intent(context, EquipmentModelListActivity::class.java).apply {
                    putExtra("categoryId", categoryId)
                    putExtra("categoryName", categoryName)
                })
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        window.navigationBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        initListener()
        mAdapter = EquipmentModelItemAdapter()
        mBinding.rvDevicesList.layoutManager = LinearLayoutManager(mBinding.rvDevicesList.context)
        mBinding.rvDevicesList.setAdapter(mAdapter)
        // The holder argument is unused; only the position is used to look up the row.
        mAdapter.setOnItemClickListener { holder, position ->
            val getItem = mAdapter.getItem(position)
            // A null item still starts the next page, because toString() on a null value gives the
            // text "null" (for example, productId becomes "null").
            DeviceResetPromptActivity.start(
                this@EquipmentModelListActivity,
                getItem?.productId.toString(),
                getItem?.bleName.toString(),
                getItem?.productCode.toString(),
                getItem?.productName.toString()
            )
        }
    }

    override fun initData() {
        val categoryId = intent.getStringExtra("categoryId")
        val categoryName = intent.getStringExtra("categoryName")
        mBinding.tbTitle.setMiddleText(categoryName)
        // The loading indicator stays up until the first list value reaches the observer below.
        showLoading()
        val params: MutableMap<String, String> = LinkedHashMap()
        // A missing extra is sent as the literal string "null", not left out.
        params["categoryId"] = categoryId.toString()
        mViewModel.deviceslist(params)
        mViewModel.devicesListLiveData.observe(this) {
            dismissLoading()
            // A null result hides the loading indicator but leaves the empty layout and the
            // adapter as they were.
            if (it != null) {
                // An empty list both shows the empty layout and clears the adapter through
                // setData.
                if (it.size == 0) {
                    mBinding.llEmptyLayout.visible()
                } else {
                    mBinding.llEmptyLayout.gone()
                }
                mAdapter.setData(it)
            }
        }

        LiveDataBus.get().with("key_livedata_bus_out_ble_close", String::class.java).observe(this) {
            finish()
        }
    }

    private fun initListener() {
        mBinding.tbTitle.rightIconView.onClick {
            DeviceSearchActivity.start(this)
        }
    }
}
