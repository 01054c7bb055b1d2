/*
 * Shows a two-column grid of device cards on a light status bar and navigation bar. `initView`
 * builds the layout manager, the spacing and the adapter. `initData` then fills a list and hands
 * it to that adapter, so `initView` must run first for `mAdapter` to exist.
 */
package com.zalnezo.main.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.decoration.GridSpaceItemDecoration
import com.zalnezo.base.decoration.WrapContentGridLayoutManager
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.R
import com.zalnezo.main.adapter.VirtualExperienceDeviceAdapter
import com.zalnezo.main.databinding.ActivityVirtualExperienceBinding
import com.zalnezo.main.ui.home.viewmodel.HomeViewModel

class VirtualExperienceActivity :
    BaseMvvmActivity<ActivityVirtualExperienceBinding, HomeViewModel>() {
    private val mList = arrayListOf<String>()
    var mAdapter: VirtualExperienceDeviceAdapter? = null


    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(R.color.color_F6F6F6)
        window.navigationBarColor = getColorFromResource(R.color.color_F6F6F6)

        // The span count of 2 here has to match the 2 given to the spacing decoration.
        val  manager = WrapContentGridLayoutManager(this, 2)
        mAdapter = VirtualExperienceDeviceAdapter()

        mBinding?.rvVirtualExperience?.apply {
            layoutManager = manager
            // The decoration goes in at index 0, ahead of any others, and puts 11dp of spacing
            // between the two columns.
            mBinding?.rvVirtualExperience?.addItemDecoration(GridSpaceItemDecoration(
                2, DisplayUtil.dpToPx( 11), true),0
            )
            adapter = mAdapter
        }
    }

    override fun initData() {

        // Adding six empty strings gives the adapter six items, which fill three rows of two.
        mList.add("")
        mList.add("")
        mList.add("")
        mList.add("")
        mList.add("")
        mList.add("")


        // A safe call is used, so if `initView` has not set the adapter yet, the list is silently
        // dropped.
        mAdapter?.setData(mList)

    }

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(context, VirtualExperienceActivity::class.java)
            )
        }
    }
}
