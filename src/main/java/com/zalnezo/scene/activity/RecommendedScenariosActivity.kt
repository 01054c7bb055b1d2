/*
 * Drives a screen that loads a recommended scene, lets the user adjust its trigger conditions,
 * actions and effective period, and submits the result through SceneViewModel.createScene.
 * Conditions live in conditionList and actions in newActionVoList. Each mirrors its adapter and
 * normally ends with one placeholder row (isAdd = true) that opens an add dialog; setFixedPosition
 * and a disabled swipe menu keep that row at the end. Other screens send their choices back as
 * JSON strings on LiveDataBus keys, and the observers in initData either replace the row at
 * selectPosition when isEdit is set or insert a new row just before the placeholder. A long press
 * enters a multi-select mode (isShow) for dragging and bulk deletion, and the save button checks
 * both lists before building the request map.
 */
package com.zalnezo.scene.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.gson
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.toJson
import com.zalnezo.base.ext.visible
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.DateUtils
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.numberToChineseDay2
import com.zalnezo.common.dialog.TimeSelectionMSDialog
import com.zalnezo.common.manager.FamilyManager
import com.zalnezo.common.model.ActionDeviceVo
import com.zalnezo.common.model.ActionVoList
import com.zalnezo.common.model.ConditionVoList
import com.zalnezo.common.model.DelayVo
import com.zalnezo.common.model.EffectiveTime
import com.zalnezo.common.model.Manual
import com.zalnezo.common.model.RecommendDeviceSelect
import com.zalnezo.common.model.SceneVo
import com.zalnezo.common.model.TimeVo
import com.zalnezo.common.recyclerview.OnItemMenuClickListener
import com.zalnezo.common.recyclerview.SwipeMenu
import com.zalnezo.common.recyclerview.SwipeMenuCreator
import com.zalnezo.common.recyclerview.SwipeMenuItem
import com.zalnezo.glide.setUrl
import com.zalnezo.scene.adapter.ConditionSceneAdapter
import com.zalnezo.scene.adapter.ExecuteSceneAdapter
import com.zalnezo.scene.databinding.ActivityRecommendedScenariosBinding
import com.zalnezo.scene.dialog.AddConditionDialog
import com.zalnezo.scene.dialog.AddExecutionDialog
import com.zalnezo.scene.viewmodel.SceneViewModel
import com.zalnezo.scene.widget.ConditionCallBack
import com.zalnezo.scene.widget.ExecuteCallBack
import com.google.gson.reflect.TypeToken

/**
 * 推荐场景设置页面
 */
