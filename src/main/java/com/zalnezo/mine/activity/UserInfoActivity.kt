/*
 * Shows the user's avatar, nickname and sex, and lets each one be edited. initData shows a loading
 * state and asks MineViewModel for the user. The userLiveData observer stores the result in
 * userBean, saves it through UserManager and fills the views. Nickname and sex edits from dialogs
 * go to updateUser as one-key maps. A non-null update result is broadcast on the upuser
 * LiveDataBus key and triggers a fresh fetch, and any post on the log-out key finishes the page.
 */
package com.zalnezo.mine.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.R
import com.zalnezo.common.manager.UserManager
import com.zalnezo.common.model.User
import com.zalnezo.glide.setUrlCircle
import com.zalnezo.mine.databinding.ActivityUserInfoBinding
import com.zalnezo.mine.dialog.ChooseSexDialog
import com.zalnezo.mine.dialog.EditNicknameDialog
import com.zalnezo.mine.viewmodel.MineViewModel

/**
 * description   : 个人信息页
 */
@Route(path = "/mine/activity/UserInfoActivity")
class UserInfoActivity : BaseMvvmActivity<ActivityUserInfoBinding, MineViewModel>() {
    // 用户信息
    private var userBean: User? = null

    /**
     * 初始化View等等
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 设置状态栏颜色与背景一致
        window.statusBarColor = getColorFromResource(R.color.color_F6F6F6)
        window.navigationBarColor = getColorFromResource(R.color.color_F6F6F6)
        //初始化点击事件
        initListener()
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        showLoading()
        // The loading state stays until userLiveData emits; dismissLoading runs even for a null
        // user, and in that case the views are left unchanged.
        mViewModel.getUsers()

        //修改用户基本信息成功后刷新界面。
        val upuserlivedata = LiveDataBus.get().with("key_livedata_bus_upuser_succeed");
        // Any post on this key, from this page or elsewhere, triggers a refetch so the views
        // follow the server copy.
        upuserlivedata.observe(this) {
            mViewModel.getUsers()

        }
        //退出登录
        LiveDataBus.get().with("key_livedata_bus_log_out").observe(this) {
            finish()
        }

        // 观察获取用户信息结果
        mViewModel.userLiveData.observe(this) { user ->
            dismissLoading()
            user?.let {
                // userBean is the only source for the avatar screen's extras and the sex dialog's
                // preset, so both read null until the first fetch has arrived.
                userBean = it
                setUserInfo(it)
            }
        }

        // 观察更新用户信息结果
        mViewModel.updateUserLiveData.observe(this) { result ->
            dismissLoading()
            result?.let {
                // 发送更新成功通知（用于其他页面）
                LiveDataBus.get().with("key_livedata_bus_upuser_succeed")
                    .postValue(it)
                // 刷新页面数据
                mViewModel.getUsers()
            }
        }
        //登出观察者
        LiveDataBus.get().with("key_livedata_bus_log_out").observe(this) {
            finish()
        }

    }

    /**
     * 调取用户接口数据，设置用户信息
     */
    private fun setUserInfo(user: User?) {
        if (null != user) {
            // 缓存用户信息
            UserManager.saveUserInfo(user)
            UserManager.saveUserPhone(user.phone)

            mBinding?.ivUserHead?.setUrlCircle(user.imageUrl ?: "")
            mBinding?.tvUserName?.text = user.nickName
            // The sex code is shown as text: 1 shows 男 (male), 2 shows 女 (female), and any other
            // value shows 未设置 (not set).
            when (user.sex) {
                1 -> mBinding?.tvUserSex?.text = "男"
                2 -> mBinding?.tvUserSex?.text = "女"
                else -> mBinding?.tvUserSex?.text = "未设置"
            }
        }
    }

    //初始化点击事件
    private fun initListener() {
        //跳转到修改头像或者头像详情界面
        mBinding.clUserHead.onClick {
            val intent = Intent(this, ChangeTheAvatarActivity::class.java)
            // Both extras come from userBean, so they are null if the row is tapped before the
            // first fetch completes.
            intent.putExtra("userid", userBean?.id)
            intent.putExtra("userurl", userBean?.imageUrl)
            startActivity(intent)
        }
        //修改昵称
        mBinding.clUserName.onClick {
            showNicknameDialog()
        }
        //修改性别
        mBinding.clUserSex.onClick {
            showSelectSexDialog()
        }
    }

    /**
     * 昵称编辑弹窗
     */
    private fun showNicknameDialog() {
        EditNicknameDialog.Builder(this)
            .setOnNicknameCall {
                showLoading()
                // Only the changed field is sent, for example nickName=Tom, and the response comes
                // back through updateUserLiveData.
                val map = mutableMapOf<String, String>()
                map["nickName"] = it
                mViewModel.updateUser(map)
            }
            .show()
    }

    /**
     * 选择性别弹窗
     */
    private fun showSelectSexDialog() {
        // The current sex code is handed to the dialog as a string, and the chosen value comes
        // back as a string such as "2" for the sex field.
        ChooseSexDialog.Builder(this, userBean?.sex.toString())
            .setOnSexChooseCall {
                showLoading()
                val map = mutableMapOf<String, String>()
                map["sex"] = it
                mViewModel.updateUser(map)
            }
            .show()
    }

    companion object {
        /**
         * Launches the UserInfoActivity.
         * @param context The context to launch from.
         */
        fun start(context: Context) {
            // This is a plain launch with no extras, because the page loads its own data in
            // initData.
            context.startActivity(Intent(context, UserInfoActivity::class.java))
        }
    }
}
