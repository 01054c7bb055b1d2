/*
 * Lets the user edit a scene's effective period, meaning a whole-day switch, a start and end time
 * and a repeat rule, and sends the result back as JSON. start() passes the current period as a
 * JSON string extra, which initData parses into timeBean, copies into the mutable fields and shows
 * on screen. The click listeners set up in initListener change those fields and the labels
 * directly. The OK handler writes the fields back into timeBean, posts it as JSON on a LiveDataBus
 * key and closes the screen.
 */
package com.zalnezo.scene.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalnezo.base.base.BaseDataBindActivity
import com.zalnezo.base.ext.gson
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.toJson
import com.zalnezo.base.utils.DateUtils
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.base.utils.numberToChineseDay
import com.zalnezo.common.R
import com.zalnezo.common.dialog.TimeSelectionHMDialog
import com.zalnezo.common.model.EffectiveTime
import com.zalnezo.scene.databinding.ActivitySceneEffectivePeriodBinding
import com.zalnezo.scene.dialog.TimeRepeatDialog
import com.google.gson.reflect.TypeToken

class SceneEffectivePeriodActivity : BaseDataBindActivity<ActivitySceneEffectivePeriodBinding>() {

    /**
     * Set only in initData. The OK handler writes into it through safe calls, so every write is
     * skipped while it is null.
     */
    private var timeBean: EffectiveTime? = null
    /**
     * Times are kept as "HH:mm" strings, and the OK handler adds today's date and ":00" to them.
     * The defaults cover the whole day.
     */
    var beginTime = "00:00"
    var endTime = "23:59"

    //重复类型 0:仅一次，1:每天，2:法定工作日，3:法定节假日，4:周几
    var repeatType = "1"
    private val weekValuesList = mutableListOf<String>()

    //是否全天
    var wholeDay = true
    /**
     * Comma-joined day numbers such as "1,3,5". They are rendered through numberToChineseDay and
     * handed back to TimeRepeatDialog.setEdit to preselect days.
     */
    var weeks = "" //重复为周具体信息

