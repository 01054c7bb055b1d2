/*
 * Builds a bottom-anchored dialog where the user picks one of five repeat modes, coded "0" to "4".
 * For mode "4" the user also picks any set of weekdays, coded "1" (Sunday) to "7". The Builder
 * holds three pieces of shared state: the mode code, a display label and a mutable weekday list.
 * Row clicks, weekday toggles, setData and setEdit all write into that state. The OK button
 * validates it, sorts the weekdays and passes all three values to the callback. Construction wires
 * the layout and listeners, so callers only chain setOnItemChooseCall and then one of setData or
 * setEdit.
 */
package com.zalnezo.scene.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zalnezo.base.base.BaseDialog
import com.zalnezo.base.base.BaseDialogFragment
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.visible
import com.zalnezo.base.manager.AppManager
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.common.R
import com.zalnezo.common.model.TimeVo
import com.zalnezo.scene.databinding.DialogTimeRepeatBinding

/**
 * Holds no state of its own; it only serves as the enclosing scope for Builder.
 */
class TimeRepeatDialog {
    /**
     * Each setter returns this so calls can be chained. All selection state lives in the private
     * fields below and is read only when OK is tapped.
     */
    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        /**
         * Declared above the init block because Kotlin runs property initializers and init blocks
         * in textual order. If moved below, initView would touch a binding that is not yet
         * assigned.
         */
        private val mBinding = DialogTimeRepeatBinding.inflate(LayoutInflater.from(activity))
        /**
         * Receives the mode code, the label and the weekday list, in that order. While it is null,
         * tapping OK still sorts the list and dismisses, but nothing is reported.
         */
        private var mOnItemChooseCall: ((String, String, List<String>) -> Unit)? = null
        /**
         * Starts as "" and stays "" until a row is tapped or setData/setEdit runs. Any code other
         * than "4", including "", passes the OK check unchanged.
         */
        private var repeatType: String = ""
        /**
         * Only modes "0" to "3" assign a label. Choosing the custom row leaves whatever value was
         * there, so a dialog that goes straight to custom reports "".
         */
        private var timeDate: String = ""
        /**
         * Day codes kept as strings, in tap order until OK sorts them. Switching to another mode
         * does not clear the list, and setData/setEdit append rather than replace.
         */
        private val weekValuesList = mutableListOf<String>()

        /**
         * initView must run first because it sets the content view that the listeners' views
         * belong to. Both run at construction, so the dialog is interactive before any setter is
         * called.
         */
        init {
            initView()
            initListener()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            // Width is 90% of the screen width and is truncated to whole pixels. For example, 1080
            // px gives (1080 * 0.9).toInt() = 972 px.
            setWidth((AppManager.screenWidthPx * 0.9).toInt())
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            // Clips the root to a 16 dp corner radius, which DisplayUtil converts to pixels.
            ViewUtils.setClipViewCornerRadius(mBinding.root, DisplayUtil.dpToPx(16))
            setGravity(Gravity.BOTTOM)
            // Keeps the dialog 30 dp above the bottom edge. At a density of 3.0 this is (30 *
            // 3.0).toInt() = 90 px.
            setMarginBottom((30 * resources.displayMetrics.density).toInt())
            mBinding.tvItemCancel.onClick {
                dismiss()
            }
            mBinding.tvItemOk.onClick {
                // Only the custom mode requires at least one weekday. For the other modes an empty
                // list is accepted and sent as is.
                if (repeatType == "4") {
                    if (weekValuesList.isEmpty()) {
                        Toaster.show("请选择星期！")
                        return@onClick
                    }
                }
                // Sorts in place by numeric value, so the builder's own list stays sorted
                // afterwards. For example, taps in the order "7", "1", "3" are sent as "1", "3",
                // "7".
                weekValuesList.sortBy { it.toInt() }
                // Passes the builder's own list object, not a copy. It is passed for every mode,
                // so days toggled earlier still arrive with modes "0" to "3".
                mOnItemChooseCall?.invoke(repeatType, timeDate, weekValuesList)
                dismiss()
            }
        }

