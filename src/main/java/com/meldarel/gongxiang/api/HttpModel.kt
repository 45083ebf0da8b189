package com.meldarel.gongxiang.api

import com.meldarel.gongxiang.event.BlankEvent
import com.meldarel.gongxiang.event.LoginEvent
import com.meldarel.gongxiang.event.TokenEvent
import com.meldarel.jilian.bean.BaseBean
import com.meldarel.youxuan.model.api.BaseHttpModel
import com.meldarel.youxuan.model.api.TOKEN_CODE
import com.meldarel.youxuan.model.api.TOKEN_ERROR_CODE
import com.meldarel.youxuan.model.api.UserException
import com.zendavia.base.BaseApp
import com.zendavia.base.api.ApiException
import com.zendavia.base.utils.showToast
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus

/**
 * The backend's address; the system property jilian.baseUrl points it elsewhere.
 */
val BASE_URL: String
    get() = System.getProperty("jilian.baseUrl") ?: "http://127.0.0.1:8360/"

/**
 * True when the backend says the token is no longer valid.
 */
fun checkTokenInValid(bean: BaseBean<*>): Boolean =
    bean.code == TOKEN_CODE || bean.statusCode == TOKEN_ERROR_CODE

/**
 * BaseHttpModel whose failures reach the screens through EventBus: an invalid token asks to log
 * in again, a forced logout shows its message, a call that needs a user opens the login page, and
 * any other refusal shows the backend's message.
 */
interface HttpModel : BaseHttpModel {
    /**
     * The trailing-lambda form, request { ... }, that many screens use.
     */
    fun request(block: suspend () -> Unit): Job = request(block, null, null)

    override fun onError(e: Exception) {
        when {
            e is ApiException && e.code == -9000 -> EventBus.getDefault().post(TokenEvent(true))
            e is ApiException && e.code == -8000 -> EventBus.getDefault().post(BlankEvent(e.message))
            e is UserException -> EventBus.getDefault().post(LoginEvent(true))
            e is ApiException -> BaseApp.context.showToast(e.message)
        }
    }
}
