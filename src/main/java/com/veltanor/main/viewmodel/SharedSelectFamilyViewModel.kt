/*
 * Holds the selected Family in a MutableLiveData, which has no value until one is set.
 */
package com.veltanor.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalnezo.common.model.Family

/**
 * @Description:选择共享家庭
 */
class SharedSelectFamilyViewModel : ViewModel() {

    val selectFamilyLiveData = MutableLiveData<Family>()

}
