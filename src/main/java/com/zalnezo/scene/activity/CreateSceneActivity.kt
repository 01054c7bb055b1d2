/*
 * Builds or edits a scene: a name, an icon, an effective time window, a list of trigger conditions
 * and a list of actions, each list shown in a draggable RecyclerView with swipe-to-delete rows.
 * The activity keeps its own copies of both lists (conditionList and newActionVoList), each
 * normally ending with an isAdd placeholder row that opens an add dialog. Every change updates the
 * copy and the adapter together, then re-runs updateBtnState, checkTimeShow and
 * checkConditionScene as needed. Items picked in other screens arrive as JSON strings on
 * LiveDataBus channels observed in initData, and isEdit plus selectPosition decide whether a
 * result replaces the row being edited or is inserted before the placeholder. The create button
 * checks both lists, builds a parameter map and calls createScene or editScene, and those LiveData
 * results close the screen.
 */
package com.zalnezo.scene.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnezo.base.adapter.BaseViewHolder
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.gson
import com.zalnezo.base.ext.invisible
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.textChangeFlow
import com.zalnezo.base.ext.toJson
import com.zalnezo.base.ext.visible
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.DateUtils
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.base.utils.numberToChineseDay2
import com.zalnezo.common.dialog.HintContentDialog
import com.zalnezo.common.dialog.TimeSelectionMSDialog
import com.zalnezo.common.manager.FamilyManager
import com.zalnezo.common.model.ActionDeviceVo
import com.zalnezo.common.model.ActionVoList
import com.zalnezo.common.model.ConditionVoList
import com.zalnezo.common.model.DelayVo
import com.zalnezo.common.model.EffectiveTime
import com.zalnezo.common.model.Manual
import com.zalnezo.common.model.SceneIcon
import com.zalnezo.common.model.SceneVo
import com.zalnezo.common.model.TimeVo
import com.zalnezo.common.recyclerview.OnItemMenuClickListener
import com.zalnezo.common.recyclerview.SwipeMenu
import com.zalnezo.common.recyclerview.SwipeMenuBridge
import com.zalnezo.common.recyclerview.SwipeMenuCreator
import com.zalnezo.common.recyclerview.SwipeMenuItem
import com.zalnezo.glide.setUrl
import com.zalnezo.scene.adapter.ConditionSceneAdapter
import com.zalnezo.scene.adapter.ExecuteSceneAdapter
import com.zalnezo.scene.databinding.ActivityCreateSceneBinding
import com.zalnezo.scene.dialog.AddConditionDialog
import com.zalnezo.scene.dialog.AddExecutionDialog
import com.zalnezo.scene.dialog.SelectSceneIconDialog
import com.zalnezo.scene.viewmodel.SceneViewModel
import com.zalnezo.scene.widget.ConditionCallBack
import com.zalnezo.scene.widget.ExecuteCallBack
import com.google.gson.reflect.TypeToken
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Registered with ARouter under this path so the screen can be opened by route; the type arguments
 * name the binding and view model used below as mBinding and mViewModel.
 */
@Route(path = "/scene/activity/CreateSceneActivity")
class CreateSceneActivity : BaseMvvmActivity<ActivityCreateSceneBinding, SceneViewModel>() {
    /**
     * Adapter for trigger rows; most changes to conditionList are pushed into it with setData
     * right after.
     */
    private lateinit var conditionSceneAdapter: ConditionSceneAdapter
    lateinit var executeSceneAdapter: ExecuteSceneAdapter

