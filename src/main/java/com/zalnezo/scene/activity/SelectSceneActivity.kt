/*
 * Lets the user pick scenes of type "1" for the current family, either one at a time or several,
 * and returns the picks as JSON over LiveDataBus. start passes an optional JSON SceneVo and the
 * mode flag. initData decodes them, requests the list and preselects the scene whose id equals
 * doSceneId. Item clicks flip the adapter items' select flags, and the title bar's right icon
 * turns the selected items into SceneVo objects, posts them and closes the screen.
 */
package com.zalnezo.scene.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.gson
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.toJson
import com.zalnezo.base.ext.visible
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.manager.FamilyManager
import com.zalnezo.common.model.SceneVo
import com.zalnezo.common.model.sceneList
import com.zalnezo.scene.adapter.SelectSceneAdapter
import com.zalnezo.scene.databinding.ActivitySelectSceneBinding
import com.zalnezo.scene.viewmodel.SceneViewModel
import com.google.gson.reflect.TypeToken

class SelectSceneActivity : BaseMvvmActivity<ActivitySelectSceneBinding, SceneViewModel>() {

    private var sceneVo: SceneVo? = null
    private lateinit var selectSceneAdapter: SelectSceneAdapter
    /**
     * When true, clicks replace the single current choice; when false, each click toggles its own
     * item so several can be selected.
     */
    private var oddeven: Boolean = false



    override fun initView(savedInstanceState: Bundle?) {
        window.apply {
            statusBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
            navigationBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        }
        initListener()
        selectSceneAdapter = SelectSceneAdapter()
        mBinding.rvContentList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = selectSceneAdapter
        }
        // Selection state lives on the adapter items themselves, so the confirm handler only has
        // to scan the data for select flags.
        selectSceneAdapter.setOnItemClickListener { view, position ->

            val item = selectSceneAdapter.getItem(position)
            // Single selection: clear the previous choice before selecting the new one
            if (oddeven) {
                // If the same row is tapped again, oldItem and item are the same object, so it is
                // cleared and then set again and stays selected.
                val oldItem = selectSceneAdapter.getItem(oldSelectPosition)
                oldItem?.select = false
                oldSelectPosition = position
                item?.select = true
                // A full refresh redraws both the old and the new row; notifyItemChanged(position)
                // alone would leave the old row still showing as checked.
                selectSceneAdapter.notifyDataSetChanged()
            } else {
                if (item != null && item.select) {
                    item.select = false
                } else {
                    item?.select = true
                }
                selectSceneAdapter.notifyItemChanged(position)
            }

        }
    }

    override fun initData() {

        val string = intent.getStringExtra("sceneVoString")
        oddeven = intent.getBooleanExtra("oddeven",false)
        if (!string.isNullOrEmpty()) {
             // Malformed JSON is logged and leaves sceneVo null, so nothing is preselected, but
             // the list still loads.
             sceneVo = kotlin.runCatching {
                gson(true).fromJson<SceneVo>(string, object : TypeToken<SceneVo>(){}.type)
            }
                 .onFailure{
                     it.printStackTrace()
                 }.getOrNull()
        }
        // With no family id no request is made and the loading indicator never appears.
        FamilyManager.familyId?.let {
            showLoading()
            mViewModel.sceneList(it)
        }
        mViewModel.sceneListLiveData.observe(this) {
            dismissLoading()
            if (it != null) {
                val list = ArrayList<sceneList>()
                it.forEach {
                    if (it.type == "1") {
                        list.add(it)
                    }
                }
                if (list.size==0){
                    mBinding.llEmptyLayout.visible()
                }else{
                    mBinding.llEmptyLayout.gone()
                }
                // Tracks the index within the filtered list, not the full response. For example,
                // if the matching scene is the third type "1" entry, oldSelectPosition becomes 2.
                var position= 0
                list.forEach {
                    if (sceneVo != null) {
                        if (sceneVo!!.doSceneId == it.id) {
                            it.select = true
                            oldSelectPosition = position
                        }
                    }
                    position ++
                }
                selectSceneAdapter.setData(list)
            }
        }
    }

    /**
     * Defaults to 0 when nothing was preselected, so the first single-select click clears row 0,
     * which was not selected anyway.
     */
    private var oldSelectPosition: Int = 0

    private fun initListener() {

        mBinding.tbTitle.rightIconView.onClick {
            val selectSceneVoList = ArrayList<SceneVo>()
            val data = selectSceneAdapter.data
            for (index in 0 until data.size) {
                if (data[index].select) {
                    val sceneVo = SceneVo()
                    sceneVo.apply {
                        doSceneId = data[index].id
                        doSceneName = data[index].name
                    }
                    selectSceneVoList.add(sceneVo)
                }
            }
            // An empty selection shows a toast and keeps the screen open, so an empty list is
            // never posted.
            if (selectSceneVoList.size == 0) {
                Toaster.show("请至少选择一个场景")
                return@onClick
            }
            // Listeners of this bus key receive a JSON array of SceneVo objects with only
            // doSceneId and doSceneName set.
            LiveDataBus.get().with("key_livedata_bus_content_SCENE_select")
                .postValue(selectSceneVoList.toJson())
            finish()
        }
    }

    companion object {
        /**
         * sceneVoString is expected to be a SceneVo in JSON form; null or empty means no
         * preselection.
         */
        fun start(context: Context, sceneVoString: String?,oddeven:Boolean?= false) {
            val intent = Intent(context, SelectSceneActivity::class.java)
            intent.putExtra("sceneVoString", sceneVoString)
            intent.putExtra("oddeven", oddeven)
            context.startActivity(intent)
        }
    }
}
