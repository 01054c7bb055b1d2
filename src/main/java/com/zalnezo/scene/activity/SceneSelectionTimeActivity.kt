/*
 * Lets the user pick an hour and a minute on two wheels plus a repeat rule, then hands the result
 * back as JSON. The start function passes an optional JSON TimeVo under the "scenetimeVo" extra.
 * initData reads it, sets the wheels to its time and shows its repeat label. The repeat dialog
 * writes repeatType and weeks into timeVo. On confirm, the chosen time is stamped onto timeVo, the
 * JSON is posted on the LiveDataBus and the screen closes. The hour and minute strings are shared
 * between the wheel listeners, initData and the confirm handler.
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
import com.zalnezo.common.model.TimeVo
import com.zalnezo.common.wheelview.adapter.NumericWheelAdapter
import com.zalnezo.scene.databinding.ActivitySceneSelectionTimeBinding
import com.zalnezo.scene.dialog.TimeRepeatDialog
import com.google.gson.reflect.TypeToken

class SceneSelectionTimeActivity : BaseDataBindActivity<ActivitySceneSelectionTimeBinding>() {

    var timeVo: TimeVo? = null

    /**
     * These defaults are used on confirm only when neither the wheels nor initData have set a
     * value.
     */
    private var hour = "00"
    private var minute = "00"

    /**
     *  重复类型 （0不重复 1每天 2法定工作日 3法定节假日 4工作日（单独设置））
     */
    var repeatType:String = "1"


    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(R.color.color_F6F6F6)
        window.navigationBarColor = getColorFromResource(R.color.color_F6F6F6)
        initListener()

        mBinding.wvH.setCyclic(false)
        mBinding.wvH.setItemsVisibleCount(5)
        mBinding.wvH.isCenterLabel(false)
        mBinding.wvH.setLineSpacingMultiplier(2.5f)
        mBinding.wvH.setLabel("时")

        mBinding.wvM.setCyclic(false)
        mBinding.wvM.setItemsVisibleCount(5)
        mBinding.wvM.isCenterLabel(false)
        mBinding.wvM.setLineSpacingMultiplier(2.5f)
        mBinding.wvM.setLabel("分")

        // The adapters start at 0, so a wheel index equals its value, which lets initData set
        // currentItem straight from the parsed number.
        val adapterH = NumericWheelAdapter(0, 23)
        mBinding.wvH.setAdapter(adapterH)
        val adapterM = NumericWheelAdapter(0, 59)
        mBinding.wvM.setAdapter(adapterM)

        mBinding.wvH.setOnItemSelectedListener {
            hour = adapterH.getItem(it).toString()
        }
        mBinding.wvM.setOnItemSelectedListener {
            minute = adapterM.getItem(it).toString()
        }
    }

    override fun initData() {
        // A missing extra counts as empty and creates a new TimeVo that repeats daily ("1").
        val timeVoS = intent.getStringExtra("scenetimeVo") ?: ""
        if (timeVoS.isEmpty()) {
            timeVo = TimeVo()
            timeVo?.repeatType = "1"
        } else {
            // If parsing fails, the stack trace is printed and timeVo becomes null.
            timeVo = runCatching {
                gson(true).fromJson<TimeVo>(timeVoS, object : TypeToken<TimeVo>() {}.type)
            }.onFailure {
                it.printStackTrace()
            }.getOrNull()
            val timeStr = DateUtils.formatDate68(timeVo?.time)
            // Only the first two fields split on ":" are used. For example, "08:30" gives hour
            // "08", minute "30" and wheel indexes 8 and 30.
            val timeStrArray = timeStr.split(":")
            hour = timeStrArray[0]
            minute = timeStrArray[1]
            mBinding.wvH.currentItem = timeStrArray[0].toInt()
            mBinding.wvM.currentItem = timeStrArray[1].toInt()

            if (timeVo?.repeatType == "0"){
                mBinding.tvRepeat.text = "仅一次"
            }else if(timeVo?.repeatType == "1"){
                mBinding.tvRepeat.text = "每天"
            }else if(timeVo?.repeatType == "2"){
                mBinding.tvRepeat.text = "法定工作日"
            }else if(timeVo?.repeatType == "3"){
                mBinding.tvRepeat.text = "法定节假日"
            }else if(timeVo?.repeatType == "4"){
                // weeks holds comma-separated day values, the same format the dialog callback
                // builds. Each value is mapped to its Chinese day name and the names are joined
                // with "、".
                val weeksArray = timeVo?.weeks?.split(",")
                val weel = weeksArray?.map { day -> numberToChineseDay(day) }
                mBinding.tvRepeat.text = weel?.joinToString("、")
            }
        }
    }

    private fun initListener() {
        mBinding.clItemRepeat.onClick {
            TimeRepeatDialog.Builder(this).setOnItemChooseCall { repeatType, timeDate, weekValuesList ->
                this@SceneSelectionTimeActivity.repeatType = repeatType

                // Joins the chosen day values with commas. For example, [1, 3, 5] gives "1,3,5".
                // An empty list gives an empty string.
                val weeksBuilder = StringBuilder()
                if (weekValuesList.isNotEmpty()){
                    for (value in weekValuesList){
                        if (weeksBuilder.isNotEmpty()) weeksBuilder.append(",")
                        weeksBuilder.append(value)
                    }
                }

                timeVo?.repeatType = repeatType
                timeVo?.weeks = weeksBuilder.toString()

                // Type "4" shows the day names built from the list. Every other type shows the
                // label text the dialog returns.
                if (repeatType == "4"){
                    val weel = weekValuesList.map { day -> numberToChineseDay(day) }.toList()
                    mBinding.tvRepeat.text = weel.joinToString("、")
                }else{
                    mBinding.tvRepeat.text = timeDate
                }
            }.setData(timeVo).show()
        }
        mBinding.tvItemOk.onClick {
            timeVo?.let {
                val currentDate = DateUtils.getCurrentDate()
                // Pads wheel values to two digits. For example, "7" and "5" become "07:05:00"
                // after today's date.
                val formatH = String.format("%02d", hour.toInt())
                val formatM = String.format("%02d", minute.toInt())
                it.time = "$currentDate $formatH:$formatM:00"
            }
            // The value is posted even when timeVo is null, in which case the safe call posts
            // null.
            LiveDataBus.get().with("key_livedata_bus_SCENE_trigger_time_select").postValue(
                timeVo?.toJson()
            )
            finish()
        }
    }

    companion object {
        fun start(context: Context, timeVo: String?) {
            val intent = Intent(context, SceneSelectionTimeActivity::class.java)
            intent.putExtra("scenetimeVo", timeVo)
            context.startActivity(intent)
        }
    }
}
