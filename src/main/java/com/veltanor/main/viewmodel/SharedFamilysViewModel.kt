/*
 * Holds a MutableLiveData list of Family objects, which has no value until one is set.
 */
package com.veltanor.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalnezo.common.model.Family

class SharedFamilysViewModel : ViewModel() {

    val familysLiveData = MutableLiveData<List<Family>>()

}
