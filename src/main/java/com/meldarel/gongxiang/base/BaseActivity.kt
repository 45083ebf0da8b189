/*
 * Base screen that stays subscribed to the default EventBus from onCreate to onDestroy. A
 * TokenEvent opens a dialog whose positive button calls jumpLogin, and a BlankEvent shows its msg
 * in a dialog. Both handlers return early unless isResume is true, so a paused activity shows
 * nothing. A LoginSuccessEvent calls the empty retryData hook, which subclasses override to
 * reload.
 */
package com.meldarel.gongxiang.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.meldarel.gongxiang.api.HttpModel
import com.meldarel.gongxiang.event.BlankEvent
import com.meldarel.gongxiang.event.LoginSuccessEvent
import com.meldarel.gongxiang.event.TokenEvent
import com.meldarel.jilian.activity.jumpLogin
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity : com.zendavia.base.BaseActivity(), HttpModel {

    /**
     * Set in onResume and cleared in onPause; read by both dialog handlers.
     */
    var isResume = false
    /**
     * JvmName renames the generated getter so it does not clash on the JVM with the explicit
     * getInstance below.
     */
    @get:JvmName("lazyInstance")
    val instance: BaseActivity by lazy {
        this
    }

    fun getInstance() = instance


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        isResume = true
    }

    override fun onPause() {
        super.onPause()
        isResume = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onInvalidEvent(tokenEvent: TokenEvent) {
        if (!isResume)
            return
        AlertDialog.Builder(this).setTitle("提示").setMessage("登录已过期，是否重新登录").setNegativeButton("取消") { dialog, _ ->
            dialog.dismiss()
        }.setPositiveButton("登录") { dialog, _ ->
            jumpLogin(this@BaseActivity)
            dialog.dismiss()
        }.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onInvalidEvent(tokenEvent: BlankEvent) {
        if (!isResume)
            return
        AlertDialog.Builder(this).setTitle("提示").setMessage(tokenEvent.msg).setPositiveButton("确定") { dialog, _ ->
            dialog.dismiss()
        }.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onLoginSuccessEvent(loginSuccessEvent: LoginSuccessEvent) {
        retryData()
    }

    open fun retryData() {

    }

    override fun onDestroy() {
        // Pairs with the register call in onCreate; without it the default bus keeps delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
