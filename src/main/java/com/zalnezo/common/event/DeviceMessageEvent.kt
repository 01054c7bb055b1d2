package com.zalnezo.common.event

/**
 * EventBus event for a device push (a device was added, removed or changed); subscribers reload
 * the device list, so message is informational only.
 */
class DeviceMessageEvent(val message: String = "")