@Route(path = "/scene/activity/RecommendedScenariosActivity")
class RecommendedScenariosActivity :
    BaseMvvmActivity<ActivityRecommendedScenariosBinding, SceneViewModel>() {

    companion object {
        /**
         * Adds no extras, so initData reads sceneId as its empty-string fallback when the screen
         * is opened through this helper.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, RecommendedScenariosActivity::class.java))
        }
    }

    /**
     * Working copy of the trigger rows, placeholder included. The LiveDataBus observers index into
     * it with selectPosition and insert at size - 1, so it has to stay in the same order as
     * conditionSceneAdapter's rows.
     */
    private val conditionList = mutableListOf<ConditionVoList>()
    /**
     * Working copy of the action rows, placeholder last. New actions go in at size - 1 so they
     * land before the placeholder; ivItemSelectOk rebuilds this list from the adapter after a
     * drag.
     */
    private val newActionVoList = mutableListOf<ActionVoList>()
    private val mSelectPosition = mutableListOf<Int>()
    /**
     * True while multi-select mode is on. In that mode, row taps toggle isSelect instead of
     * opening editors, and swipe menus are off.
     */
    var isShow = false

    /**
     * 条件场景适配器
     */
    private lateinit var conditionSceneAdapter: ConditionSceneAdapter

    /**
     * 执行场景适配器
     */
    lateinit var executeSceneAdapter: ExecuteSceneAdapter


    /**
     * 传入的参数
     */
    private var sceneId = ""
    private var familyId = ""

    /**
     *  当前编辑的条目位置
     */
    private var selectPosition = -1

    /**
     * 判断是修改还添加  false是添加 true是修改
     */
    private var isEdit = false

    /**
     * 是否显示手动操作的item和选择时间item
     */
    private var isShowManualOperation = true
    /**
     * Passed to AddConditionDialog.setShowItem together with isShowManualOperation;
     * checkConditionScene recomputes both from the current condition rows.
     */
    private var isShowTime = true

    /**
     * Effective period sent on save when there is no manual and no timed trigger. It is built from
     * the server data in initData, replaced by the "key_livedata_bus_SCENE_time_data" observer,
     * and passed as JSON to SceneEffectivePeriodActivity.
     */
    private var effectiveTime: EffectiveTime? = null

    /**
     * Builds the swipe menu for condition rows: one red "删除" button on the right side, 70dp wide
     * by resource, as tall as the row.
     */
    private val mSwipeMenuCreator = object : SwipeMenuCreator {
        override fun onCreateMenu(swipeLeftMenu: SwipeMenu, swipeRightMenu: SwipeMenu, position: Int) {
            // Resolves a dimension resource to pixels so the button width scales with screen
            // density.
            val width = resources.getDimensionPixelSize(com.zalnezo.base.R.dimen.dp_70)

            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            val deleteItem = SwipeMenuItem(this@RecommendedScenariosActivity)
                .setBackground(com.zalnezo.common.R.color.color_FF0000)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            swipeRightMenu.addMenuItem(deleteItem) // 在Item右侧添加一个菜单。
        }
    }

    /**
     * 删除监听
     */
    private val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, position ->
        // RecyclerView的Item的position。

        menuBridge.closeMenu()

        // 左侧还是右侧菜单：
        val direction: Int = menuBridge.getDirection()
        // Only direction -1 is handled. The creator above only puts a button in the right-hand
        // menu.
        if (direction == -1) {
            val item = conditionSceneAdapter.getItem(position)
            // Removes by index from conditionList and the adapter in the same step, so both must
            // hold the same rows in the same order for the indices to match.
            conditionList.removeAt(position)
            conditionSceneAdapter.removeAt(position)
            conditionSceneAdapter.selectPosition = -1//删除最后设置一下才中位置，以防错乱
            // A manual row only exists as the sole row, after AddConditionItem "1" or an empty
            // server list, with no placeholder beside it. Deleting it leaves an empty list, so a
            // placeholder is added back. For example, [manual] becomes [] and then [add], with
            // fixed position 0.
            if (item?.manual != null){
                val list = ConditionVoList()
                list.isAdd = true
                conditionList.add(list)
                conditionSceneAdapter.setData(conditionList)
            }

            // Re-pins the last row (the placeholder) and turns off its swipe menu so the add row
            // can't be swiped away.
            conditionSceneAdapter.setFixedPosition(conditionList.size - 1)
            mBinding.rvTriggerList.setSwipeItemMenuEnabled(
                conditionSceneAdapter.data.size - 1,
                false
            )
            // Re-running these after a deletion refreshes the effective-time row, the selection
            // counter and the options the add-condition dialog will offer.
            checkTimeShow()
            countSelctItem()
            checkConditionScene()
        }
    }

    /**
     * Sets up both lists with swipe menus, drag helpers, tap handlers and long-press handlers.
     * Data arrives later, in initData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = com.zalnezo.base.utils.getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        window.navigationBarColor = com.zalnezo.base.utils.getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        // Click handlers are attached before the adapters exist; they only read the adapters when
        // clicked.
        initListener()
        conditionSceneAdapter = ConditionSceneAdapter()
        mBinding.rvTriggerList.setOnItemMenuClickListener(mItemMenuClickListener)
        mBinding.rvTriggerList.setSwipeMenuCreator(mSwipeMenuCreator)

        // Swipe is disabled for position 0 before any data is loaded. That is where the
        // placeholder sits while the list is empty.
        mBinding.rvTriggerList.setSwipeItemMenuEnabled(0, false)
        mBinding.rvTriggerList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = conditionSceneAdapter
            isNestedScrollingEnabled = false
        }
        // ConditionCallBack wraps the adapter so ItemTouchHelper can reorder trigger rows while
        // they are being dragged.
        val callback: ItemTouchHelper.Callback = ConditionCallBack(conditionSceneAdapter)
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(mBinding?.rvTriggerList)


        executeSceneAdapter = ExecuteSceneAdapter()
        mBinding.rvExecuteList.setOnItemMenuClickListener(mItemMenuClickListener2)
        mBinding.rvExecuteList.setSwipeMenuCreator(mSwipeMenuCreator2)

        mBinding.rvExecuteList.setSwipeItemMenuEnabled(0, false)
        mBinding.rvExecuteList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = executeSceneAdapter
            isNestedScrollingEnabled = false
        }
        // Same drag setup for action rows, using ExecuteCallBack.
        var callback2: ItemTouchHelper.Callback = ExecuteCallBack(executeSceneAdapter)
        val helper2 = ItemTouchHelper(callback2)
        helper2.attachToRecyclerView(mBinding?.rvExecuteList)

        conditionSceneAdapter.setOnItemClickListener { view, position ->
            conditionItem(position)
        }
        // The row button does not remove anything here. removeCondition only shows a toast.
        conditionSceneAdapter.onItemButtonListener = { view, position ->
            removeCondition(position)
        }
        executeSceneAdapter.setOnItemClickListener { view, position ->
            executeItem(position)
        }
        executeSceneAdapter.onItemButtonListener = { view, position ->
            removeExecute(position)
        }
        /**
         * 开启触发器时间选择拖动
         */
        conditionSceneAdapter.setOnItemLongClickListenerH { holder, position ->
            val item = conditionSceneAdapter.getItem(position)
            if (item != null && item.isAdd == false) {

                if (!isShow) {
                    // The long-pressed row starts out selected, so the counter reads at least 1
                    // once the mode turns on.
                    item.isSelect = true
                    conditionSceneAdapter.setIcon(true)
                    executeSceneAdapter.setIcon(true)
                    mBinding.clSelectLayoutTop.visible()
                    mBinding.llItemDelete.visible()
                    countSelctItem()
                    // Swipe menus are turned off in both lists while selecting, so swipe-delete
                    // can't remove rows while the indices are being counted or dragged.
                    mBinding.rvTriggerList.setSwipeItemMenuEnabled(false)
                    mBinding.rvExecuteList.setSwipeItemMenuEnabled(false)

                }
                isShow = true
                // Both helpers are asked to drag the same holder, whichever list it came from.
                helper.startDrag(holder)
                helper2.startDrag(holder)
            }
            // Returning true consumes the long press, so no click follows it.
            true

        }
        // Same selection-mode entry and drag start as the trigger list's handler, for action rows.
        executeSceneAdapter.setOnItemLongClickListenerH { holder, position ->
            val item = executeSceneAdapter.getItem(position)
            if (item != null && item.isAdd == false) {

                if (!isShow) {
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
                helper2.startDrag(holder)
            }
            true
        }
    }

    /**
     * 推荐场景中不能更改设备等等内容
     */
    private fun removeCondition(position: Int) {
        Toaster.show("暂无支持场景能力的设备")
    }
    private fun removeExecute(position: Int) {
        Toaster.show("暂无支持场景能力的设备")
    }


    /**
     * In selection mode, a tap toggles isSelect on a real row. Otherwise the placeholder opens the
     * add dialog, and a real row opens the editor that fits its content: device rows go to
     * TriggerSceneDeviceActivity with mode "1", timed rows to SceneSelectionTimeActivity. Results
     * come back through the LiveDataBus observers.
     */
    private fun conditionItem(position: Int) {
        val item = conditionSceneAdapter.getItem(position)
        if (isShow) {
            if (item != null && item.isAdd == false) {
                if (item.isSelect) {
                    item.isSelect = false
                } else {
                    item.isSelect = true
                }
                // Only this row is redrawn, so its check mark follows the flag; countSelctItem
                // then recounts across both lists.
                conditionSceneAdapter.notifyItemChanged(position)
                countSelctItem()
            }
        } else {
            if (item != null && item.isAdd == true) {
                isEdit = false
                // -1 shows that no existing row is being edited; the add path inserts before the
                // placeholder instead of writing at an index.
                selectPosition = -1
                AddConditionDialog.Builder(this)
                    .setOnItemChooseCall {
                        AddConditionItem(it)
                    }
                    .setShowItem(isShowManualOperation, isShowTime)
                    .show()
                return
            } else {
                isEdit = true
            }
            // Saved before leaving the screen, so the returning observer knows which conditionList
            // row to overwrite.
            selectPosition = position
            //跳转界面
            val actionDeviceVo = item?.deviceVo

            val dataVo = item?.timeVo
            if (actionDeviceVo != null) {
                // A device row with no deviceId opens nothing. The save button reports that same
                // state as "场景设备缺失".
                if (actionDeviceVo.deviceId.isNullOrEmpty()) {
                    return
                }
                TriggerSceneDeviceActivity.start(
                    this@RecommendedScenariosActivity,
                    "1",
                    actionDeviceVo.deviceTagName.toString(),
                    actionDeviceVo.deviceId.toString(),
                    actionDeviceVo.productImage.toString(),
                    actionDeviceVo.roomName.toString(),
                    actionDeviceVo.toJson()
                )
            } else if (dataVo != null) {
                SceneSelectionTimeActivity.start(
                    this@RecommendedScenariosActivity,
                    dataVo.toJson()
                )
            }
        }
    }

    /**
     * Works like conditionItem for action rows. Devices open TriggerSceneDeviceActivity with mode
     * "2", scene rows open SelectSceneActivity in edit mode, and delay rows open a time dialog
     * that is pre-filled and changes the row in place.
     */
    private fun executeItem(position: Int) {
        val item = executeSceneAdapter.getItem(position)
        if (isShow) {
            if (item != null && item.isAdd == false) {
                if (item.isSelect) {
                    item.isSelect = false
                } else {
                    item.isSelect = true
                }
                executeSceneAdapter.notifyItemChanged(position)
                countSelctItem()
            }
        } else {
            if (item != null && item.isAdd == true) {
                isEdit = false
                // Unlike the condition path, selectPosition is left as it was; the insert paths
                // for actions don't read it.
                AddExecutionDialog.Builder(this@RecommendedScenariosActivity)
                    .setOnItemChooseCall {
                        AddExecutionItem(it)
                    }
                    .show()
                return
            } else {
                isEdit = true
            }
            selectPosition = position
            //跳转界面
            val actionDeviceVo = item?.deviceVo
            val sceneVo = item?.sceneVo
            val delayVo = item?.delayVo
            if (actionDeviceVo != null) {
                if (actionDeviceVo.deviceId.isNullOrEmpty()) {
                    return
                }
                TriggerSceneDeviceActivity.start(
                    this@RecommendedScenariosActivity,
                    "2",
                    actionDeviceVo.deviceTagName.toString(),
                    actionDeviceVo.deviceId.toString(),
                    actionDeviceVo.productImage.toString(),
                    actionDeviceVo.roomName.toString(),
                    actionDeviceVo.toJson()
                )
            } else if (sceneVo != null) {
                SelectSceneActivity.start(this, sceneVo.toJson(), true)
            } else if (delayVo != null) {
                // The delay is changed directly on the row object instead of through
                // newActionVoList. Both refer to the same object after loading, so the saved list
                // sees the new value.
                TimeSelectionMSDialog.Builder(this)
                    .setOnItemChooseCall {
                        // 修改延时时间并刷新该条目
                        item?.delayVo?.delayTime = it
                        executeSceneAdapter.notifyItemChanged(position)
                    }.setEditData(delayVo.delayTime)
                    .show()
            }
        }
    }

    /**
     *  点击添加的一些传值
     */
    private fun AddConditionItem(item: String) {
        when (item) {
            "1" -> {  // 手动操作
                // A manual trigger can't sit beside other conditions, so every row, placeholder
                // included, is discarded.
                conditionList.clear()
                val list = ConditionVoList()
                list.manual = Manual("点击场景卡片页时")
                conditionList.add(list)
                conditionSceneAdapter.setData(conditionList)
                //关闭时间层
                mBinding.llItemSelectTime.gone()
                // With no placeholder, the manual row itself becomes the fixed last row. Its swipe
                // menu is turned on so swiping it away is the only way back to an editable list.
                conditionSceneAdapter.setFixedPosition(conditionSceneAdapter.data.size - 1)
                mBinding.rvTriggerList.setSwipeItemMenuEnabled(
                    conditionSceneAdapter.data.size - 1,
                    true
                )

            }

            "2" -> {  // 设备
                SceneSelectDeviceActivity.start(this, "1")

            }

            "3" -> {  // 时间
                // An empty string opens the time picker with nothing to edit.
                SceneSelectionTimeActivity.start(this, "")
            }
        }
    }

    /**
     * 执行添加内容
     */
    private fun AddExecutionItem(item: String) {
        when (item) {
            "1" -> {  //选择设备
                SceneSelectDeviceActivity.start(this, "2")
            }

            "2" -> {  //选择场景
                SelectSceneActivity.start(this@RecommendedScenariosActivity, "")
            }

            "3" -> {  //选择延时

                TimeSelectionMSDialog.Builder(this)
                    .setOnItemChooseCall {
                        // A new delay row is created with type "2" and put just before the
                        // placeholder. For example, [a, b, add] has size 3, so it inserts at 2 and
                        // gives [a, b, delay, add].
                        val delayVo = DelayVo()
                        delayVo.delayTime = it
                        val list = ActionVoList()
                        list.type = "2"
                        list.delayVo = delayVo
                        newActionVoList.add(newActionVoList.size - 1, list)
                        executeSceneAdapter.setData(newActionVoList)
                        // After the insert, the placeholder is the last row again, so the fixed
                        // position and its disabled swipe are re-applied.
                        executeSceneAdapter.setFixedPosition(newActionVoList.size - 1)
                        mBinding.rvExecuteList.setSwipeItemMenuEnabled(
                            executeSceneAdapter.data.size - 1,
                            false
                        )
                    }
                    .show()
            }
        }
    }

    /**
     * 判断触发器中是否有定时
     * 无定时、无手动操作时显示生效时间选择
     * 否则关闭
     */
    private fun checkTimeShow(): Boolean {
        // Scans all trigger rows, placeholder included, and shows the effective-time row only when
        // there is no timed trigger, no manual trigger, and the list is not a single non-manual
        // row. Returns whether a timed trigger exists.
        val data = conditionSceneAdapter.data
        var isDeterminedTiming = false   // 定时是否存在
        var isButton = false // 手动操作是否存在
        var isOnlyManual = false //只有一个非手动操作的条目
        for (item in data) {
            if (item.timeVo != null) {
                isDeterminedTiming = true
            }
            if (item.manual != null) {
                isButton = true
            } else {
                // A one-row list that isn't manual is just the placeholder, with no conditions at
                // all. So [add] hides the time row, while [device, add] shows it and [time, add]
                // hides it.
                if (data.size == 1) {
                    isOnlyManual = true
                }
            }
        }
        if (!isDeterminedTiming && !isButton && !isOnlyManual) {
            mBinding.llItemSelectTime.visible()

        } else {
            mBinding.llItemSelectTime.gone()
        }
        // The return value only reflects timed triggers. The save button uses it to decide whether
        // to send effectiveTime.
        return isDeterminedTiming
    }

    /**
     * 判断添加条件时是否显示手动操作和定时
     */
    private fun checkConditionScene() {
        // Both options start out shown and are only turned off, so the result depends only on the
        // current rows, not on earlier calls.
        isShowManualOperation = true
        isShowTime = true

        val data = conditionSceneAdapter.data
        for (item in data) {
            if (item.timeVo != null) {
                // A timed trigger rules out adding a manual trigger or a second time. A device
                // trigger only rules out manual.
                isShowManualOperation = false
                isShowTime = false
            }
            if (item.deviceVo != null) {
                isShowManualOperation = false
            }
        }

    }


    /**
     * Loads the scene details and registers every result observer. Each LiveDataBus handler parses
     * JSON inside runCatching, so a bad payload is logged and ignored.
     */
    override fun initData() {
        sceneId = intent.getStringExtra("sceneId") ?: ""
        familyId = FamilyManager.getFamilyId() ?: ""
        showLoading()
        mViewModel.recommendSceneDetails(sceneId, familyId)

        // Fills the header and time summary, builds both lists with their placeholder rows, seeds
        // effectiveTime, then re-runs the visibility checks.
        mViewModel.recommendDetailsLiveData.observe(this) {
            dismissLoading()
            it?.let {
                mBinding.ivSceneBgImage.setUrl(it.detailImageUrl) //背景图
                mBinding.tvSceneBgTitle.text = it.name.toString()
                mBinding.tvSceneBgContent.text = it.desc.toString()
                //是否是全天
                if (it.wholeDay == false) {
                    //转化开开始时间
                    val s1 = with(DateUtils.formatDate17(it.beginTime)) { this }
                    val s2 = with(DateUtils.formatDate17(it.endTime)) { this }
                    // When the comparison of end against start returns zero or less, the end time
                    // gets the "次日" prefix in the summary.
                    val timeDifference = DateUtils.compareDateSecond3(s2, s1)
                    var lastTime = ""
                    if (timeDifference <= 0) {
                        lastTime = "次日"
                    }
                    // repeatType codes: "0" once, "1" daily, "2" statutory workdays, "3" statutory
                    // holidays, "4" custom. Any other value leaves tvTime unchanged.
                    if (it.repeatType == "0") {
                        mBinding.tvTime.text = "仅一次 $s1-$lastTime$s2"
                    } else if (it.repeatType == "1") {
                        mBinding.tvTime.text = "每天 $s1-$lastTime$s2"
                    } else if (it.repeatType == "2") {
                        mBinding.tvTime.text = "法定工作日 $s1-$lastTime$s2"
                    } else if (it.repeatType == "3") {
                        mBinding.tvTime.text = "法定节假日 $s1-$lastTime$s2"
                    } else if (it.repeatType == "4") {
                        mBinding.tvTime.text = ("自定义日期 " + s1 + "-" + lastTime + s2)
                    }

                } else {
                    if (it.repeatType == "0") {
                        mBinding.tvTime.text = "仅一次"
                    } else if (it.repeatType == "1") {
                        mBinding.tvTime.text = "每天"
                    } else if (it.repeatType == "2") {
                        mBinding.tvTime.text = "法定工作日"
                    } else if (it.repeatType == "3") {
                        mBinding.tvTime.text = "法定节假日"
                    } else if (it.repeatType == "4") {
                        // For whole-day custom repeats, weeks is a comma list. Each entry goes
                        // through numberToChineseDay2 and the results are joined with "、" after
                        // "周", so "1,3" becomes two day names with one separator.
                        val split = it.weeks?.split(",")
                        val joinToString =
                            split?.map { item -> numberToChineseDay2(item) }?.joinToString("、")
                        mBinding.tvTime.text = ("周$joinToString")
                    }
                }


                if (it.conditionVoList != null) {
                    // The server list itself is extended with a placeholder or a manual row and
                    // handed to the adapter; conditionList receives a copy of its elements, not
                    // the same list.
                    val conditionVoList = it.conditionVoList!! as MutableList<ConditionVoList>
                    if (conditionVoList.size > 0) {
                        val list = ConditionVoList()
                        list.isAdd = true
                        conditionVoList.add(list)
                        conditionSceneAdapter.setFixedPosition(conditionVoList.size - 1)
                        mBinding.rvTriggerList.setSwipeItemMenuEnabled(
                            conditionVoList.size - 1,
                            false
                        )
                    } else {
                        // A recommended scene with no conditions is treated as manual. The manual
                        // row is the fixed last row, and its swipe is enabled, just as in
                        // AddConditionItem "1".
                        val list = ConditionVoList()
                        list.manual = Manual("点击场景卡片页时")
                        conditionVoList.add(list)
                        conditionSceneAdapter.setFixedPosition(conditionVoList.size - 1)
                        mBinding.rvTriggerList.setSwipeItemMenuEnabled(
                            conditionVoList.size - 1,
                            true
                        )
                    }
                    conditionSceneAdapter.setData(it.conditionVoList)  //触发条件
                    conditionList.addAll(conditionVoList)
                }
                if (it.actionVoList != null) {
                    val actionVoList = it.actionVoList
                    if (actionVoList != null) {
                        // The placeholder is added only when the server sent an action list;
                        // without one, newActionVoList stays empty.
                        newActionVoList.addAll(actionVoList)
                    }
                    //排到最后一位
                    val list2 = ActionVoList()
                    list2.isAdd = true
                    newActionVoList.add(list2)
                    executeSceneAdapter.setData(newActionVoList)  //执行操作
                    executeSceneAdapter.setFixedPosition(newActionVoList.size - 1)
                    mBinding.rvExecuteList.setSwipeItemMenuEnabled(
                        executeSceneAdapter.data.size - 1,
                        false
                    )
                }
                // For a whole-day scene, the period is filled with today from 00:00:00 to
                // 23:59:00; otherwise the server's begin and end times are kept.
                effectiveTime = EffectiveTime()
                effectiveTime?.wholeDay = it.wholeDay == true
                if (it.wholeDay == true) {
                    effectiveTime?.beginTime = DateUtils.getCurDate() + " 00:00:00"
                    effectiveTime?.endTime = DateUtils.getCurDate() + " 23:59:00"
                } else {
                    effectiveTime?.beginTime = it.beginTime ?: ""
                    effectiveTime?.endTime = it.endTime ?: ""
                }
                effectiveTime?.repeatType = it.repeatType ?: ""
                effectiveTime?.weeks = it.weeks ?: ""
                // These run only after the rows are in place, because both checks read the
                // adapter's data.
                checkTimeShow() //检查是否存在定时
                checkConditionScene()
            }
        }

        /**
         * 选择定时返回
         */
        LiveDataBus.get()
            .with("key_livedata_bus_SCENE_trigger_time_select", String::class.java)
            .observe(this) {
                // Time picker result. In edit mode the timeVo of the selected conditionList row is
                // replaced; otherwise a type "1" row is inserted before the placeholder.
                it?.let {
                    val runCatching = runCatching {
                        with(it) {
                            gson(true).fromJson<TimeVo>(this, object : TypeToken<TimeVo>() {}.type)
                        }
                    }.onFailure {
                        it.printStackTrace()
                    }.getOrNull()
                    // 设置时间
                    runCatching?.let {
                        if (isEdit) {
                            conditionList[selectPosition]?.timeVo = runCatching
                            //选择的什么目标就修改什么返回目标类型
                        } else {
                            val list = ConditionVoList()
                            list.type = "1"
                            list.timeVo = runCatching
                            conditionList.add(conditionList.size - 1, list)
                        }
                        // The adapter is given conditionList again, and the placeholder is
                        // re-pinned, because the list may have grown by one.
                        conditionSceneAdapter.setData(conditionList)
                        conditionSceneAdapter.setFixedPosition(conditionList.size - 1)
                        mBinding.rvTriggerList.setSwipeItemMenuEnabled(
                            conditionSceneAdapter.data.size - 1,
                            false
                        )
                        checkTimeShow()
                        checkConditionScene()
                    }


                }
            }

        /**
         * 选择设备返回
         */
        LiveDataBus.get()
            .with("key_livedata_bus_SCENE_trigger_DEVICE_ACTION", String::class.java)
            .observe(this) {
                // Trigger-device picker result. It either replaces the deviceVo at selectPosition
                // or inserts a type "0" condition before the placeholder.
                it?.let {
                    val runCatching = runCatching {
                        with(it) {
                            gson(true).fromJson<ActionDeviceVo>(
                                this,
                                object : TypeToken<ActionDeviceVo>() {}.type
                            )
                        }
                    }.onFailure {
                        it.printStackTrace()
                    }.getOrNull()
                    // it是选择设备，修改成对应目标
                    runCatching?.let {
                        if (isEdit) {
                            conditionList[selectPosition]?.deviceVo = runCatching
                        } else {
                            val list = ConditionVoList()
                            list.type = "0"
                            list.deviceVo = runCatching
                            conditionList.add(conditionList.size - 1, list)
                        }
                        conditionSceneAdapter.setData(conditionList)
                        conditionSceneAdapter.setFixedPosition(conditionList.size - 1)
                        mBinding.rvTriggerList.setSwipeItemMenuEnabled(
                            conditionSceneAdapter.data.size - 1,
                            false
                        )
                        checkTimeShow()
                        checkConditionScene()
                    }

                }
            }
        //选择执行设备返回
        LiveDataBus.get()
            .with("key_livedata_bus_SCENE_DEVICE_ACTION", String::class.java)
            .observe(this) {
                // Action-device picker result. It can hold several devices, and each becomes a
                // type "0" row in order before the placeholder. For example, [x, add] plus [d1,
                // d2] gives [x, d1, d2, add].
                it?.let {
                    val runCatching = runCatching {
                        with(it) {
                            gson(true).fromJson<MutableList<ActionDeviceVo>>(
                                this,
                                object : TypeToken<MutableList<ActionDeviceVo>>() {}.type
                            )
                        }
                    }.onFailure {
                        it.printStackTrace()
                    }.getOrNull()
                    // it是选择设备，修改成对应目标
                    runCatching?.let {
                        for (item in runCatching) {
                            val list = ActionVoList()
                            list.type = "0"
                            list.deviceVo = item
                            newActionVoList.add(newActionVoList.size - 1, list)
                        }
                        executeSceneAdapter.setData(newActionVoList)
                        executeSceneAdapter.setFixedPosition(newActionVoList.size - 1)
                        mBinding.rvExecuteList.setSwipeItemMenuEnabled(
                            executeSceneAdapter.data.size - 1,
                            false
                        )
                    }

                }
            }
        //推荐场景中更换设备返回
        LiveDataBus.get()
            .with("key_livedata_bus_scene_recommended_device_select", String::class.java)
            .observe(this) {
                // Device swap for a recommended scene. sceneType "3" targets the condition at
                // selectPosition and any other value targets the action there. Only the id, name,
                // image and room are copied, and only when the row already has a deviceVo.
                it?.let {
                    val runCatching = runCatching {
                        with(it) {
                            gson(true).fromJson<RecommendDeviceSelect>(
                                this,
                                object : TypeToken<RecommendDeviceSelect>() {}.type
                            )
                        }
                    }.onFailure {
                        it.printStackTrace()
                    }.getOrNull()
                    runCatching?.let {
                        if (it.sceneType == "3") {
                            val list = conditionList[selectPosition]
                            list.deviceVo?.deviceId = it.deviceId
                            list.deviceVo?.deviceTagName = it.deviceTagName
                            list.deviceVo?.productImage = it.productImage
                            list.deviceVo?.roomName = it.roomName
                            conditionSceneAdapter.setData(conditionList)
                            conditionSceneAdapter.setFixedPosition(conditionList.size - 1)
                            mBinding.rvTriggerList.setSwipeItemMenuEnabled(
                                conditionSceneAdapter.data.size - 1,
                                false
                            )
                        } else {

                            val list = newActionVoList[selectPosition]
                            list.deviceVo?.deviceId = it.deviceId
                            list.deviceVo?.deviceTagName = it.deviceTagName
                            list.deviceVo?.productImage = it.productImage
                            list.deviceVo?.roomName = it.roomName
                            executeSceneAdapter.setData(newActionVoList)
                            executeSceneAdapter.setFixedPosition(newActionVoList.size - 1)
                            mBinding.rvExecuteList.setSwipeItemMenuEnabled(
                                executeSceneAdapter.data.size - 1,
                                false
                            )
                        }
                    }

                }
            }

        /**
         * 编辑界面选择设备
         */
        LiveDataBus.get()
            .with("key_livedata_bus_SCENE_EDIT_DEVICE_ACTION", String::class.java)
            .observe(this) {
                // Device result from the edit screen. It only replaces the action's deviceVo in
                // edit mode; otherwise the list is just redrawn unchanged.
                it?.let {
                    val runCatching = runCatching {
                        with(it) {
                            gson(true).fromJson<ActionDeviceVo>(
                                this,
                                object : TypeToken<ActionDeviceVo>() {}.type
                            )
                        }
                    }.onFailure {
                        it.printStackTrace()
                    }.getOrNull()
                    // it是选择设备，修改成对应目标
                    runCatching?.let {
                        if (isEdit) {
                            newActionVoList[selectPosition].deviceVo = runCatching
                            //选择的什么目标就修改什么返回目标类型
                        }
                        executeSceneAdapter.setData(newActionVoList)
                        executeSceneAdapter.setFixedPosition(newActionVoList.size - 1)
                        mBinding.rvExecuteList.setSwipeItemMenuEnabled(
                            executeSceneAdapter.data.size - 1,
                            false
                        )
                    }
                }
            }

        /**
         * 选择场景
         */
        LiveDataBus.get()
            .with("key_livedata_bus_content_SCENE_select", String::class.java)
            .observe(this) {
                // Scene picker result. Without edit mode, each scene becomes a type "1" action
                // before the placeholder. In edit mode each scene is written to the same row, so
                // only the last scene in the list stays.
                it?.let {
                    val runCatching = runCatching {
                        with(it) {
                            gson(true).fromJson<MutableList<SceneVo>>(
                                this,
                                object : TypeToken<MutableList<SceneVo>>() {}.type
                            )
                        }
                    }.onFailure {
                        it.printStackTrace()
                    }.getOrNull()
                    runCatching?.let {
                        for (item in runCatching) {
                            if (isEdit) {
                                newActionVoList[selectPosition].sceneVo = item
                            } else {
                                val list = ActionVoList()
                                list.type = "1"
                                list.sceneVo = item
                                newActionVoList.add(newActionVoList.size - 1, list)
                            }
                        }
                        executeSceneAdapter.setData(newActionVoList)
                        executeSceneAdapter.setFixedPosition(newActionVoList.size - 1)
                        mBinding.rvExecuteList.setSwipeItemMenuEnabled(
                            executeSceneAdapter.data.size - 1,
                            false
                        )
                    }

                }
            }
        /**
         * 编辑场景时间
         */
        LiveDataBus.get()
            .with("key_livedata_bus_SCENE_time_data", String::class.java)
            .observe(this) {
                // Effective-period result. effectiveTime is assigned before the null check, so a
                // payload that fails to parse leaves it null while the summary text keeps its old
                // value.
                it?.let {
                    val runCatching = runCatching {
                        with(it) {
                            gson(true).fromJson<EffectiveTime>(
                                this,
                                object : TypeToken<EffectiveTime>() {}.type
                            )
                        }
                    }.onFailure {
                        it.printStackTrace()
                    }.getOrNull()
                    effectiveTime = runCatching
                    if (runCatching != null) {
                        // Same summary format as in the details observer, so the text looks the
                        // same after loading and after editing.
                        if (!effectiveTime!!.wholeDay) {
                            val s1 = with(DateUtils.formatDate17(effectiveTime!!.beginTime)) { this }
                            val s2 = with(DateUtils.formatDate17(effectiveTime!!.endTime)) { this }
                            val timeDifference = DateUtils.compareDateSecond3(s2, s1)
                            var lastTime = ""
                            if (timeDifference <= 0) {
                                lastTime = "次日"
                            }
                            if (effectiveTime!!.repeatType == "0") {
                                mBinding.tvTime.text = "仅一次" + " " + s1 + "-" + lastTime + s2
                            } else if (effectiveTime!!.repeatType == "1") {
                                mBinding.tvTime.text = "每天" + " " + s1 + "-" + lastTime + s2
                            } else if (effectiveTime!!.repeatType == "2") {
                                mBinding.tvTime.text = "法定工作日" + " " + s1 + "-" + lastTime + s2
                            } else if (effectiveTime!!.repeatType == "3") {
                                mBinding.tvTime.text = "法定节假日" + " " + s1 + "-" + lastTime + s2
                            } else if (effectiveTime!!.repeatType == "4") {
                                mBinding.tvTime.text = ("自定义日期" + " " + s1 + "-" + lastTime + s2)
                            }
                        } else {
                            if (effectiveTime!!.repeatType == "0") {
                                mBinding.tvTime.text = "仅一次"
                            } else if (effectiveTime!!.repeatType == "1") {
                                mBinding.tvTime.text = "每天"
                            } else if (effectiveTime!!.repeatType == "2") {
                                mBinding.tvTime.text = "法定工作日"
                            } else if (effectiveTime!!.repeatType == "3") {
                                mBinding.tvTime.text = "法定节假日"
                            } else if (effectiveTime!!.repeatType == "4") {
                                val split = effectiveTime!!.weeks?.split(",")
                                val joinToString =
                                    split?.map { item -> numberToChineseDay2(item) }
                                        ?.joinToString("、")
                                mBinding.tvTime.text = ("周$joinToString")
                            }
                        }
                    }


                }
            }
        // On a non-null create result, other screens are told with "succeed" on the
        // "key_livedata_bus_SCENE_get_succeed" key, and this screen closes.
        mViewModel.createSceneLiveData.observe(this, Observer {
            dismissLoading()
            it?.let {

                LiveDataBus.get()
                    .with("key_livedata_bus_SCENE_get_succeed")
                    .postValue("succeed")
                finish()
            }
        })
    }

    /**
     * 常用点击监听
     * 带双击过滤
     */
    private fun initListener() {
        //仅消费点击事件
        mBinding.clSelectLayoutTop.onClick { }
        //有时间选择bottom
        mBinding.llItemSelectTime.onClick {
            // Passes the current period as JSON, which may be null if effectiveTime was never set;
            // the answer returns on "key_livedata_bus_SCENE_time_data".
            SceneEffectivePeriodActivity.start(this, effectiveTime?.toJson())
        }
        // Save: blocks family role "2", drops placeholder rows, checks that both lists are
        // non-empty, that no device lacks an id and that the last action is not a delay, then
        // builds the request map.
        mBinding.tvItemFound.onClick { //编辑按钮
            if (FamilyManager.getFamilyRole() == "2") {
                Toaster.show("当前家庭权限不能编辑场景")
                return@onClick
            }
            val s = mBinding.tvSceneBgTitle.text.toString().trim()
            val addActionVoList = mutableListOf<ActionVoList>()
            val addConditionVoList = mutableListOf<ConditionVoList>()
            // Despite the name, this is true when a manual trigger row exists.
            var isDevice: Boolean = false // 是否有手动触发
            var deviceError: Boolean = false // 触发条件设备是否缺失
            var deviceErrors: Boolean = false // 执行设备是否缺失
            conditionList.let { list ->
                for (item in list) {
                    if (item.isAdd == false) {
                        addConditionVoList.add(item)
                    }
                    if (item.manual != null) {   //触发条件
                        isDevice = true
                    }else if(item.deviceVo != null){
                        if (item.deviceVo?.deviceId.isNullOrEmpty()) {
                            deviceError = true
                        }
                    }
                }
            }
            newActionVoList.let { list ->
                for (item in list) {
                    if (item.isAdd == false) {
                        addActionVoList.add(item)
                    }
                    if (item.deviceVo != null) {  //执行内容
                        if (item.deviceVo?.deviceId.isNullOrEmpty()) {
                            deviceErrors = true
                        }
                    }
                }
            }

            // The checks run in a fixed order and stop at the first failure, so only one toast
            // shows even when several problems exist.
            if (addConditionVoList.size == 0) {
                Toaster.show("触发条件不能为空！")
                return@onClick
            }
            if (addActionVoList.size == 0) {
                Toaster.show("执行动作不能为空！")
                return@onClick
            }
            if (deviceError) {
                Toaster.show("场景设备缺失，无法使用")
                return@onClick
            }
            if (deviceErrors) {
                Toaster.show("场景设备缺失，无法使用")
                return@onClick
            }
            // A trailing delay would have nothing to delay, so the last real action must be
            // something else. For example, [device, delay] is rejected.
            if (addActionVoList[addActionVoList.size - 1].delayVo != null) {
                Toaster.show("请在延时后添加执行任务！")
                return@onClick
            }
            val hashMapOf = linkedMapOf<String, Any>()
            hashMapOf["name"] = s
            //有无手动触发
            if (!isDevice) {
                // "0" is sent without a manual trigger and "1" with one.
                hashMapOf["type"] = "0"
            } else {
                hashMapOf["type"] = "1"
            }
            hashMapOf["groupId"] = familyId

            /**
             * isShowItem--有无定时
             */
            val isShowItem = checkTimeShow()

            // The effective period is sent only for automatic scenes without a timed trigger.
            // Every value goes through toString(), so a null effectiveTime becomes the text
            // "null". Manual or timed scenes are sent as whole-day, repeating daily.
            if (!isDevice && !isShowItem) {

                // 时间选择
                hashMapOf["wholeDay"] = effectiveTime?.wholeDay.toString()
                hashMapOf["beginTime"] = effectiveTime?.beginTime.toString()
                hashMapOf["endTime"] = effectiveTime?.endTime.toString()
                hashMapOf["weeks"] = effectiveTime?.weeks.toString()
                hashMapOf["repeatType"] = effectiveTime?.repeatType.toString()

            } else {
                //手动触发
                hashMapOf["wholeDay"] = true

                hashMapOf["repeatType"] = ("1")
            }
            //触发条件
            if (!isDevice) {
                // Conditions are left out for manual scenes; the type "1" marks them instead.
                hashMapOf["conditionVoList"] = addConditionVoList
            }
            //执行动作
            hashMapOf["actionVoList"] = addActionVoList
            // Sending the loaded sceneId ties the request to the recommended scene it started
            // from.
            hashMapOf["id"] = sceneId
            showLoading()
            mViewModel.createScene(hashMapOf)
        }
        // Leaves selection mode and copies both adapters' rows back into the working lists, so
        // drag reorders are reflected in later index-based edits and in the save.
        mBinding.ivItemSelectOk.onClick {
            conditionSceneAdapter.setIcon(false)
            executeSceneAdapter.setIcon(false)
            mBinding.clSelectLayoutTop.gone()
            mBinding.llItemDelete.gone()
            isShow = false
            mBinding.rvExecuteList.setSwipeItemMenuEnabled(true)
            mBinding.rvTriggerList.setSwipeItemMenuEnabled(true)
            //添加显示
            conditionList.clear()
            newActionVoList.clear()
            newActionVoList.addAll(executeSceneAdapter.data)
            conditionList.addAll(conditionSceneAdapter.data)


        }
        // Deletes the selected rows, then leaves selection mode and turns swipe menus back on.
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
     * Counts selected rows across both adapters and shows the total. Placeholder rows are never
     * selected, because taps and long presses skip them.
     */
    private fun countSelctItem() {
        val data = conditionSceneAdapter.data
        val data1 = executeSceneAdapter.data
        var selectNumber = 0
        for (item in data) {
            if (item.isSelect) {
                selectNumber++
            }
        }
        for (item in data1) {
            if (item.isSelect) {
                selectNumber++
            }
        }
        mBinding.tvItemSelectNumber.setText("已选择" + selectNumber + "个")

    }

    /**
     * 删除选中的触发条件和执行动作
     */
    private fun deleteSelectItem() {
        val data = conditionSceneAdapter.data
        val data1 = executeSceneAdapter.data

        //触发器选中删除
        var triggerSelection = mutableListOf<Int>()
        for ((index, item) in data.withIndex()) {
            if (item.isSelect) {
                triggerSelection.add(index)
            }
        }
        triggerSelection.sortedDescending().forEach {
            // data[it] is read before removeAt changes the adapter. conditionList drops the same
            // object by equality rather than by index, because its indices can differ.
            conditionList.remove(data[it])
            conditionSceneAdapter.removeAt(it)
        }

        // 条件全部删除后补回添加项
        if (conditionSceneAdapter.data.size == 0) {
            val list = ConditionVoList()
            list.isAdd = true
            conditionList.add(list)
            conditionSceneAdapter.setData(conditionList)
        }

        //推送删除
        var executeSelection = mutableListOf<Int>()
        for ((index, item) in data1.withIndex()) {
            if (item.isSelect) {
                executeSelection.add(index)
            }
        }
        executeSelection.sortedDescending().forEach {
            newActionVoList.remove(data1[it])
            executeSceneAdapter.removeAt(it)
        }

        //重新检查是否显示时间选择
        checkTimeShow()
        // Set to zero directly, because every selected row was just removed.
        mBinding.tvItemSelectNumber.setText("已选择0个")
    }

    /**
     * 执行推送的key滑动菜单监听
     */
    private val mSwipeMenuCreator2 = object : SwipeMenuCreator {
        override fun onCreateMenu(swipeLeftMenu: SwipeMenu, swipeRightMenu: SwipeMenu, position: Int) {
            val width = resources.getDimensionPixelSize(com.zalnezo.base.R.dimen.dp_70)

            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            val deleteItem = SwipeMenuItem(this@RecommendedScenariosActivity)
                .setBackground(com.zalnezo.common.R.color.color_FF0000)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            swipeRightMenu.addMenuItem(deleteItem) // 在Item右侧添加一个菜单。
        }
    }

    /**
     * 执行推送删除菜单监听
     */
    private val mItemMenuClickListener2 = OnItemMenuClickListener { menuBridge, adapterPosition ->
        // RecyclerView的Item的position。
        menuBridge.closeMenu()
        // 左侧还是右侧菜单：
        val direction: Int = menuBridge.getDirection()
        // As with conditions, only the right-hand menu (direction -1) carries a button.
        if (direction == -1) {
            newActionVoList.removeAt(adapterPosition)
            executeSceneAdapter.removeAt(adapterPosition)
            executeSceneAdapter.setFixedPosition(newActionVoList.size - 1)
            mBinding.rvExecuteList.setSwipeItemMenuEnabled(
                executeSceneAdapter.data.size - 1,
                false
            )
            // Recounts in case this row was selected. Swipes are normally disabled in selection
            // mode, so the count usually stays the same.
            countSelctItem()
        }
    }
}
