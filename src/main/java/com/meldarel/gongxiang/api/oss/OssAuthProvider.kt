package com.meldarel.gongxiang.api.oss

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.jilian.utils.UserHelper

/**
 * Temporary OSS credentials from the backend's oss/STSToken for the logged-in user. The SDK calls
 * this off the main thread and caches the token until it expires.
 */
class OssAuthProvider : OSSFederationCredentialProvider() {
    override fun getFederationToken(): OSSFederationToken {
        val user = UserHelper.getSyncUser() ?: throw ClientException("未登录")
        val bean = getHttpApi().stsToken(user.userId, user.token).execute().body()
        if (bean == null || bean.statusCode != 1) throw ClientException(bean?.msg ?: "获取上传凭证失败")
        val oss = bean.data
        return OSSFederationToken(oss.accessKeyId, oss.accessKeySecret, oss.securityToken, oss.expiration)
    }
}