        private fun initListener() {
            // Each mode row clears the other four icons so that exactly one appears selected, and
            // hides the weekday row. Weekday chips and the week list are left as they are.
            mBinding.llItemOnceOnlyLayout.onClick {
                mBinding.ivOnceOnlySelectIcon.isSelected = true
                mBinding.ivEverydaySelectIcon.isSelected = false
                mBinding.ivWorkdaySelectIcon.isSelected = false
                mBinding.ivLegalHolidaysSelectIcon.isSelected = false
                mBinding.ivCustomSelectIcon.isSelected = false
                mBinding.llItemDate.visibility = View.GONE
                repeatType = "0"
                timeDate = "仅一次"
            }
            mBinding.llItemEverydayLayout.onClick {
                mBinding.ivOnceOnlySelectIcon.isSelected = false
                mBinding.ivEverydaySelectIcon.isSelected = true
                mBinding.ivWorkdaySelectIcon.isSelected = false
                mBinding.ivLegalHolidaysSelectIcon.isSelected = false
                mBinding.ivCustomSelectIcon.isSelected = false
                mBinding.llItemDate.visibility = View.GONE
                repeatType = "1"
                timeDate = "每天"
            }
            mBinding.llItemWorkdayLayout.onClick {
                mBinding.ivOnceOnlySelectIcon.isSelected = false
                mBinding.ivEverydaySelectIcon.isSelected = false
                mBinding.ivWorkdaySelectIcon.isSelected = true
                mBinding.ivLegalHolidaysSelectIcon.isSelected = false
                mBinding.ivCustomSelectIcon.isSelected = false
                mBinding.llItemDate.visibility = View.GONE
                repeatType = "2"
                timeDate = "法定工作日"
            }
            mBinding.llItemLegalHolidaysLayout.onClick {
                mBinding.ivOnceOnlySelectIcon.isSelected = false
                mBinding.ivEverydaySelectIcon.isSelected = false
                mBinding.ivWorkdaySelectIcon.isSelected = false
                mBinding.ivLegalHolidaysSelectIcon.isSelected = true
                mBinding.ivCustomSelectIcon.isSelected = false
                mBinding.llItemDate.visibility = View.GONE
                repeatType = "3"
                timeDate = "法定节假日"
            }
            // The only mode row that shows the weekday row. It sets no label, so the label from
            // the previous mode is kept.
            mBinding.llItemCustomLayout.onClick {
                mBinding.ivOnceOnlySelectIcon.isSelected = false
                mBinding.ivEverydaySelectIcon.isSelected = false
                mBinding.ivWorkdaySelectIcon.isSelected = false
                mBinding.ivLegalHolidaysSelectIcon.isSelected = false
                mBinding.ivCustomSelectIcon.isSelected = true
                mBinding.llItemDate.visibility = View.VISIBLE
                repeatType = "4"
            }
            // The chip's own isSelected flag decides between add and remove, so the flag and the
            // list must stay in step. The chips map in order: vSun to "1", vOne to "2", and so on
            // up to vSix to "7".
            mBinding.vSun.onClick {
                if (mBinding.vSun.isSelected) {
                    mBinding.vSun.isSelected = false
                    mBinding.tvSun.setTextColor(ContextCompat.getColor(context, R.color.color_40000000))

                    // remove drops only the first matching entry. If setData or setEdit added a
                    // day twice, one tap leaves one copy in the list while the chip shows as
                    // unselected.
                    weekValuesList.remove("1")
                } else {
                    mBinding.vSun.isSelected = true
                    mBinding.tvSun.setTextColor(ContextCompat.getColor(context, R.color.white))
                    weekValuesList.add("1")
                }
            }
            mBinding.vOne.onClick {
                if (mBinding.vOne.isSelected) {
                    mBinding.vOne.isSelected = false
                    mBinding.tvOne.setTextColor(ContextCompat.getColor(context, R.color.color_40000000))
                    weekValuesList.remove("2")
                } else {
                    mBinding.vOne.isSelected = true
                    mBinding.tvOne.setTextColor(ContextCompat.getColor(context, R.color.white))
                    weekValuesList.add("2")
                }
            }
            mBinding.vTwo.onClick {
                if (mBinding.vTwo.isSelected) {
                    mBinding.vTwo.isSelected = false
                    mBinding.tvTwo.setTextColor(ContextCompat.getColor(context, R.color.color_40000000))
                    weekValuesList.remove("3")
                } else {
                    mBinding.vTwo.isSelected = true
                    mBinding.tvTwo.setTextColor(ContextCompat.getColor(context, R.color.white))
                    weekValuesList.add("3")
                }
            }
            mBinding.vThree.onClick {
                if (mBinding.vThree.isSelected) {
                    mBinding.vThree.isSelected = false
                    mBinding.tvThree.setTextColor(ContextCompat.getColor(context, R.color.color_40000000))
                    weekValuesList.remove("4")
                } else {
                    mBinding.vThree.isSelected = true
                    mBinding.tvThree.setTextColor(ContextCompat.getColor(context, R.color.white))
                    weekValuesList.add("4")
                }
            }
            mBinding.vFour.onClick {
                if (mBinding.vFour.isSelected) {
                    mBinding.vFour.isSelected = false
                    mBinding.tvFour.setTextColor(ContextCompat.getColor(context, R.color.color_40000000))
                    weekValuesList.remove("5")
                } else {
                    mBinding.vFour.isSelected = true
                    mBinding.tvFour.setTextColor(ContextCompat.getColor(context, R.color.white))
                    weekValuesList.add("5")
                }
            }
            mBinding.vFive.onClick {
                if (mBinding.vFive.isSelected) {
                    mBinding.vFive.isSelected = false
                    mBinding.tvFive.setTextColor(ContextCompat.getColor(context, R.color.color_40000000))
                    weekValuesList.remove("6")
                } else {
                    mBinding.vFive.isSelected = true
                    mBinding.tvFive.setTextColor(ContextCompat.getColor(context, R.color.white))
                    weekValuesList.add("6")
                }
            }
            mBinding.vSix.onClick {
                if (mBinding.vSix.isSelected) {
                    mBinding.vSix.isSelected = false
                    mBinding.tvSix.setTextColor(ContextCompat.getColor(context, R.color.color_40000000))
                    weekValuesList.remove("7")
                } else {
                    mBinding.vSix.isSelected = true
                    mBinding.tvSix.setTextColor(ContextCompat.getColor(context, R.color.white))
                    weekValuesList.add("7")
                }
            }
        }

