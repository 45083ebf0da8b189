/*
 * Base fragment that stays subscribed to the default EventBus only while its view exists, from
 * onViewCreated to onDestroyView. A LoginSuccessEvent is delivered on the main thread and calls
 * retryData, which subclasses override to reload their data.
 */
package com.meldarel.gongxiang.base

import android.os.Bundle
import android.view.View
import com.meldarel.gongxiang.api.HttpModel
import com.meldarel.gongxiang.event.LoginEvent
import com.meldarel.gongxiang.event.LoginSuccessEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment @JvmOverloads constructor(contentLayoutId: Int = 0) :
    com.zendavia.base.BaseFragment(contentLayoutId), HttpModel {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroyView, so each recreated view registers exactly
        // once.
        EventBus.getDefault().register(this)
        super.onViewCreated(view, savedInstanceState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onLoginSuccessEvent(loginSuccessEvent: LoginSuccessEvent) {
        retryData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInvalidEvent(loginEvent: LoginEvent) {
    }


    open fun retryData() {
        // Subclasses reload their data here
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
