package com.zalnezo.network.error

import java.io.IOException

/**
 * Thrown by the client before a request goes out when the device has no network.
 */
class NoNetWorkException(val error: ERROR) : IOException(error.errMsg)
