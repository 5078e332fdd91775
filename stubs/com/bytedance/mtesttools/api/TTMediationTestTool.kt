/*
 * Stand-in for GroMore's mediation test tools (part of the GroMore ad SDK, which cannot be had
 * here): launching them only shows the user that they opened. Only what GMAdPlatform looks up by
 * reflection. GroMore 聚合测试工具替身。
 */
package com.bytedance.mtesttools.api

import android.content.Context
import android.widget.Toast

object TTMediationTestTool {

    /** 测试工具的图片回调 */
    interface ImageCallBack

    /** 打开测试工具 */
    @JvmStatic
    fun launchTestTools(context: Context, callBack: ImageCallBack?) {
        Toast.makeText(context, "GroMore 聚合测试工具已打开", Toast.LENGTH_SHORT).show()
    }
}
