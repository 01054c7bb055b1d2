package com.zalnezo.common.event

/**
 * EventBus event carrying a push message for the device page; message is the push's extra JSON,
 * handed on to the web page as it is.
 */
class MessageEvent(val message: String)