    /**
     * Starts in whole-day mode, so a new period shows 00:00 to 23:59 with the switch on.
     */
    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(R.color.color_F6F6F6)
        window.navigationBarColor = getColorFromResource(R.color.color_F6F6F6)
        initListener()
        mBinding.switchOn.isSelected = true
        mBinding.switchOn.isChecked = true
        wholeDay = true
    }

    override fun initData() {
        // A missing extra is treated like an empty one: a blank EffectiveTime is created and the
        // screen keeps its field and view defaults.
        val effectiveTimeString = intent.getStringExtra("effectiveTime") ?: ""
        if (effectiveTimeString.isEmpty()) {
            timeBean = EffectiveTime()
            return
        }
        // Malformed JSON is only logged, and timeBean keeps the value it had before.
        runCatching {
            timeBean = gson(true).fromJson<EffectiveTime>(effectiveTimeString,
                object : TypeToken<EffectiveTime>() {}.type
            )
        }.onFailure { it.printStackTrace() }
        repeatType = "${timeBean?.repeatType}"
        // A missing wholeDay counts as false, so the stored times are loaded.
        wholeDay = timeBean?.wholeDay ?: false
        weeks = timeBean?.weeks ?: ""

        // In whole-day mode the stored times are ignored and the 00:00/23:59 defaults stay.
        if (!wholeDay) {//是否全天
            beginTime = DateUtils.formatDate17(timeBean?.beginTime)
            endTime = DateUtils.formatDate17(timeBean?.endTime)
        }
        mBinding.switchOn.isSelected = timeBean?.wholeDay == true
        mBinding.switchOn.isChecked = timeBean?.wholeDay == true
        // The time rows are marked selected while whole-day mode is on.
        mBinding.clItemStartTime.isSelected = wholeDay
        mBinding.clItemEndTime.isSelected = wholeDay
        // An end that does not come after the start counts as overnight. For example, begin 22:00
        // and end 06:00 shows the end as "次日06:00", meaning the next day.
        val endBeginTime =
            DateUtils.compareDateSecond3(endTime, beginTime)  //大于0则合法 小于0则非法
        if (endBeginTime <= 0) {
            mBinding.tvStartTime.text = beginTime
            mBinding.tvEndTime.text = "次日${endTime}"
        } else {
            mBinding.tvStartTime.text = beginTime
            mBinding.tvEndTime.text = endTime
        }

        // Maps the repeat code to its label. A code outside 0–4 leaves the label unchanged. For
        // code 4, weeks "1,3" becomes two day names joined by "、".
        when (timeBean?.repeatType) {
            "0" -> {
                mBinding.tvRepeat.text = "仅一次"
            }

            "1" -> {
                mBinding.tvRepeat.text = "每天"
            }

            "2" -> {
                mBinding.tvRepeat.text = "法定工作日"
            }

            "3" -> {
                mBinding.tvRepeat.text = "法定节假日"
            }

            "4" -> {
                val weekListStr = timeBean?.weeks?.split(",")
                    ?.map { numberToChineseDay(it) }
                mBinding.tvRepeat.text = weekListStr?.joinToString("、")
            }
        }
    }

    private fun initListener() {
        // Turning whole-day on resets both times to 00:00/23:59. Turning it off keeps the current
        // times until a picker changes them.
        mBinding.clItemWholeDay.onClick {
            val switchOn = mBinding.switchOn.isChecked
            if (switchOn) {
                mBinding.switchOn.isSelected = false
                mBinding.switchOn.isChecked = false
                wholeDay = false
            } else {
                mBinding.switchOn.isSelected = true
                mBinding.switchOn.isChecked = true
                wholeDay = true
                beginTime = "00:00"
                endTime = "23:59"
                mBinding.tvStartTime.text = "00:00"
                mBinding.tvEndTime.text = "23:59"
            }
            mBinding.clItemStartTime.isSelected = wholeDay
            mBinding.clItemEndTime.isSelected = wholeDay
        }

        mBinding.clItemStartTime.onClick {
            // Picking a start time always leaves whole-day mode. The end label is worked out again
            // because the overnight prefix depends on both times.
            TimeSelectionHMDialog.Builder(this, true)
                .setOnItemChooseCall {
                    mBinding.switchOn.isSelected = false
                    mBinding.switchOn.isChecked = false
                    wholeDay = false
                    beginTime = it
                    mBinding.tvStartTime.text = it
                    val endBeginTime =
                        DateUtils.compareDateSecond3(endTime, beginTime)  //大于0则合法 小于0则非法
                    if (endBeginTime <= 0) {
                        mBinding.tvEndTime.text = "次日$endTime"
                    } else {
                        mBinding.tvEndTime.text = endTime
                    }
                    mBinding.clItemStartTime.isSelected = wholeDay
                    mBinding.clItemEndTime.isSelected = wholeDay
                }
                .setEditData(beginTime) //设置默认选中数据
                .show()
        }
        mBinding.clItemEndTime.onClick {
            // Same as the start picker, but it changes endTime. The end label gets the next-day
            // prefix whenever the new end is not after beginTime.
            TimeSelectionHMDialog.Builder(this, false)
                .setOnItemChooseCall {
                    mBinding.switchOn.isSelected = false
                    mBinding.switchOn.isChecked = false
                    wholeDay = false
                    endTime = it
                    val endBeginTime =
                        DateUtils.compareDateSecond3(endTime, beginTime)  //大于0则合法 小于0则非法
                    if (endBeginTime <= 0) {
                        mBinding.tvEndTime.text = "次日$endTime"
                    } else {
                        mBinding.tvEndTime.text = it
                    }
                    mBinding.clItemStartTime.isSelected = wholeDay
                    mBinding.clItemEndTime.isSelected = wholeDay
                }
                .setEditData(endTime) //设置默认选中数据
                .show()
        }
        mBinding.clItemRepeat.onClick {
            // The callback parameters hide the fields of the same names, so only this.repeatType
            // and this.weeks change the screen's state.
            TimeRepeatDialog.Builder(this)
                .setOnItemChooseCall { repeatType, timeDate, weekValuesList ->
                    this.repeatType = repeatType
                    // Joins the chosen day numbers with commas; for example ["1","3"] gives "1,3".
                    // An empty list gives an empty weeks string.
                    val builder = StringBuilder()
                    if (weekValuesList.size > 0) {
                        weekValuesList.forEachIndexed { _, week ->
                            if (builder.isNotEmpty()) {
                                builder.append(",")
                            }
                            builder.append(week)
                        }
                    }
                    this.weeks = builder.toString()
                    // For weekday repeats the label is built from the day numbers. For other
                    // repeat types the dialog's own text is shown.
                    if (repeatType == "4") {
                        val weekListStr = weekValuesList.map { numberToChineseDay(it) }
                        mBinding.tvRepeat.text = weekListStr.joinToString("、")
                    } else {
                        mBinding.tvRepeat.text = timeDate
                    }
                }
                .setEdit(repeatType, weeks)
                .show()
        }
        mBinding.tvItemOk.onClick {
            // Both times get the current date, so "22:00" is stored as "<current date> 22:00:00".
            // The JSON is posted on the scene time key and the screen then finishes.
            val beginTimeStr = "${DateUtils.getCurDate()} $beginTime:00"
            val endTimeStr = "${DateUtils.getCurDate()} $endTime:00"
            timeBean?.wholeDay = wholeDay //是否全天
            timeBean?.beginTime = "${DateUtils.getCurDate()} $beginTime:00"
            timeBean?.endTime =  "${DateUtils.getCurDate()} $endTime:00"
            timeBean?.repeatType = repeatType
            timeBean?.weeks = weeks
            LiveDataBus.get().with("key_livedata_bus_SCENE_time_data").postValue(timeBean?.toJson())
            finish()
        }
    }

    companion object {
        /**
         * A null string still starts the screen, because initData treats a missing extra as empty.
         */
        fun start(context: Context, effectiveTimeString: String?) {
            val intent = Intent(context, SceneEffectivePeriodActivity::class.java)
            intent.putExtra("effectiveTime", effectiveTimeString)
            context.startActivity(intent)
        }
    }
}
