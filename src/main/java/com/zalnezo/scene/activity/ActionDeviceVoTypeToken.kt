/*
 * Wraps ActionDeviceVo in a Gson TypeToken so JSON can be parsed back into that type.
 */
package com.zalnezo.scene.activity

import com.zalnezo.common.model.ActionDeviceVo
import com.google.gson.reflect.TypeToken

class ActionDeviceVoTypeToken : TypeToken<ActionDeviceVo>()
