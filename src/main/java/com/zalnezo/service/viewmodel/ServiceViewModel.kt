/*
 * Loads service device data through ServiceRepository and publishes each result on its own
 * MutableLiveData field. Each method hands launchUI two lambdas: an error handler that shows the
 * message as a toast and resets the field to null, and a block that calls the matching repository
 * method and stores its result. Each method returns its field as LiveData, and repeated calls
 * reuse that field, so observers see the newest result or a null after a failure.
 */
package com.zalnezo.service.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalnezo.base.toast.Toaster
import com.zalnezo.common.model.Device
import com.zalnezo.common.model.DevicesList
import com.zalnezo.common.model.ServiceConsumable
import com.zalnezo.common.model.ServiceDeviceDetail
import com.zalnezo.common.model.ServiceFamily
import com.zalnezo.common.model.ServiceProgress
import com.zalnezo.network.viewmodel.BaseViewModel

class ServiceViewModel : BaseViewModel() {

    /**
     * Built on first access, then shared by every fetch method below.
     */
    val serviceRepository: ServiceRepository by lazy {
        ServiceRepository()
    }

    /**
     * A plain MutableLiveData() dispatches nothing until set, so observers first receive null only
     * after a failed request.
     */
    val devicesListLiveData = MutableLiveData<List<DevicesList>?>()
    val devicesAllListLiveData = MutableLiveData<List<DevicesList>?>()
    val devicesMyAllListLiveData = MutableLiveData<List<ServiceFamily>?>()
    val devicesDetailLiveData = MutableLiveData<ServiceDeviceDetail?>()
    val serviceProgressLiveData = MutableLiveData<ServiceProgress?>()
    val serviceConsumableLiveData = MutableLiveData<ServiceConsumable?>()
    val deviceTypeLiveData = MutableLiveData<List<Device>?>()


    /**
     * This overload passes the filter map through and fills devicesListLiveData, while the
     * no-argument overload fills devicesAllListLiveData, so their observers never see each other's
     * results.
     */
    fun deviceslist(hashMap: Map<String, Any>): LiveData<List<DevicesList>?> {
        launchUI({ _, msg ->
            Toaster.show(msg)
            // Clearing to null stops observers from keeping a stale list after an error.
            devicesListLiveData.value = null
        }) {
            val deviceAppointInfo = serviceRepository.deviceslist(hashMap)
            devicesListLiveData.value = deviceAppointInfo
        }
        return devicesListLiveData
    }

    fun deviceslist(): LiveData<List<DevicesList>?> {
        launchUI({ _, msg ->
            Toaster.show(msg)
            devicesAllListLiveData.value = null
        }) {
            val deviceAppointInfo = serviceRepository.deviceslist()
            devicesAllListLiveData.value = deviceAppointInfo
        }
        return devicesAllListLiveData
    }


    fun myDeviceslist(): LiveData<List<ServiceFamily>?> {
        launchUI({ _, msg ->
            Toaster.show(msg)
            devicesMyAllListLiveData.value = null
        }) {
            val deviceAppointInfo = serviceRepository.myDeviceslist()
            devicesMyAllListLiveData. value = deviceAppointInfo
        }
        return devicesMyAllListLiveData
    }

     fun deviceDetailslist(deviceId: String): LiveData<ServiceDeviceDetail?> {
        launchUI({ _, msg ->
            Toaster.show(msg)
            devicesDetailLiveData.value = null
        }) {
            val deviceDetail = serviceRepository.deviceDetailslist(deviceId)
             devicesDetailLiveData.value = deviceDetail
        }
         return devicesDetailLiveData
    }

    /**
     * The type, page and size values go to the repository unchanged.
     */
    fun serviceProgress(type: String,page:Int,size:Int): LiveData<ServiceProgress?>{
        launchUI({ _, msg ->
            Toaster.show(msg)
            serviceProgressLiveData.value = null
        }) {
            val deviceProgress = serviceRepository.serviceProgress(type,page,size)
            serviceProgressLiveData.value = deviceProgress
        }
        return serviceProgressLiveData
    }



    fun serviceConsumable(deviceId: String): LiveData<ServiceConsumable?>{
        launchUI({ _, msg ->
            Toaster.show(msg)
            serviceConsumableLiveData.value = null
        }) {
            val serviceConsumable = serviceRepository.serviceConsumable(deviceId)
            serviceConsumableLiveData.value = serviceConsumable
        }
        return serviceConsumableLiveData
    }



     /**
      * On failure, deviceTypeLiveData is reset to null, just as in the other methods.
      */
     fun deviceType(): LiveData<List<Device>?> {
        launchUI({ _, msg ->
            Toaster.show(msg)
            deviceTypeLiveData.value = null
        }) {
            val deviceType = serviceRepository.deviceType()
            deviceTypeLiveData.value = deviceType
        }
         return deviceTypeLiveData
    }


}