        /**
         * Replaces any earlier callback; only the last one set is called.
         */
        fun setOnItemChooseCall(onItemChooseCall: (String, String, List<String>) -> Unit): Builder {
            mOnItemChooseCall = onItemChooseCall
            return this
        }

        /**
         * Only sets selections to true and appends days; it never clears earlier state. It gives a
         * consistent display only on a fresh builder, called once. A null timeVo leaves the code
         * at "", selects nothing, and OK then reports "" and "".
         */
        fun setData(timeVo: TimeVo?): Builder {
            // An unknown code such as "5" is still stored, even though no row is highlighted for
            // it.
            repeatType = timeVo?.repeatType ?: ""
            if (timeVo?.repeatType == "0") {
                mBinding.ivOnceOnlySelectIcon.isSelected = true
                mBinding.llItemDate.gone()
                timeDate = "仅一次"
            } else if (timeVo?.repeatType == "1") {
                mBinding.ivEverydaySelectIcon.isSelected = true
                mBinding.llItemDate.gone()
                timeDate = "每天"
            } else if (timeVo?.repeatType == "2") {
                mBinding.ivWorkdaySelectIcon.isSelected = true
                mBinding.llItemDate.gone()
                timeDate = "法定工作日"
            } else if (timeVo?.repeatType == "3") {
                mBinding.ivLegalHolidaysSelectIcon.isSelected = true
                mBinding.llItemDate.gone()
                timeDate = "法定节假日"
            } else if (timeVo?.repeatType == "4") {
                mBinding.ivCustomSelectIcon.isSelected = true
                mBinding.llItemDate.visible()
                // The weeks string is split on commas with no trimming or de-duplication. Empty
                // entries are dropped, so an empty string or a trailing comma adds nothing.
                // A duplicate day is added twice, and one tap on that day removes only one copy.
                val split = timeVo?.weeks?.split(",")?.filter { it.isNotEmpty() }
                // Appends to the existing list, so calling this after the user or setEdit has
                // already added days keeps the earlier entries as well.
                split?.let { weekValuesList.addAll(it) }
                // Codes outside "1" to "7" stay in the list but match no branch, so no chip is
                // highlighted for them.
                split?.forEach { weeksValue ->
                    when (weeksValue) {
                        "1" -> {
                            mBinding.vSun.isSelected = true
                            mBinding.tvSun.setTextColor(ContextCompat.getColor(context, R.color.white))
                        }
                        "2" -> {
                            mBinding.vOne.isSelected = true
                            mBinding.tvOne.setTextColor(ContextCompat.getColor(context, R.color.white))
                        }
                        "3" -> {
                            mBinding.vTwo.isSelected = true
                            mBinding.tvTwo.setTextColor(ContextCompat.getColor(context, R.color.white))
                        }
                        "4" -> {
                            mBinding.vThree.isSelected = true
                            mBinding.tvThree.setTextColor(ContextCompat.getColor(context, R.color.white))
                        }
                        "5" -> {
                            mBinding.vFour.isSelected = true
                            mBinding.tvFour.setTextColor(ContextCompat.getColor(context, R.color.white))
                        }
                        "6" -> {
                            mBinding.vFive.isSelected = true
                            mBinding.tvFive.setTextColor(ContextCompat.getColor(context, R.color.white))
                        }
                        "7" -> {
                            mBinding.vSix.isSelected = true
                            mBinding.tvSix.setTextColor(ContextCompat.getColor(context, R.color.white))
                        }
                    }
                }
            }
            return this
        }