    //场景图标列表
    private var sceneIconList = mutableListOf<SceneIcon>()
    /**
     * Trigger rows as the activity tracks them. Outside manual mode the last entry is an isAdd
     * placeholder, which submit filters out and updateBtnState ignores.
     */
    private var conditionList = ArrayList<ConditionVoList>()
    /**
     * Action rows, also ending with an isAdd placeholder; this is why updateBtnState needs a size
     * above one before it counts the action list as non-empty.
     */
    private var newActionVoList = ArrayList<ActionVoList>()
    private var mSelectPosition = mutableListOf<Int>()
    /**
     * Multi-select mode: while true, taps toggle isSelect instead of opening editors and swipe
     * menus are off. A long press sets it; the confirm and delete buttons clear it.
     */
    var isShow = false
    /**
     * Sent as "iconId". It starts as the first icon on create, comes from the loaded scene on
     * edit, and is replaced by a choice in SelectSceneIconDialog.
     */
    var iconId = ""
    /**
     * Read from the intent; a non-empty value triggers the detail load and is sent as "id" when
     * saving an edit.
     */
    private var sceneId = ""
    /**
     * Index of the row being edited. The LiveDataBus observers read it only when isEdit is true;
     * it is -1 after the trigger add dialog opens.
     */
    private var selectPosition = -1
    private var isType = ""//"1"编辑场景，否则是创建场景
    /**
     * Window sent with non-manual scenes that have no schedule trigger. It defaults to today all
     * day, and is replaced by the loaded scene or by the time-data channel; a failed parse there
     * leaves it null.
     */
    private var effectiveTime: EffectiveTime? = null
    /**
     * When true, incoming picker results overwrite the row at selectPosition; when false, they are
     * inserted before the placeholder.
     */
    private var isEdit = false//是否为编辑
    /**
     * Both flags are recomputed by checkConditionScene and passed to
     * AddConditionDialog.setShowItem to limit which trigger kinds can still be added.
     */
    private var isShowManualOperation = true//手动操作
    private var isShowTime = true//定时操作

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, CreateSceneActivity::class.java)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        window.navigationBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        initListener()
        //设置适配器
        //触发条件
        conditionSceneAdapter = ConditionSceneAdapter()
        mBinding.rvTriggerList.setOnItemMenuClickListener(mItemMenuClickListener)
        mBinding.rvTriggerList.setSwipeMenuCreator(mSwipeMenuCreator)
        // On a fresh screen index 0 is the placeholder, so its swipe-delete menu is turned off.
        // Later changes move this switch to whichever index is last.
        mBinding.rvTriggerList.setSwipeItemMenuEnabled(0, false)
        mBinding.rvTriggerList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = conditionSceneAdapter
            isNestedScrollingEnabled = false
        }
        // ConditionCallBack applies drag moves to the adapter. The helper is kept in a local so
        // the long-press handlers can start drags by hand.
        val callback: ItemTouchHelper.Callback = ConditionCallBack(conditionSceneAdapter)
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(mBinding.rvTriggerList)

        //执行任务
        executeSceneAdapter = ExecuteSceneAdapter()
        mBinding.rvExecuteList.setOnItemMenuClickListener(mItemMenuClickListener2)
        mBinding.rvExecuteList.setSwipeMenuCreator(mSwipeMenuCreator2)
        mBinding.rvExecuteList.setSwipeItemMenuEnabled(0, false)
        mBinding.rvExecuteList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = executeSceneAdapter
            isNestedScrollingEnabled = false
        }
        val callback1: ItemTouchHelper.Callback = ExecuteCallBack(executeSceneAdapter)
        val helper1 = ItemTouchHelper(callback1)
        helper1.attachToRecyclerView(mBinding.rvExecuteList)

        // A tap goes to conditionItem, which either toggles selection or opens an add or edit
        // flow. The row button goes to removeCondition, which asks for confirmation first.
        conditionSceneAdapter.setOnItemClickListener { view, i ->
            conditionItem(i)
        }

        conditionSceneAdapter.onItemButtonListener = { view, i ->
            removeCondition(i)
        }

        executeSceneAdapter.setOnItemClickListener { view, i ->
            executeItem(i)
        }

        executeSceneAdapter.onItemButtonListener = { view, i ->
            removeExecute(i)
        }

        // A long press on a real row, not the placeholder, enters multi-select mode on the first
        // press only. That press selects the row, switches both adapters to selection icons, shows
        // the selection bar and the delete button, and turns off swiping on both lists. Every such
        // long press then starts a drag; returning true consumes the event.
        conditionSceneAdapter.setOnItemLongClickListenerH { holder: BaseViewHolder, i: Int ->
            val item = conditionSceneAdapter.getItem(i)
            if (item != null && item.isAdd == false) {
                if (isShow == false) {
                    item.isSelect = true
                    conditionSceneAdapter.setIcon(true)
                    executeSceneAdapter.setIcon(true)
                    mBinding.clSelectLayoutTop.visible()
                    mBinding.llItemDelete.visible()
                    countSelctItem()
                    mBinding.rvTriggerList.setSwipeItemMenuEnabled(false)
                    mBinding.rvExecuteList.setSwipeItemMenuEnabled(false)
                }
                isShow = true
                // Both helpers get the same holder. ItemTouchHelper ignores a holder that is not
                // in its own RecyclerView, so only the matching list drags.
                helper.startDrag(holder)
                helper1.startDrag(holder)
            }
            true
        }
        // Same multi-select entry as the trigger list, but it reads the row from
        // executeSceneAdapter.
        executeSceneAdapter.setOnItemLongClickListenerH { holder: BaseViewHolder, i: Int ->
            val item = executeSceneAdapter.getItem(i)
            if (item != null && item.isAdd == false) {
                if (isShow == false) {
                    item.isSelect = true
                    conditionSceneAdapter.setIcon(true)
                    executeSceneAdapter.setIcon(true)
                    mBinding.clSelectLayoutTop.visible()
                    mBinding.llItemDelete.visible()
                    countSelctItem()
                    mBinding.rvTriggerList.setSwipeItemMenuEnabled(false)
                    mBinding.rvExecuteList.setSwipeItemMenuEnabled(false)
                }
                isShow = true
                helper.startDrag(holder)
                helper1.startDrag(holder)
            }
            true
        }
        // The filters run in order: first the character check, then a cap of 20 characters.
        mBinding.etSceneName.filters = arrayOf(
            InputFilter { source, start, end, dest, dstart, dend ->
                val editString = source.toString()
                // Matches any character outside ASCII letters, the CJK ideograph range
                // U+4E00–U+9FA5 and digits. One such character rejects the whole insertion:
                // pasting "ab#1" adds nothing and shows the hint, while "ab1" goes through.
                val regexChinese = "[^a-zA-Z\\u4E00-\\u9FA50-9]"
                val p = Pattern.compile(regexChinese)
                val m = p.matcher(editString)
                if (m.find()) {
                    mBinding.tvSceneNameHint.text = "名称仅支持中文、英文、数字的组合"
                    mBinding.tvSceneNameHint.visible()
                    // Returning an empty string drops the inserted text; returning null below
                    // keeps it unchanged.
                    return@InputFilter ""
                } else {
                    mBinding.tvSceneNameHint.invisible()
                }
                null
            }, InputFilter.LengthFilter(20)
        )
    }

    //删除触发条件
    private fun removeCondition(position: Int) {
        // After confirmation, deletes the trigger at position from both conditionList and the
        // adapter, resets the adapter's selectPosition, then re-runs the button, time-row and
        // add-option checks.
        HintContentDialog.Builder(this@CreateSceneActivity)
            .setContent("删除触发条件，是否继续？").setLeftBtn("取消").setRightBtn("继续删除")
            .setonCancelListener { dialog -> dialog?.dismiss() }.setonConfirmListener { dialog ->
                val item = conditionSceneAdapter.getItem(position)
                conditionList.removeAt(position)
                conditionSceneAdapter.removeAt(position)
                conditionSceneAdapter.selectPosition = -1
                // A manual trigger is added by clearing the list down to that one entry, with no
                // placeholder, so deleting it would leave nothing to tap. A fresh placeholder is
                // appended: [manual] becomes [] and then [placeholder].
                if (item?.manual != null) {
                    val newConditionVoList = ConditionVoList()
                    newConditionVoList.isAdd = true
                    conditionList.add(newConditionVoList)
                    conditionSceneAdapter.setData(conditionList)
                }
                // fixedPosition and the swipe switch follow the last index, which after these
                // steps is the placeholder.
                conditionSceneAdapter.fixedPosition = conditionList.size - 1
                mBinding.rvTriggerList.setSwipeItemMenuEnabled(
                    conditionSceneAdapter.data.size - 1, false
                )
                updateBtnState()
                checkTimeShow()
                checkConditionScene()
                dialog?.dismiss()
            }.show()
    }

    //删除执行任务
    private fun removeExecute(position: Int) {
        // Same confirm-then-delete as removeCondition, but for actions. There is no manual case,
        // and only updateBtnState runs again because checkTimeShow and checkConditionScene read
        // only the trigger adapter.
        HintContentDialog.Builder(this@CreateSceneActivity)
            .setContent("删除执行任务，是否继续？")
            .setLeftBtn("取消").setRightBtn("继续删除")
            .setonCancelListener { dialog -> dialog?.dismiss() }
            .setonConfirmListener { dialog ->
                newActionVoList.removeAt(position)
                executeSceneAdapter.removeAt(position)
                executeSceneAdapter.fixedPosition = newActionVoList.size - 1
                mBinding.rvExecuteList.setSwipeItemMenuEnabled(
                    executeSceneAdapter.data.size - 1, false
                )
                updateBtnState()
                dialog?.dismiss()
            }.show()
    }

    /**
     * Tap handler for trigger rows. What it does depends on multi-select mode and on whether the
     * row is the placeholder.
     */
    private fun conditionItem(position: Int) {
        val item = conditionSceneAdapter.getItem(position)
        // In select mode a tap flips isSelect on a real row, redraws that row and refreshes the
        // count. Taps on the placeholder do nothing.
        if (isShow) {
            if (item != null && item.isAdd == false) {
                if (item.isSelect) {
                    item.isSelect = false
                } else {
                    item.isSelect = true
                }
                conditionSceneAdapter.notifyItemChanged(position)
                countSelctItem()
            }
        } else {
            // The placeholder opens the add dialog. Clearing isEdit and selectPosition makes the
            // next incoming result an insertion rather than a replacement.
            if (item != null && item.isAdd == true) {
                isEdit = false
                selectPosition = -1
                AddConditionDialog.Builder(this@CreateSceneActivity)
                    .setOnItemChooseCall { addConditionItem(it) }
                    .setShowItem(isShowManualOperation, isShowTime)
                    .show()
            } else {
                // A real row is opened for editing and its position is kept so the returning
                // LiveDataBus result can overwrite it. A device flagged as deleted only gets a
                // toast. A device row opens TriggerSceneDeviceActivity in mode "1" with the device
                // as JSON. A schedule row opens SceneSelectionTimeActivity with its JSON. A row
                // with neither does nothing.
                isEdit = true
                selectPosition = position
                val deviceVo = item?.deviceVo
                val timeVo = item?.timeVo
                if (deviceVo != null && deviceVo.deviceIsDelete == true) {
                    Toaster.show("设备已删除，请重新添加！")
                } else if (deviceVo != null) {
                    //编辑设备
                    TriggerSceneDeviceActivity.start(
                        this@CreateSceneActivity,
                        "1",
                        deviceVo.deviceTagName.toString(),
                        deviceVo.deviceId.toString(),
                        deviceVo.productImage.toString(),
                        deviceVo.roomName.toString(),
                        deviceVo.toJson()
                    )
                } else if (timeVo != null) {
                    //编辑定时
                    SceneSelectionTimeActivity.start(
                        this@CreateSceneActivity, timeVo.toJson()
                    )
                }
            }
        }
    }

    /**
     * Tap handler for action rows, following the same pattern as conditionItem.
     */
    private fun executeItem(position: Int) {
        val item = executeSceneAdapter.getItem(position)
        if (isShow) {
            if (item != null && item.isAdd == false) {
                if (item.isSelect == true) {
                    item.isSelect = false
                } else {
                    item.isSelect = true
                }
                executeSceneAdapter.notifyItemChanged(position)
                countSelctItem()
            }
        } else {
            // Adding clears isEdit but leaves the old selectPosition in place; this is harmless
            // because the observers read selectPosition only inside their isEdit branches.
            if (item != null && item.isAdd == true) {
                isEdit = false
                AddExecutionDialog.Builder(this@CreateSceneActivity)
                    .setOnItemChooseCall { addExecutionItem(it) }
                    .show()
            } else {
                // Editing an action: a device opens TriggerSceneDeviceActivity in mode "2", a
                // scene opens SelectSceneActivity with its JSON and true, and a delay is edited in
                // place.
                isEdit = true
                selectPosition = position
                val deviceVo = item?.deviceVo
                val sceneVo = item?.sceneVo
                val delayVo = item?.delayVo
                if (deviceVo != null && deviceVo.deviceIsDelete == true) {
                    Toaster.show("设备已删除，请重新添加！")
                } else if (deviceVo != null) {
                    //编辑设备
                    TriggerSceneDeviceActivity.start(
                        this@CreateSceneActivity,
                        "2",
                        deviceVo.deviceTagName.toString(),
                        deviceVo.deviceId.toString(),
                        deviceVo.productImage.toString(),
                        deviceVo.roomName.toString(),
                        deviceVo.toJson()
                    )
                } else if (sceneVo != null) {
                    //编辑场景
                    SelectSceneActivity.start(this@CreateSceneActivity, sceneVo.toJson(), true)
                } else if (delayVo != null) {
                    //编辑延迟时间
                    TimeSelectionMSDialog.Builder(this@CreateSceneActivity)
                        .setOnItemChooseCall {
                            // The delay bypasses LiveDataBus: the dialog callback writes the new
                            // time straight into the adapter's own DelayVo, and only that row is
                            // redrawn.
                            item?.delayVo?.delayTime = it
                            executeSceneAdapter.notifyItemChanged(position)
                        }
                        .setEditData(delayVo.delayTime)
                        .show()
                }
            }
        }
    }

    /**
     * Handles the add dialog's choice by key. "1" adds the manual trigger right here; "2" and "3"
     * open picker screens for a device or a schedule.
     */
    private fun addConditionItem(key: String) {
        when (key) {
            "1" -> {
                // Manual mode replaces every trigger, placeholder included, with one manual entry,
                // so nothing can be added alongside it. The time row is hidden, and swiping is
                // turned on for that entry so it can still be deleted.
                conditionList.clear()
                val newConditionVoList = ConditionVoList()
                newConditionVoList.manual = Manual("点击场景卡片页时")
                conditionList.add(newConditionVoList)
                conditionSceneAdapter.setData(conditionList)
                mBinding.llItemSelectTime.gone()
                updateBtnState()
                conditionSceneAdapter.fixedPosition = conditionSceneAdapter.data.size - 1
                mBinding.rvTriggerList.setSwipeItemMenuEnabled(
                    conditionSceneAdapter.data.size - 1, true
                )
            }

            "2" -> {
                //选择设备
                SceneSelectDeviceActivity.start(this@CreateSceneActivity, "1")
            }

            "3" -> {
                //定时器
                SceneSelectionTimeActivity.start(this@CreateSceneActivity, "")
            }
        }
    }


    private fun addExecutionItem(key: String) {
        when (key) {
            "1" -> {
                //选择设备
                SceneSelectDeviceActivity.start(this@CreateSceneActivity, "2")
            }

            "2" -> {
                //选择场景
                SelectSceneActivity.start(this@CreateSceneActivity, "")
            }

            "3" -> {
                //延迟时间
                TimeSelectionMSDialog.Builder(this@CreateSceneActivity)
                    .setOnItemChooseCall {
                        // The delay is built here with type "2" and inserted just before the
                        // trailing placeholder. [deviceA, placeholder] becomes [deviceA, delay,
                        // placeholder] with fixedPosition 2. On an empty list nothing is inserted.
                        val newDelayVo = DelayVo()
                        newDelayVo.delayTime = it
                        val newActionVo = ActionVoList()
                        newActionVo.type = "2"
                        newActionVo.delayVo = newDelayVo
                        if (newActionVoList.size > 0) {
                            newActionVoList.add(newActionVoList.size - 1, newActionVo)
                        }
                        executeSceneAdapter.setData(newActionVoList)
                        executeSceneAdapter.fixedPosition = newActionVoList.size - 1
                        mBinding.rvExecuteList.setSwipeItemMenuEnabled(
                            executeSceneAdapter.data.size - 1, false
                        )
                    }
                    .show()
            }

            else -> {

            }
        }
    }

    /**
     * 判断修改定时是否展示
     */
    private fun checkTimeShow(): Boolean {
        //定时操作（追加）
        val data = conditionSceneAdapter.data
        // Scans every trigger row. isTimeVo is set if any row has a schedule, isManual if any row
        // is manual, and isManual1 if the list holds exactly one row and it is not manual, such as
        // a lone placeholder.
        var isTimeVo = false
        var isManual = false
        var isManual1 = false
        for (conditionVo in data) {
            if (conditionVo.timeVo != null) {
                isTimeVo = true
            }
            if (conditionVo.manual != null) {
                isManual = true
            } else {
                if (data.size == 1) {
                    isManual1 = true
                }
            }
        }
        // The effective-time row shows only when none of the three flags is set. [placeholder]
        // hides it, [device, placeholder] shows it, and [timer, placeholder] or [manual] hides it.
        if (isTimeVo == false && isManual == false && isManual1 == false) {
            mBinding.llItemSelectTime.visible()
        } else {
            mBinding.llItemSelectTime.gone()
        }
        // Returns only whether a schedule trigger exists; the submit handler uses this to drop the
        // custom window.
        return isTimeVo
    }

    /**
     * 判断添加触发条件时可选的类型
     */
    private fun checkConditionScene() {
        // Both options start enabled and are narrowed again on each call. Any schedule trigger
        // blocks adding another schedule or a manual trigger, and any device trigger blocks
        // manual. So [device, placeholder] still allows a schedule but not manual.
        isShowManualOperation = true
        isShowTime = true
        //定时操作（追加）
        val data = conditionSceneAdapter.data
        for (data in data) {
            if (data.timeVo != null) {
                isShowTime = false
                isShowManualOperation = false
            }
            if (data.deviceVo != null) {
                isShowManualOperation = false
            }
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // The two extras are read separately: editscene "1" switches the title and button text to
        // edit wording, and a non-empty sceneId loads the stored scene.
        sceneId = intent.getStringExtra("sceneId") ?: ""
        isType = intent.getStringExtra("editscene") ?: ""
        if (isType == "1") {
            mBinding.tbTitle.setMiddleText("编辑场景")
            mBinding.tvItemFound.text = "保存"
        } else {
            mBinding.tbTitle.setMiddleText("创建场景")
            mBinding.tvItemFound.text = "创建"
        }
        // With a sceneId the lists are filled later by sceneDetailsLiveData. Otherwise each list
        // starts as a single placeholder, and the window defaults to today 00:00:00–23:59:00,
        // repeat "1", whole day.
        if (sceneId.isNotEmpty()) {
            showLoading()
            mViewModel.sceneDetails(sceneId)
        } else {
            val newConditionVoList = ConditionVoList()
            newConditionVoList.isAdd = true
            conditionList.add(newConditionVoList)
            conditionSceneAdapter.setData(conditionList)
            val newActionVoList = ActionVoList()
            newActionVoList.isAdd = true
            this.newActionVoList.add(newActionVoList)
            executeSceneAdapter.setData(this.newActionVoList)
            executeSceneAdapter.fixedPosition = this.newActionVoList.size - 1
            effectiveTime = EffectiveTime().apply {
                beginTime = DateUtils.getCurDate() + " 00:00:00"
                endTime = DateUtils.getCurDate() + " 23:59:00"
                repeatType = "1"
                weeks = ""
                wholeDay=true
            }
        }

        // Fills the form from the loaded scene. The time label shows a begin–end range only when
        // wholeDay is false; a whole-day custom repeat lists week days instead.
        mViewModel.sceneDetailsLiveData.observe(this) {
            dismissLoading()
            if (it != null) {
                iconId = it.iconId ?: ""
                mBinding.ivItemIconSelect.setUrl(it.iconUrl)
                mBinding.etSceneName.setText(it.name.toString())
                if (it.wholeDay == false) {
                    val beginTime = DateUtils.formatDate17(it.beginTime)
                    val endTime = DateUtils.formatDate17(it.endTime)
                    // When compareDateSecond3(endTime, beginTime) is not positive, the end time is
                    // shown after the next-day prefix.
                    val isNext =
                        if (DateUtils.compareDateSecond3(endTime, beginTime) > 0) "" else "次日"
                    when (it.repeatType) {
                        "0" -> mBinding.tvTime.text = "仅一次 $beginTime-$isNext$endTime"
                        "1" -> mBinding.tvTime.text = "每天 $beginTime-$isNext$endTime"
                        "2" -> mBinding.tvTime.text = "法定工作日 $beginTime-$isNext$endTime"
                        "3" -> mBinding.tvTime.text = "法定节假日 $beginTime-$isNext$endTime"
                        "4" -> mBinding.tvTime.text = "自定义日期 $beginTime-$isNext$endTime"
                    }
                } else {
                    when (it.repeatType) {
                        "0" -> mBinding.tvTime.text = "仅一次"
                        "1" -> mBinding.tvTime.text = "每天"
                        "2" -> mBinding.tvTime.text = "法定工作日"
                        "3" -> mBinding.tvTime.text = "法定节假日"
                        "4" -> {
                            // weeks is split on commas, each part goes through
                            // numberToChineseDay2, and the parts are joined with the enumeration
                            // comma after the week prefix.
                            val newWeeksList = it.weeks?.split(",")?.toList()
                                ?.map { s -> numberToChineseDay2(s) }
                            val newWeeks = newWeeksList?.joinToString("、")
                            mBinding.tvTime.text = "周$newWeeks"
                        }
                    }
                }

                //触发条件
                (it.conditionVoList as MutableList<ConditionVoList>?)?.let { conditionVoList ->
                    if (conditionVoList.size > 0) {
                        val newConditionVoList = ConditionVoList()
                        newConditionVoList.isAdd = true
                        conditionVoList.add(newConditionVoList)
                        conditionSceneAdapter.fixedPosition = conditionVoList.size - 1
                        mBinding.rvTriggerList.setSwipeItemMenuEnabled(
                            conditionVoList.size - 1, false
                        )
                    } else {
                        //手动开启添加
                        val newConditionVoList = ConditionVoList()
                        newConditionVoList.manual = Manual("点击场景卡片页时")
                        conditionVoList.add(newConditionVoList)
                        conditionSceneAdapter.fixedPosition = conditionVoList.size - 1
                        mBinding.rvTriggerList.setSwipeItemMenuEnabled(
                            conditionVoList.size - 1, true
                        )
                    }

                    // The adapter receives this list, and its rows are then copied into
                    // conditionList, so both hold the same row objects.
                    conditionSceneAdapter.setData(conditionVoList)
                    conditionList.addAll(conditionVoList)
                }

                //执行任务
                it.actionVoList?.let { actionVoList ->
                    newActionVoList.addAll(actionVoList)
                    val newActionVoList = ActionVoList()
                    newActionVoList.isAdd = true
                    this.newActionVoList.add(newActionVoList)
                    executeSceneAdapter.setData(this.newActionVoList)
                    executeSceneAdapter.fixedPosition = this.newActionVoList.size - 1
                    mBinding.rvExecuteList.setSwipeItemMenuEnabled(
                        executeSceneAdapter.data.size - 1, false
                    )
                }
                //时间赋值
                effectiveTime = EffectiveTime().apply {
                    wholeDay = it.wholeDay == true
                    if (it.wholeDay == true) {
                        beginTime = DateUtils.getCurDate() + " 00:00:00"
                        endTime = DateUtils.getCurDate() + " 23:59:00"
                    }else{
                        beginTime = it.beginTime ?: ""
                        endTime = it.endTime ?: ""
                    }
                    repeatType = it.repeatType ?: ""
                    weeks = it.weeks ?: ""
                }

                // Runs the same checks as after any trigger change, now that the lists, name and
                // window are all set.
                checkTimeShow()
                updateBtnState()

                checkConditionScene()
            }
        }

        //选择执行时间
        LiveDataBus.get().with("key_livedata_bus_SCENE_trigger_time_select", String::class.java)
            .observe(this) { data ->
                val newTimeVo: TimeVo? = data?.let { json ->
                    runCatching {
                        // Each channel delivers a JSON string. A parse failure prints its stack
                        // trace and becomes null, so the observer skips the update.
                        gson(true).fromJson<TimeVo>(json, object : TypeToken<TimeVo>() {}.type)
                    }.onFailure { e -> e.printStackTrace() }.getOrNull()
                }
                if (newTimeVo != null) {
                    // Edit mode replaces the schedule on the row at selectPosition. Add mode
                    // inserts a type "1" trigger before the placeholder, or adds nothing if the
                    // list is empty.
                    if (isEdit) {
                        conditionList[selectPosition].timeVo = newTimeVo
                    } else {
                        val newConditionVoList = ConditionVoList()
                        newConditionVoList.type = "1"
                        newConditionVoList.timeVo = newTimeVo
                        if (conditionList.size > 0) {
                            conditionList.add(conditionList.size - 1, newConditionVoList)
                        }
                    }
                    conditionSceneAdapter.setData(conditionList)
                    // After the change, the last index is set as fixedPosition with swiping off,
                    // and all three state checks run again.
                    conditionSceneAdapter.fixedPosition = conditionList.size - 1
                    mBinding.rvTriggerList.setSwipeItemMenuEnabled(
                        conditionSceneAdapter.data.size - 1, false
                    )
                    checkTimeShow()
                    updateBtnState()
                    checkConditionScene()
                }
            }

        //选择触发设备
        LiveDataBus.get().with("key_livedata_bus_SCENE_trigger_DEVICE_ACTION", String::class.java)
            .observe(this) { data ->
                val actionDeviceVo: ActionDeviceVo? = data?.let { json ->
                    runCatching {
                        gson(true).fromJson<ActionDeviceVo>(json, object : TypeToken<ActionDeviceVo>() {}.type)
                    }.onFailure { e -> e.printStackTrace() }.getOrNull()
                }
                if (actionDeviceVo != null) {
                    // Same as the schedule channel, but it stores a device trigger of type "0".
                    if (isEdit) {
                        conditionList[selectPosition].deviceVo = actionDeviceVo
                    } else {
                        val newConditionVoList = ConditionVoList()
                        newConditionVoList.type = "0"
                        newConditionVoList.deviceVo = actionDeviceVo
                        if (conditionList.size > 0) {
                            conditionList.add(conditionList.size - 1, newConditionVoList)
                        }
                    }
                    conditionSceneAdapter.setData(conditionList)
                    conditionSceneAdapter.fixedPosition = conditionList.size - 1
                    mBinding.rvTriggerList.setSwipeItemMenuEnabled(
                        conditionSceneAdapter.data.size - 1, false
                    )
                    checkTimeShow()
                    updateBtnState()
                    checkConditionScene()
                }
            }

        //返回执行设备
        LiveDataBus.get().with("key_livedata_bus_SCENE_DEVICE_ACTION", String::class.java)
            .observe(this) {
                // The list of devices becomes type "0" actions, inserted as one block before the
                // placeholder, or added at the end if the action list is empty. [scene,
                // placeholder] plus two devices gives [scene, d1, d2, placeholder]. This channel
                // never replaces a row.
                val deviceActionVo: List<ActionDeviceVo>? = it?.let { json ->
                    runCatching {
                        gson(true).fromJson<List<ActionDeviceVo>>(json, object : TypeToken<List<ActionDeviceVo>>() {}.type)
                    }.onFailure { e -> e.printStackTrace() }.getOrNull()
                }
                val newActionVoList = ArrayList<ActionVoList>()
                if (deviceActionVo != null) {
                    deviceActionVo.forEach { actionDeviceVo ->
                        val newActionVoList2 = ActionVoList()
                        newActionVoList2.type = "0"
                        newActionVoList2.deviceVo = actionDeviceVo
                        newActionVoList.add(newActionVoList2)
                    }
                    if (this.newActionVoList.isEmpty()) {
                        this.newActionVoList.addAll(newActionVoList)
                    } else {
                        this.newActionVoList.addAll(this.newActionVoList.size - 1, newActionVoList)
                    }
                    executeSceneAdapter.setData(this.newActionVoList)
                    executeSceneAdapter.fixedPosition = this.newActionVoList.size - 1
                    mBinding.rvExecuteList.setSwipeItemMenuEnabled(
                        executeSceneAdapter.data.size - 1, false
                    )
                }
                updateBtnState()
            }

        //编辑设备
        LiveDataBus.get().with("key_livedata_bus_SCENE_EDIT_DEVICE_ACTION", String::class.java)
            .observe(this) {
                val editDeviceActionVo: ActionDeviceVo? = it?.let { json ->
                    runCatching {
                        gson(true).fromJson<ActionDeviceVo>(json, object : TypeToken<ActionDeviceVo>() {}.type)
                    }.onFailure { e -> e.printStackTrace() }.getOrNull()
                }
                if (editDeviceActionVo != null) {
                    // The device on the row at selectPosition is replaced only in edit mode;
                    // otherwise the list is pushed again unchanged.
                    if (isEdit) {
                        this.newActionVoList[selectPosition].deviceVo = editDeviceActionVo
                    }
                    executeSceneAdapter.setData(this.newActionVoList)
                    executeSceneAdapter.fixedPosition = this.newActionVoList.size - 1
                    mBinding.rvExecuteList.setSwipeItemMenuEnabled(
                        executeSceneAdapter.data.size - 1, false
                    )
                }
                updateBtnState()
            }


        //选择执行场景
        LiveDataBus.get()
            .with("key_livedata_bus_content_SCENE_select", String::class.java)
            .observe(this) {
                val sceneVoList: List<SceneVo>? = it?.let { json ->
                    runCatching {
                        gson(true).fromJson<List<SceneVo>>(json, object : TypeToken<List<SceneVo>>() {}.type)
                    }.onFailure { e -> e.printStackTrace() }.getOrNull()
                }
                if (sceneVoList != null) {
                    // In edit mode every scene is written to the same row, so the last one in the
                    // list wins. Otherwise each becomes a type "1" action inserted before the
                    // placeholder, in order.
                    sceneVoList.forEach { sceneVo ->
                        if (isEdit) {
                            this.newActionVoList[selectPosition].sceneVo = sceneVo
                        } else {
                            val newActionVoList2 = ActionVoList()
                            newActionVoList2.type = "1"
                            newActionVoList2.sceneVo = sceneVo
                            this.newActionVoList.add(this.newActionVoList.size - 1, newActionVoList2)
                        }
                    }
                    executeSceneAdapter.setData(this.newActionVoList)
                    executeSceneAdapter.fixedPosition = this.newActionVoList.size - 1
                    mBinding.rvExecuteList.setSwipeItemMenuEnabled(
                        executeSceneAdapter.data.size - 1, false
                    )
                }
                updateBtnState()
            }

        //选择生效时间
        LiveDataBus.get()
            .with("key_livedata_bus_SCENE_time_data", String::class.java)
            .observe(this) {
                effectiveTime = it?.let { json ->
                    runCatching {
                        gson(true).fromJson<EffectiveTime>(json, object : TypeToken<EffectiveTime>() {}.type)
                    }.onFailure { e -> e.printStackTrace() }.getOrNull()
                }
                // A null window, or one whose wholeDay is not false, shows only the repeat label;
                // wholeDay false also shows the begin–end range.
                if (effectiveTime?.wholeDay != false) {
                    when (effectiveTime?.repeatType) {
                        "0" -> mBinding.tvTime.text = "仅一次"
                        "1" -> mBinding.tvTime.text = "每天"
                        "2" -> mBinding.tvTime.text = "法定工作日"
                        "3" -> mBinding.tvTime.text = "法定节假日"
                        "4" -> {
                            val newWeeksList = effectiveTime?.weeks?.split(",")?.toList()
                                ?.map { s -> numberToChineseDay2(s) }
                            val newWeeks = newWeeksList?.joinToString("、")
                            mBinding.tvTime.text = "周$newWeeks"
                        }
                    }
                } else {
                    val beginTime = DateUtils.formatDate17(effectiveTime?.beginTime)
                    val endTime = DateUtils.formatDate17(effectiveTime?.endTime)
                    val isNext =
                        if (DateUtils.compareDateSecond3(endTime, beginTime) > 0) "" else "次日"
                    when (effectiveTime?.repeatType) {
                        "0" -> mBinding.tvTime.text = "仅一次 $beginTime-$isNext$endTime"
                        "1" -> mBinding.tvTime.text = "每天 $beginTime-$isNext$endTime"
                        "2" -> mBinding.tvTime.text = "法定工作日 $beginTime-$isNext$endTime"
                        "3" -> mBinding.tvTime.text = "法定节假日 $beginTime-$isNext$endTime"
                        "4" -> mBinding.tvTime.text = "自定义日期 $beginTime-$isNext$endTime"
                    }
                }
            }

        // Requests the icon list. On create the first icon becomes the default, while on edit the
        // loaded scene's icon is kept; the list is stored for SelectSceneIconDialog.
        mViewModel.sceneIcon()
        mViewModel.sceneIconLiveData.observe(this) { sceneIcon ->
            sceneIconList.clear()
            if (sceneIcon != null) {
                if (isType != "1") {
                    iconId = sceneIcon[0].id.toString()
                    mBinding.ivItemIconSelect.setUrl(sceneIcon[0].mediumUrl)
                }
                sceneIconList.addAll(sceneIcon)
            }
        }

        // A non-null create or edit result posts "succeed" on the scene-success channel and closes
        // the screen; a null result only hides the loading state.
        mViewModel.createSceneLiveData.observe(this) {
            dismissLoading()
            if (it != null) {
                LiveDataBus.get().with("key_livedata_bus_SCENE_get_succeed").postValue("succeed")
                finish()
            }
        }

        mViewModel.editSceneLiveData.observe(this) {
            dismissLoading()
            if (it != null) {
                LiveDataBus.get().with("key_livedata_bus_SCENE_get_succeed").postValue("succeed")
                finish()
            }
        }
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        // An empty click handler makes the selection bar consume taps, so they don't reach the
        // views underneath.
        mBinding.clSelectLayoutTop.onClick { }
        // Re-checks the button state after typing in the name field pauses.
        mBinding.etSceneName.setEditTextChange()

        //切换场景图标
        mBinding.ivItemIconSelect.onClick {
            // The dialog shows the cached icon list; a choice updates iconId and the shown image.
            SelectSceneIconDialog.Builder(this@CreateSceneActivity)
                .setOnItemChooseCall { id, url ->
                    iconId = id.toString()
                    mBinding.ivItemIconSelect.setUrl(url.toString())
                }
                .setData(sceneIconList)
                .show()
        }
        //选择时间
        mBinding.llItemSelectTime.onClick {
            // Passes the current window as JSON, or null when effectiveTime is null.
            SceneEffectivePeriodActivity.start(this@CreateSceneActivity, effectiveTime?.toJson())
        }
        //确定创建
        mBinding.tvItemFound.onClick {

            //你在权限组家庭里没有足够权限
            val familyRole = FamilyManager.getFamilyRole()
            // A family role of "2" may not save scenes and gets a toast instead.
            if (familyRole == "2") {
                Toaster.show("当前家庭权限不能编辑场景")
                return@onClick
            }
            val groupId = FamilyManager.getFamilyId()
            val name: String = mBinding.etSceneName.text.toString().trim()
            if (name.isEmpty()) {
                Toaster.show("请输入场景名称！")
                return@onClick
            }

            // Filters out placeholders and counts manual triggers in the local isType, which
            // shadows the field.
            val cldConditionVoList = ArrayList<ConditionVoList>()
            val cldActionVo = ArrayList<ActionVoList>()
            var isType = 0
            conditionList.forEach {
                if (it.isAdd == false) {
                    cldConditionVoList.add(it)
                }
                if (it.manual != null) {
                    isType++
                }
            }

            newActionVoList.forEach {
                if (it.isAdd == false) {
                    cldActionVo.add(it)
                }
            }

            // Each list needs between 1 and 100 real rows.
            if (cldConditionVoList.size == 0) {
                Toaster.show("触发条件不能为空！")
                return@onClick
            }
            if (cldConditionVoList.size > 100) {
                Toaster.show("“触发条件数量请勿超过100")
                return@onClick
            }
            if (cldActionVo.size == 0) {
                Toaster.show("执行任务不能为空！")
                return@onClick
            }
            if (cldActionVo.size > 100) {
                Toaster.show("“执行任务数量请勿超过100")
                return@onClick
            }

            // The last action may not be a delay; a device or scene has to follow it.
            if (cldActionVo[cldActionVo.size - 1].delayVo != null) {
                Toaster.show("请在延迟任务后添加执行设备或场景！")
                return@onClick
            }

            // LinkedHashMap keeps the keys in insertion order.
            val dataPm = LinkedHashMap<String, Any>()

            dataPm["name"] = name
            // Type "1" is sent whenever any manual trigger exists, and "0" otherwise.
            if (isType == 0) {
                dataPm["type"] = "0"
            } else {
                dataPm["type"] = "1"
            }
            dataPm["iconId"] = iconId
            dataPm["groupId"] = groupId.toString()
            // checkTimeShow also refreshes the time row and returns true when a schedule trigger
            // exists. Only a non-manual scene without one sends the custom window; every other
            // case is forced to whole day with repeat "1". [device] with a custom window sends
            // that window, while [timer, device] sends wholeDay true.
            val wholeDay = checkTimeShow()
            if (isType == 0 && wholeDay == false) {
                dataPm["wholeDay"] = effectiveTime?.wholeDay.toString()
                dataPm["beginTime"] = effectiveTime?.beginTime.toString()
                dataPm["endTime"] = effectiveTime?.endTime.toString()
                dataPm["weeks"] = effectiveTime?.weeks.toString()
                dataPm["repeatType"] = effectiveTime?.repeatType.toString()
            } else {
                dataPm["wholeDay"] = true
                dataPm["repeatType"] = "1"
            }
            // Manual scenes send no condition list.
            if (isType == 0) {
                dataPm["conditionVoList"] = cldConditionVoList
            }
            dataPm["actionVoList"] = cldActionVo
            showLoading()
            // The field, not the local counter, chooses between edit (with the id) and create.
            if (this@CreateSceneActivity.isType == "1") {
                dataPm["id"] = sceneId
                mViewModel.editScene(dataPm)
            } else {
                mViewModel.createScene(dataPm)
            }
        }

        // Leaves select mode. The activity's lists are rebuilt from the adapters so that drag
        // reorders carry through to submit and later edits.
        mBinding.ivItemSelectOk.onClick {
            conditionSceneAdapter.setIcon(false)
            executeSceneAdapter.setIcon(false)
            mBinding.clSelectLayoutTop.gone()
            mBinding.llItemDelete.gone()
            isShow = false
            mBinding.rvExecuteList.setSwipeItemMenuEnabled(true)
            mBinding.rvTriggerList.setSwipeItemMenuEnabled(true)
            conditionList.clear()
            newActionVoList.clear()
            this.newActionVoList.addAll(executeSceneAdapter.data)
            this.conditionList.addAll(conditionSceneAdapter.data)
        }

        // Deletes every selected row in both lists, then leaves select mode the same way the
        // confirm button does.
        mBinding.llItemDelete.onClick {
            deleteSelectItem()
            conditionSceneAdapter.setIcon(false)
            executeSceneAdapter.setIcon(false)
            mBinding.clSelectLayoutTop.gone()
            mBinding.llItemDelete.gone()
            isShow = false
            mBinding.rvExecuteList.setSwipeItemMenuEnabled(true)
            mBinding.rvTriggerList.setSwipeItemMenuEnabled(true)
        }
    }

    /**
     * Adds up the isSelect rows from both adapters and shows the total in the selection bar. It is
     * called after each selection change and after swipe deletes.
     */
    private fun countSelctItem() {
        val data = conditionSceneAdapter.data
        val data2 = executeSceneAdapter.data
        var number = 0
        data.forEachIndexed { index, conditionVoList ->
            if (conditionVoList.isSelect) {
                number++
            }
        }
        data2.forEachIndexed { index, conditionVoList ->
            if (conditionVoList.isSelect) {
                number++
            }
        }
        mBinding.tvItemSelectNumber.text = "已选择${number}个"
    }

    /**
     * Selected rows are gathered first and removed afterwards, so the adapter data is not changed
     * while it is being iterated.
     */
    private fun deleteSelectItem() {
        val data = conditionSceneAdapter.data
        val data2 = executeSceneAdapter.data
        //删除 触发条件
        val newData = ArrayList<ConditionVoList>()
        data.forEachIndexed { index, conditionVoList ->
            if (conditionVoList.isSelect) {
                newData.add(conditionVoList)
            }
        }
        newData.forEachIndexed { index, conditionVoList ->
            conditionList.remove(conditionVoList)
            conditionSceneAdapter.remove(conditionVoList)
        }

        // If every trigger was removed, a placeholder is put back. Action placeholders can never
        // be selected, so the action list keeps its own.
        if (conditionSceneAdapter.data.size == 0) {
            val newConditionVoList = ConditionVoList()
            newConditionVoList.isAdd = true
            conditionList.add(newConditionVoList)
            conditionSceneAdapter.setData(conditionList)
        }

        //删除 执行设备
        val newData2 = ArrayList<ActionVoList>()
        data2.forEachIndexed { index, actionVoList ->
            if (actionVoList.isSelect == true) {
                newData2.add(actionVoList)
            }
        }
        newData2.forEachIndexed { index, conditionVoList ->
            newActionVoList.remove(conditionVoList)
            executeSceneAdapter.remove(conditionVoList)
        }
        checkTimeShow()
        mBinding.tvItemSelectNumber.text = "已选择0个"
    }

    /**
     * 设置输入框监听
     */
    private fun EditText.setEditTextChange() {
        // debounce(300) waits for a 300 ms pause in typing. flowOn(Dispatchers.IO) affects only
        // the upstream, so onEach and updateBtnState run in lifecycleScope's main-thread context,
        // and collection stops when the activity is destroyed.
        textChangeFlow().debounce(300)
            .flowOn(Dispatchers.IO)
            .onEach {
                updateBtnState()
            }
            .launchIn(lifecycleScope)
    }

    /**
     * 更新按钮状态
     */
    private fun updateBtnState() {
        // The create button is marked selected only when the trimmed name is non-empty, at least
        // one real trigger exists and the action list has more than one entry. A name "A" with
        // [device, placeholder] triggers and [placeholder] actions stays unselected. The click
        // handler runs its own checks and does not read this flag.
        val s: String = mBinding.etSceneName.text.toString().trim()
        val b0 = s.isNotEmpty()
        if (b0) {
            mBinding.tvSceneNameHint.invisible()
        } else {
            mBinding.tvSceneNameHint.text = "场景名称不能为空！"
            mBinding.tvSceneNameHint.visible()
        }
        val newData = ArrayList<ConditionVoList>()
        conditionList.forEach {
            if (it.isAdd == false) {
                newData.add(it)
            }
        }

        val b0_0 = newData.size > 0
        // 执行任务
        val b1 = newActionVoList.size > 1
        mBinding.tvItemFound.isSelected = (b0 && b0_0 && b1)
    }

    /**
     * Adds one delete item to the right-hand swipe menu of each trigger row, as wide as the dp_70
     * dimension and full height.
     */
    private val mSwipeMenuCreator =
        SwipeMenuCreator { _, swipeRightMenu: SwipeMenu, _ ->
            val width = resources.getDimensionPixelSize(com.zalnezo.base.R.dimen.dp_70)
            swipeRightMenu.addMenuItem(
                SwipeMenuItem(this).setBackground(com.zalnezo.common.R.color.color_FF0000)
                    .setText("删除").setTextColor(Color.WHITE)
                    .setWidth(width).setHeight(MATCH_PARENT)
            )
        }


    /**
     * Swipe delete for triggers, acting only when the bridge reports direction -1. It does the
     * same steps as removeCondition's confirm branch without a dialog, plus countSelctItem.
     */
    private val mItemMenuClickListener = OnItemMenuClickListener { menuBridge: SwipeMenuBridge, adapterPosition: Int ->
        menuBridge.closeMenu()
        val direction: Int = menuBridge.direction
        if (direction == -1) {
            val item = conditionSceneAdapter.getItem(adapterPosition)
            conditionList.removeAt(adapterPosition)
            conditionSceneAdapter.removeAt(adapterPosition)
            conditionSceneAdapter.selectPosition = -1
            if (item?.manual != null) {
                val newConditionVoList = ConditionVoList()
                newConditionVoList.isAdd = true
                conditionList.add(newConditionVoList)
                conditionSceneAdapter.setData(conditionList)
            }
            conditionSceneAdapter.fixedPosition = conditionList.size - 1
            mBinding.rvTriggerList.setSwipeItemMenuEnabled(
                conditionSceneAdapter.data.size - 1, false
            )
            updateBtnState()
            checkTimeShow()
            countSelctItem()
            checkConditionScene()
        }
    }

    /**
     * Same delete menu item as mSwipeMenuCreator, for action rows.
     */
    private val mSwipeMenuCreator2 =
        SwipeMenuCreator { _, swipeRightMenu: SwipeMenu, _ ->
            val width = resources.getDimensionPixelSize(com.zalnezo.base.R.dimen.dp_70)
            swipeRightMenu.addMenuItem(
                SwipeMenuItem(this).setBackground(com.zalnezo.common.R.color.color_FF0000).setText("删除")
                    .setTextColor(Color.WHITE).setWidth(width).setHeight(MATCH_PARENT)
            )
        }

    /**
     * Swipe delete for actions with no confirmation, following removeExecute's steps and then
     * refreshing the selection count.
     */
    private val mItemMenuClickListener2 = OnItemMenuClickListener { menuBridge: SwipeMenuBridge, adapterPosition: Int ->
        menuBridge.closeMenu()
        val direction: Int = menuBridge.direction
        if (direction == -1) {
            newActionVoList.removeAt(adapterPosition)
            executeSceneAdapter.removeAt(adapterPosition)
            executeSceneAdapter.fixedPosition = newActionVoList.size - 1
            mBinding.rvExecuteList.setSwipeItemMenuEnabled(
                executeSceneAdapter.data.size - 1, false
            )

            updateBtnState()
            countSelctItem()
        }
    }
}
