/*
 * Lets the user pick one action or condition for a single device and returns it to the scene
 * editor as JSON. start() packs the device details into intent extras, and initData reads them
 * back and may decode an earlier selection. initData then calls the view model's sceneAction and
 * fills the list when sceneActionLiveData emits. Tapping a row opens one of three dialogs,
 * depending on the property type, and each dialog callback replaces the shared conditionVo and the
 * row label. The OK button posts conditionVo as JSON on one of two LiveDataBus keys and closes the
 * screen.
 */
package com.zalnezo.scene.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.gson
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.toJson
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.base.utils.numberToText
import com.zalnezo.common.model.ActionDeviceVo
import com.zalnezo.scene.adapter.TriggerSceneDeviceAdapter
import com.zalnezo.scene.databinding.ActivityTriggerSceneDeviceBinding
import com.zalnezo.scene.dialog.AmbientTemperatureSelectDialog
import com.zalnezo.scene.dialog.DeviceActionSelectionDialog
import com.zalnezo.scene.dialog.HeatingTemperatureSelectDialog
import com.zalnezo.scene.viewmodel.SceneViewModel

class TriggerSceneDeviceActivity : BaseMvvmActivity<ActivityTriggerSceneDeviceBinding, SceneViewModel>() {
    /**
     * The one current selection; null means nothing is chosen, and OK then refuses. Every dialog
     * choice builds a new object, so fields from an earlier choice, such as valueRuleType, never
     * carry over.
     */
    private var conditionVo: ActionDeviceVo? = null
    /**
     * Adapter row that produced conditionVo, or -1 if there is none. A clear listener wipes the
     * selection only when its own row equals this value.
     */
    private var oldSelectPosition: Int = -1

