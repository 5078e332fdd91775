package com.cs.bd.quxiuxiu.splash

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.res.stringResource
import com.cs.bd.framework.utils.StoreUtils
import com.cs.bd.quxiuxiu.R
import com.therouter.TheRouter

/**
 * 开屏页：首次启动请用户同意隐私协议
 *
 * Agree: remembered, the AgreePrivacy tasks run and home opens. Disagree: the app closes and no
 * agreed task runs. Once agreed, later launches go straight on.
 */
class SplashActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (StoreUtils.getBoolean(KEY_PRIVACY_AGREED, false)) {
            goOn()
            return
        }
        setContent {
            // A choice is required, so dismissing the dialog does nothing.
            AlertDialog(
                onDismissRequest = {},
                title = { Text(stringResource(R.string.privacy_title)) },
                text = { Text(stringResource(R.string.privacy_content)) },
                confirmButton = {
                    TextButton(onClick = ::onAgree) { Text(stringResource(R.string.privacy_agree)) }
                },
                dismissButton = {
                    TextButton(onClick = ::finish) { Text(stringResource(R.string.privacy_disagree)) }
                },
            )
        }
    }

    private fun onAgree() {
        StoreUtils.put(KEY_PRIVACY_AGREED, true)
        goOn()
    }

    /**
     * 执行同意后的初始化任务并进入首页
     */
    private fun goOn() {
        TheRouter.runTask(TASK_AGREE_PRIVACY)
        TheRouter.build(ROUTE_HOME).navigation(this)
        finish()
    }

    companion object {
        private const val KEY_PRIVACY_AGREED = "key_privacy_agreed"
        private const val TASK_AGREE_PRIVACY = "AgreePrivacy"
        private const val ROUTE_HOME = "feature/home"
    }
}
