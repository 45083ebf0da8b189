/*
 * Wraps a server response and yields either its payload or an ApiException. All three checks share
 * one rule before throwing. A token judged invalid rewrites statusCode to -9000, and otherwise
 * code "8" rewrites it to -8000. The rewrite mutates this object.
 */
package com.meldarel.jilian.bean

import com.meldarel.gongxiang.api.checkTokenInValid
import com.zendavia.base.api.ApiException

data class BaseBean<T>(
    var code: String,
    var statusCode: Int,
    var msg: String,
    val data: T
) {
    /**
     * statusCode 1 returns data. With statusCode 3, code "8" and a valid token, it throws
     * ApiException(-8000, msg), and any other case throws with the original statusCode.
     */
    fun apiData(): T {
        if (statusCode == 1) {//只要statusCode == 1，便判定其为正常数据，剩余情况为特殊数据或异常数据
            return data
        } else {
            if (checkTokenInValid(this)) {//判断token是否强制下线
                statusCode = -9000
            } else if (code == "8") {//判断接口来判断是否强制下线
                statusCode = -8000
            }
            throw ApiException(statusCode, msg)
        }
    }

    /**
     * Works like apiData but also accepts statusCode 0 as success.
     */
    fun apiPriceData(): T {
        if (statusCode == 0 || statusCode == 1) {//statusCode为0或1时判定其为正常数据，剩余情况为特殊数据或异常数据
            return data
        } else {
            if (checkTokenInValid(this)) {//判断token是否强制下线
                statusCode = -9000
            } else if (code == "8") {//判断接口来判断是否强制下线
                statusCode = -8000
            }
            throw ApiException(statusCode, msg)
        }
    }

    /**
     * Success status is not checked here, so any bean that passes both logout tests is returned
     * as-is for chaining.
     */
    fun checkToken(): BaseBean<T> {
        if (checkTokenInValid(this)) {
            //判断token是否强制下线
            statusCode = -9000
            throw ApiException(statusCode, msg)
        } else if (code == "8") {
            //判断接口来判断是否强制下线
            statusCode = -8000
            throw ApiException(statusCode, msg)
        }
        return this
    }

    /**
     * Leaves data out of the text.
     */
    override fun toString(): String {
        return "BaseBean(code='$code', statusCode=$statusCode, msg='$msg')"
    }
}