    /**
     * These fields are read from intent extras (empty when missing) and copied into every
     * ActionDeviceVo built here.
     */
    private var deviceId: String = ""
    private var deviceName: String = ""
    private var sceneType: String = ""
    private var productImage: String = ""
    private var roomName: String = ""
    /**
     * Assigned only in initView; the sceneActionLiveData observer in initData uses it, so initView
     * must run before the first emission.
     */
    private lateinit var triggerSceneDeviceAdapter: TriggerSceneDeviceAdapter
    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        window.navigationBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        initListener()
        triggerSceneDeviceAdapter = TriggerSceneDeviceAdapter()
        mBinding.rvContentList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = triggerSceneDeviceAdapter
        }
        triggerSceneDeviceAdapter.setOnItemClickListener { _, position ->
            actionSelct(position)
        }

    }

    /**
     * Picks the dialog by propertyType: "1" shows the enum list, and "0" is split by
     * propertyNumberVo.type into "0" (single value) and "1" (value with comparison rule). Any
     * other combination, or a null row, opens nothing.
     */
    private fun actionSelct(position: Int) {
        val data = triggerSceneDeviceAdapter.getItem(position)
        if (data?.propertyType == "1") {//枚举类型
            // An enum property without options opens no dialog.
            val itemList = data.propertyEnumVoList ?: return
            DeviceActionSelectionDialog.Builder(this@TriggerSceneDeviceActivity)
                .setOnItemChooseCall {
                    oldSelectPosition = position
                    conditionVo = ActionDeviceVo()
                    conditionVo?.deviceId = deviceId
                    conditionVo?.productSceneId = it.productSceneId
                    conditionVo?.productScenePropertyId = it.id
                    conditionVo?.deviceTagName = deviceName
                    conditionVo?.productImage = productImage
                    conditionVo?.roomName = roomName
                    conditionVo?.devicePropertyName = data.name
                    conditionVo?.devicePropertyDesc = it.name
                    conditionVo?.devicePropertyType = data.propertyType
                    // Enum choices always store value "0"; the chosen option is identified by
                    // productScenePropertyId.
                    conditionVo?.value = "0"
                    triggerSceneDeviceAdapter.setActivityName(position, it.name)
                }
                .setonClearListener {
                    if (oldSelectPosition == position) {
                        conditionVo = null
                        triggerSceneDeviceAdapter.setActivityName(position, "")
                    }
                    // This listener dismisses the dialog itself.
                    it?.dismiss()
                }
                .setData(itemList, data.name)
                .setSelectData("${conditionVo?.productScenePropertyId}","${conditionVo?.modelFunctionLookUpId}")
                .show()
        }
        else if (data?.propertyType == "0") {//连续（数值）类型
            val item = data.propertyNumberVo
            if (item?.type == "0") {
                HeatingTemperatureSelectDialog.Builder(this@TriggerSceneDeviceActivity)
                    .setOnItemChooseCall { productSceneId, productSceneProprtyId, value ->
                        oldSelectPosition = position
                        // The label is the value followed by the unit, e.g. "26" and "℃" give
                        // "26℃".
                        triggerSceneDeviceAdapter.setActivityName(position,  value+data.unit)
                        conditionVo = ActionDeviceVo()
                        conditionVo?.deviceId = deviceId
                        conditionVo?.deviceTagName = deviceName
                        conditionVo?.productImage = productImage
                        conditionVo?.roomName = roomName
                        conditionVo?.productSceneId = productSceneId
                        conditionVo?.productScenePropertyId = productSceneProprtyId
                        conditionVo?.value = value
                        conditionVo?.devicePropertyName = data.name
                        conditionVo?.devicePropertyType = data.propertyType
                        conditionVo?.devicePropertyNumberType = data.propertyNumberVo?.type
                        conditionVo?.unit = data.unit

                    }
                    .setonClearListener {
                        if (oldSelectPosition == position) {
                            conditionVo = null
                            triggerSceneDeviceAdapter.setActivityName(position, "")
                        }
                        it?.dismiss()
                    }
                    .setData(item,conditionVo?.value,data.unit,data.name)
                    .show()
            } else if (item?.type == "1") {
                AmbientTemperatureSelectDialog.Builder(this@TriggerSceneDeviceActivity)
                    .setOnItemChooseCall { productSceneId, productSceneProprtyId, value, valueRuleType ->
                        oldSelectPosition = position
                        // The label starts with whatever numberToText returns for valueRuleType,
                        // followed by the value and the unit.
                        triggerSceneDeviceAdapter.setActivityName(position, numberToText(valueRuleType)+value+data.unit)
                        conditionVo = ActionDeviceVo()
                        conditionVo?.deviceId = deviceId
                        conditionVo?.deviceTagName = deviceName
                        conditionVo?.productImage = productImage
                        conditionVo?.roomName = roomName
                        conditionVo?.productSceneId = productSceneId
                        conditionVo?.productScenePropertyId = productSceneProprtyId
                        conditionVo?.value = value
                        conditionVo?.valueRuleType=valueRuleType
                        conditionVo?.devicePropertyName = data.name
                        conditionVo?.devicePropertyType = data.propertyType
                        conditionVo?.devicePropertyNumberType = data.propertyNumberVo?.type
                        conditionVo?.unit = data.unit

                    }
                    .setonClearListener {
                        if (oldSelectPosition == position) {
                            conditionVo = null
                            triggerSceneDeviceAdapter.setActivityName(position, "")
                        }
                    }
                    .setData(item,conditionVo?.value,conditionVo?.valueRuleType,data.name,data.unit).show()
            }
        }
    }

    override fun initData() {
        sceneType = intent?.getStringExtra("sceneType") ?: ""
        deviceName = intent?.getStringExtra("devicesname") ?: ""
        deviceId = intent?.getStringExtra("devicesid") ?: ""
        productImage = intent?.getStringExtra("productImage") ?: ""
        roomName = intent?.getStringExtra("roomName") ?: ""
        // The extra is null when start() received a null deviceVo; it then becomes "" and decoding
        // is skipped.
        val conditionVoJson = intent.getStringExtra("scenedeviceVo") ?: ""
        if (conditionVoJson.isNotEmpty()) {
            // Malformed JSON is only printed, leaving conditionVo null, so no row is preselected.
            conditionVo = kotlin.runCatching {
                gson(true).fromJson<ActionDeviceVo>(conditionVoJson, ActionDeviceVoTypeToken().type)
            }.onFailure {
                it.printStackTrace()
            }.getOrNull()

        }
        if (sceneType != null) {
            // The loading indicator is dismissed at the start of the observer, even when the
            // emission is null.
            showLoading()
            mViewModel.sceneAction(deviceId, sceneType)
        }
        mViewModel.sceneActionLiveData.observe(this) {
            dismissLoading()
            if (it != null) {
                triggerSceneDeviceAdapter.setData(it)
                // An empty list still replaces the adapter data; the user is told through a toast.
                if (it.size == 0) {
                    Toaster.show("该设备没有执行场景能力！")
                }
                //选中数据
                if (conditionVo != null) {
                    // A row matches the earlier selection by productSceneId against its id, or by
                    // modelFunctionId. All matching rows get a label, and the last match becomes
                    // oldSelectPosition.
                    it.forEachIndexed { index, conditionSceneTriggerFunction ->
                        if (conditionVo?.productSceneId == conditionSceneTriggerFunction.id || conditionVo?.modelFunctionId == conditionSceneTriggerFunction.modelFunctionId) {
                            if (conditionVo?.devicePropertyType == "1") {
                                oldSelectPosition = index
                                triggerSceneDeviceAdapter.setActivityName(index, conditionVo?.devicePropertyDesc)
                            } else if (conditionVo?.devicePropertyType == "0") {
                                if (conditionVo?.devicePropertyNumberType == "0") {
                                    oldSelectPosition = index
                                    // Rebuilds the same label format used by the matching dialog
                                    // callback, so a reopened screen looks the same as after a
                                    // fresh pick.
                                    triggerSceneDeviceAdapter.setActivityName(index, conditionVo?.value+(conditionVo?.unit))
                                } else if (conditionVo?.devicePropertyNumberType == "1") {
                                    oldSelectPosition = index
                                    triggerSceneDeviceAdapter.setActivityName(index, numberToText(conditionVo?.valueRuleType)+(conditionVo?.value+(conditionVo?.unit)))
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Called from initView before the adapter is created; the click handler reads conditionVo only
     * when tapped.
     */
    private fun initListener() {
        mBinding.tvItemOk.onClick {
            if (conditionVo == null) {
                Toaster.show("请选择设备动作")
                return@onClick
            }
            // sceneType "2" posts to the edit-action key; every other value, including "", posts
            // to the trigger-action key.
            if (sceneType == "2") {
                LiveDataBus.get().with("key_livedata_bus_SCENE_EDIT_DEVICE_ACTION").postValue(conditionVo?.toJson())
            } else {
                LiveDataBus.get().with("key_livedata_bus_SCENE_trigger_DEVICE_ACTION").postValue(conditionVo?.toJson())
            }
            // postValue delivers later on the main thread, so finishing right away does not lose
            // the value.
            finish()
        }
    }

    companion object {
        /**
         * deviceVo is the JSON of an earlier selection for preselection, or null to start with
         * nothing chosen.
         */
        fun start(context: Context, sceneType: String, deviceName: String, deviceId: String, productImage: String, roomName: String, deviceVo: String?) {
            val intent = Intent(context, TriggerSceneDeviceActivity::class.java)
            intent.putExtra("sceneType", sceneType)
            intent.putExtra("devicesname", deviceName)
            intent.putExtra("devicesid", deviceId)
            intent.putExtra("scenedeviceVo", deviceVo)
            intent.putExtra("productImage", productImage)
            intent.putExtra("roomName", roomName)
            context.startActivity(intent)
        }
    }
}
