/*
 * Keeps a Devices list in MutableLiveData that any holder of this view model can set and observe.
 */
package com.zalnezo.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnezo.common.model.Devices

class SharedDevicesViewModel : ViewModel() {
    val devicesLiveData = MutableLiveData<List<Devices>>()
}
