package com.zalnezo.common.event

/**
 * EventBus event for a device activation-status push; subscribers query the activation state
 * again, so message is informational only.
 */
class ActivateStatusMessageEvent(val message: String = "")