        /**
         * Follows the same mapping and append rules as setData, but takes the code and the weeks
         * string directly. With mode "4" and null weeks no day is added, so OK shows the toast
         * until the user taps a chip.
         */
        fun setEdit(repeatType: String, weeks: String?): Builder {
            this.repeatType = repeatType
            // Any other code is stored as given, with no row selected and the label left
            // unchanged.
            when (repeatType) {
                "0" -> {
                    mBinding.ivOnceOnlySelectIcon.isSelected = true
                    mBinding.llItemDate.gone()
                    timeDate = "仅一次"
                }
                "1" -> {
                    mBinding.ivEverydaySelectIcon.isSelected = true
                    mBinding.llItemDate.gone()
                    timeDate = "每天"
                }
                "2" -> {
                    mBinding.ivWorkdaySelectIcon.isSelected = true
                    mBinding.llItemDate.gone()
                    timeDate = "法定工作日"
                }
                "3" -> {
                    mBinding.ivLegalHolidaysSelectIcon.isSelected = true
                    mBinding.llItemDate.gone()
                    timeDate = "法定节假日"
                }
                "4" -> {
                    mBinding.ivCustomSelectIcon.isSelected = true
                    mBinding.llItemDate.visible()
                    // This has the same split and append rules as setData: no trimming, no
                    // de-duplication, and empty entries are dropped.
                    val split = weeks?.split(",")?.filter { it.isNotEmpty() }
                    split?.let { weekValuesList.addAll(it) }
                    split?.forEach { weeksValue ->
                        when (weeksValue) {
                            "1" -> {
                                mBinding.vSun.isSelected = true
                                mBinding.tvSun.setTextColor(ContextCompat.getColor(context, R.color.white))
                            }
                            "2" -> {
                                mBinding.vOne.isSelected = true
                                mBinding.tvOne.setTextColor(ContextCompat.getColor(context, R.color.white))
                            }
                            "3" -> {
                                mBinding.vTwo.isSelected = true
                                mBinding.tvTwo.setTextColor(ContextCompat.getColor(context, R.color.white))
                            }
                            "4" -> {
                                mBinding.vThree.isSelected = true
                                mBinding.tvThree.setTextColor(ContextCompat.getColor(context, R.color.white))
                            }
                            "5" -> {
                                mBinding.vFour.isSelected = true
                                mBinding.tvFour.setTextColor(ContextCompat.getColor(context, R.color.white))
                            }
                            "6" -> {
                                mBinding.vFive.isSelected = true
                                mBinding.tvFive.setTextColor(ContextCompat.getColor(context, R.color.white))
                            }
                            "7" -> {
                                mBinding.vSix.isSelected = true
                                mBinding.tvSix.setTextColor(ContextCompat.getColor(context, R.color.white))
                            }
                        }
                    }
                }
            }
            return this
        }
    }
}
