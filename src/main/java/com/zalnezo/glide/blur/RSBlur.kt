/*
 * Blurs a bitmap in place with the platform RenderScript blur intrinsic and returns that same
 * bitmap. Pixels are copied into an input allocation, blurred into an output allocation of the
 * same type, then copied back over the source.
 */
package com.zalnezo.glide.blur

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RSRuntimeException
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

object RSBlur {

    @Throws(RSRuntimeException::class)
    fun blur(context: Context?, bitmap: Bitmap, radius: Int): Bitmap {
        var rs: RenderScript? = null
        var intrinsic: ScriptIntrinsicBlur? = null
        var input: Allocation? = null
        var output: Allocation? = null
        try {
            rs = RenderScript.create(context)
            rs!!.messageHandler = RenderScript.RSMessageHandler()
            input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT)
            output = Allocation.createTyped(rs, input!!.type)
            intrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            intrinsic!!.setInput(input)
            intrinsic.setRadius(radius.toFloat())
            intrinsic.forEach(output)
            output!!.copyTo(bitmap)
        } finally {
            // The finally block frees the RenderScript objects whether or not a step threw, so an
            // RSRuntimeException reaches the caller without leaking them; on API 23 and later all
            // contexts are released instead of only this one.
            if (rs != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    RenderScript.releaseAllContexts()
                } else {
                    rs.destroy()
                }
            }
            input?.destroy()
            output?.destroy()
            intrinsic?.destroy()
        }
        return bitmap
    }
}
