/*
 * Lets the user pick a device for a scene. It loads the current family's devices into a two-column
 * grid, lets a room dialog narrow the grid, and routes a tap by sceneType. For "1" and "2" the tap
 * opens a trigger or execute detail screen, and this screen closes when a message arrives on
 * either of the two LiveDataBus keys it watches. Any other type posts the choice as JSON and
 * closes at once. devicesList and roomNames are rebuilt on every load, and the dialog filters from
 * them.
 */
package com.zalnezo.scene.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.decoration.GridSpaceItemDecoration
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.toJson
import com.zalnezo.base.ext.visible
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.R
import com.zalnezo.common.manager.FamilyManager
import com.zalnezo.common.model.Devices
import com.zalnezo.common.model.RecommendDeviceSelect
import com.zalnezo.scene.adapter.SceneSelectDeviceAdapter
import com.zalnezo.scene.databinding.ActivitySceneSelectDeviceBinding
import com.zalnezo.scene.dialog.ScreenDeviceDialog
import com.zalnezo.scene.viewmodel.SceneViewModel

class SceneSelectDeviceActivity : BaseMvvmActivity<ActivitySceneSelectDeviceBinding, SceneViewModel>() {

    /**
     * Read from the intent. "1" and "2" choose the detail screen to open, "3" and "4" also request
     * a filtered device list, and any other value posts the choice back.
     */
    private var sceneType = ""

    private val roomNames = mutableListOf<String>()
    private val devicesList = mutableListOf<Devices>()
    /**
     * Scratch list refilled on each room filter, so the grid shows only that room's devices.
     */
    private val screenDevicesList = mutableListOf<Devices>()

    /**
     * Index of the last room chosen in the dialog, handed back so it reopens on that entry. A
     * reload does not reset it.
     */
    private var selectPosition = 0

    private lateinit var sceneSelectDeviceAdapter: SceneSelectDeviceAdapter

    companion object {
        /**
         * Extras left at their "" defaults, or null, are read back as "" in initData.
         */
        fun start(
            context: Context, sceneType: String,
            categoryId: String? = "", modelFunctionId: String? = "", modelFunctionLookUpId: String? = ""
        ) {
            val intent = Intent(context, SceneSelectDeviceActivity::class.java)
            intent.putExtra("sceneType", sceneType)
            intent.putExtra("categoryId", categoryId)
            intent.putExtra("modelFunctionId", modelFunctionId)
            intent.putExtra("modelFunctionLookUpId", modelFunctionLookUpId)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(R.color.color_F6F6F6)
        window.navigationBarColor = getColorFromResource(R.color.color_F6F6F6)
        initListener()
        val manager = GridLayoutManager(this, 2)
        sceneSelectDeviceAdapter = SceneSelectDeviceAdapter()
        mBinding.rvContentList.run {
            layoutManager = manager
        }
        // Inserted at index 0 so this spacing comes before any other decoration. The span of 2
        // matches the layout manager's columns.
        mBinding.rvContentList.addItemDecoration(
            GridSpaceItemDecoration(
                2, DisplayUtil.dpToPx(11)
            ), 0
        )
        mBinding.rvContentList.adapter = sceneSelectDeviceAdapter
        sceneSelectDeviceAdapter.setOnItemClickListener { view, position ->
            val model = sceneSelectDeviceAdapter.getItem(position)
            // A null model or field is passed on as the text "null", because Kotlin's toString on
            // a null receiver returns that string.
            if (sceneType == "1") {
                TriggerSceneDeviceActivity.start(
                    this@SceneSelectDeviceActivity, sceneType, model?.deviceTagName.toString(), model?.deviceId.toString(),
                    model?.productImage.toString(), model?.roomName.toString(), ""
                )
            } else if (sceneType == "2") {
                ExecuteSceneDeviceActivity.start(
                    this@SceneSelectDeviceActivity, sceneType, model?.deviceTagName.toString(),
                    model?.deviceId.toString(),
                    model?.productImage.toString(),
                    model?.roomName.toString()
                )
            } else {
                // Unlike the branches above, the nullable fields are passed through unchanged.
                val recommendDeviceSelect = RecommendDeviceSelect(
                    sceneType,
                    model?.deviceId,
                    model?.deviceTagName,
                    model?.productImage,
                    model?.roomName
                )
                LiveDataBus.get().with("key_livedata_bus_scene_recommended_device_select")
                    .postValue(recommendDeviceSelect.toJson())
                finish()
            }
        }
    }

    override fun initData() {
        sceneType = intent?.getStringExtra("sceneType") ?: ""
        val categoryId = intent?.getStringExtra("categoryId") ?: ""
        val modelFunctionId = intent?.getStringExtra("modelFunctionId") ?: ""
        val modelFunctionLookUpId = intent?.getStringExtra("modelFunctionLookUpId") ?: ""
        // With no family id, no request is sent and no loading is shown, but the observers below
        // are still registered.
        val familyId = FamilyManager.getFamilyId()
        familyId?.let {
            showLoading()
            // Types "3" and "4" narrow the request by category and function ids and pass true;
            // every other type asks for all of the family's devices.
            if (sceneType == "3" || sceneType == "4") {
                mViewModel.devices(
                    familyId, categoryId,
                    modelFunctionId,
                    modelFunctionLookUpId,
                    true
                )
            } else {
                mViewModel.devices(familyId)
            }
        }

        // A null result only hides loading and empties both lists. The adapter and the empty
        // layout keep their previous state.
        mViewModel.devicesLiveData.observe(this) {
            dismissLoading()
            devicesList.clear()
            roomNames.clear()
            it?.let { list ->
                if (list.isEmpty()) {
                    mBinding.llEmptyLayout.visible()
                } else {
                    mBinding.llEmptyLayout.gone()
                }
                devicesList.addAll(list)
                sceneSelectDeviceAdapter.setData(
                    list
                )
                roomNames.add("全屋")
                // "全屋" is always first. Example: rooms [A, null, A, B] become [全屋, A, B], since
                // distinct runs before nulls are dropped.
                roomNames.addAll(list.map { it.roomName }.distinct().filterNotNull())
            }
        }

        // Either key closes this picker, whatever string it carries.
        LiveDataBus.get().with("key_livedata_bus_SCENE_trigger_DEVICE_ACTION", String::class.java)
            .observe(this) {
                finish()
            }
        LiveDataBus.get().with("key_livedata_bus_SCENE_DEVICE_ACTION", String::class.java)
            .observe(this) {
                finish()
            }
    }

    private fun initListener() {
        // The title bar's right text opens the room filter dialog, built from the current
        // roomNames.
        mBinding.tbTitle.getRightTextView().onClick {
            ScreenDeviceDialog.Builder(this).setOnItemChooseCall { roomName, position ->
                selectPosition = position
                when (roomName) {
                    "全屋" -> {
                        // Picking "全屋" restores the full list.
                        sceneSelectDeviceAdapter.setData(
                            devicesList
                        )
                    }
                    else -> {
                        screenDevicesList.clear()
                        for (devices in devicesList) {
                            // A device with a null roomName never matches a chosen room, so it
                            // shows only under "全屋".
                            if (devices.roomName.equals(roomName)) {
                                screenDevicesList.add(devices)
                            }
                        }
                        sceneSelectDeviceAdapter.setData(
                            screenDevicesList
                        )
                    }
                }
            }.setData(roomNames, selectPosition).show()
        }
    }

}
