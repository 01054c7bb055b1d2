/*
 * Screen that lists one device's scene-capable properties and lets the user pick an action for
 * each before returning the picks. start() packs the scene type and device details into intent
 * extras, and initData() reads them back and asks the view model for the device's actions. The
 * adapter is filled when sceneActionLiveData emits. Tapping a row opens an enum picker or a
 * numeric picker depending on the property type, and both write their choice straight into the
 * adapter item. The confirm button turns every item with a chosen property id into an
 * ActionDeviceVo, posts the list as JSON on the LiveDataBus and closes the screen.
 */
package com.zalnezo.scene.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.toJson
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.model.ActionDeviceVo
import com.zalnezo.scene.adapter.ExecuteSceneDeviceAdapter
import com.zalnezo.scene.databinding.ActivityExecuteSceneDeviceBinding
import com.zalnezo.scene.dialog.DeviceActionSelectionDialog
import com.zalnezo.scene.dialog.HeatingTemperatureSelectDialog
import com.zalnezo.scene.viewmodel.SceneViewModel

class ExecuteSceneDeviceActivity : BaseMvvmActivity<ActivityExecuteSceneDeviceBinding, SceneViewModel>() {
    /**
     * Created in initView after initListener runs; the confirm handler only reads it when clicked,
     * by which time it is set.
     */
    private lateinit var mAdapter: ExecuteSceneDeviceAdapter
    /**
     * Built on confirm from the adapter's selected items and then posted as JSON.
     */
    private val actionVoList = ArrayList<ActionDeviceVo>()

    /**
     * These fields are empty strings when the matching extras are absent, and they are copied into
     * every ActionDeviceVo on confirm.
     */
    private var deviceId: String = ""
    private var deviceName: String = ""
    private var productImage: String = ""
    private var roomName: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        window.navigationBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        initListener()
        mAdapter = ExecuteSceneDeviceAdapter()
        mBinding.rvContentList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, position ->
            actionSelct(position)
        }
    }

    /**
     * Picks a dialog by propertyType: "1" opens the enum list, and "0" opens the temperature
     * dialog only when the number type is also "0". Any other value, or a null item, does nothing.
     */
    private fun actionSelct(position: Int) {
        val item = mAdapter.getItem(position)
        if (item?.propertyType == "1") {
            // A null enum list means no dialog is shown.
            item.propertyEnumVoList?.let { list ->
                val dialog =
                    DeviceActionSelectionDialog
                        .Builder(this)
                        .setOnItemChooseCall {
                            item.productSceneId = it.productSceneId
                            item.productScenePropertyId = it.id
                            item.actionName = it.name
                            // An enum choice always stores value "0". The chosen entry's id
                            // becomes productScenePropertyId, which confirm uses to treat the row
                            // as selected.
                            item.value = "0"
                            mAdapter.notifyItemChanged(position)
                        }.setonClearListener {
                            // Clearing writes empty strings, so the isNullOrEmpty check on confirm
                            // drops this row.
                            item.productSceneId = ""
                            item.productScenePropertyId = ""
                            item.actionName = ""
                            item.value = ""
                            mAdapter.notifyItemChanged(position)
                        }.setData(list, item.name)
                        .setSelectData(item.productScenePropertyId.toString(), "")
                dialog.show()
            }
        } else if (item?.propertyType == "0") {
            if (item.propertyNumberVo?.type == "0") {
                val dialog =
                    HeatingTemperatureSelectDialog
                        .Builder(this)
                        .setOnItemChooseCall { productSceneId, productScenePropertyId, value ->
                            item.productSceneId = productSceneId
                            item.productScenePropertyId = productScenePropertyId
                            // The numeric dialog supplies all three values itself, unlike the enum
                            // branch's fixed "0".
                            item.value = value
                            mAdapter.notifyItemChanged(position)
                        }.setonClearListener {
                            item.productSceneId = ""
                            item.productScenePropertyId = ""
                            item.value = ""
                            mAdapter.notifyItemChanged(position)
                        }.setData(
                            item.propertyNumberVo, item.value.toString(), item.unit.toString(),
                            item.name
                        )
                dialog.show()
            }
        }
    }

    override fun initData() {
        // Without a sceneType extra no request is made, though the observer below is still
        // registered.
        var sceneType = intent?.getStringExtra("sceneType")
        deviceName = intent?.getStringExtra("devicesname") ?: ""
        deviceId = intent?.getStringExtra("devicesid") ?: ""
        productImage = intent?.getStringExtra("productImage") ?: ""
        roomName = intent?.getStringExtra("roomName") ?: ""
        sceneType?.let {
            showLoading()
            mViewModel.sceneAction(deviceId, it)
        }
        // Loading is dismissed on every emission. A null list leaves the adapter untouched, while
        // an empty list still replaces its data and shows a toast.
        mViewModel.sceneActionLiveData.observe(this) { list ->
            dismissLoading()
            list?.let {
                mAdapter.setData(it)
                if (it.size == 0) {
                    Toaster.show("该设备没有执行场景能力！")
                }
            }
        }
    }

    private fun initListener() {
        mBinding.tvItemOk.onClick {
            // For example, three rows where only the second has a productScenePropertyId produce
            // one ActionDeviceVo.
            mAdapter.data.forEach {
                if (!it.productScenePropertyId.isNullOrEmpty()) {
                    actionVoList.add(
                        ActionDeviceVo().apply {
                            // Inside apply, a bare deviceId would mean the ActionDeviceVo's own
                            // property, so the qualifier reads the activity's field.
                            deviceId = this@ExecuteSceneDeviceActivity.deviceId
                            productSceneId = it.productSceneId
                            productScenePropertyId = it.productScenePropertyId
                            value = it.value
                            deviceTagName = this@ExecuteSceneDeviceActivity.deviceName
                            productImage = this@ExecuteSceneDeviceActivity.productImage
                            this.roomName = this@ExecuteSceneDeviceActivity.roomName
                            devicePropertyName = it.name
                            devicePropertyDesc = it.actionName
                            unit = it.unit
                            devicePropertyType = it.propertyType
                            devicePropertyNumberType = it.propertyNumberVo?.type
                        },
                    )
                }
            }
            // Nothing was chosen, so the screen stays open and nothing is posted.
            if (actionVoList.isEmpty()) {
                Toaster.show("请选择设备执行动作")
                return@onClick
            }
            // Sends the list serialized to a JSON string under this bus key, then closes the
            // screen.
            LiveDataBus.get().with("key_livedata_bus_SCENE_DEVICE_ACTION").postValue(actionVoList.toJson())
            finish()
        }
    }

    companion object {
        /**
         * The extra keys written here match the ones initData reads, such as "devicesname" and
         * "devicesid".
         */
        fun start(
            context: Context,
            sceneType: String,
            deviceName: String,
            deviceId: String,
            productImage: String,
            roomName: String,
        ) {
            val intent = Intent(context, ExecuteSceneDeviceActivity::class.java)
            intent.putExtra("sceneType", sceneType)
            intent.putExtra("devicesname", deviceName)
            intent.putExtra("devicesid", deviceId)
            intent.putExtra("productImage", productImage)
            intent.putExtra("roomName", roomName)
            context.startActivity(intent)
        }
    }
}
