/*
 * Video player library init: it only writes an info log line.
 */
package com.cs.bd.videoPlayer

import android.content.Context
import com.cs.bd.framework.utils.LogUtils

/**
 * 视频播放库初始化（业务模块初始化后）
 */
fun initVideoLib(context: Context) {
    LogUtils.i("VideoPlayerInit", "[Init] initVideoLib")
}
