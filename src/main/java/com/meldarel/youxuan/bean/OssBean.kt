package com.meldarel.youxuan.bean

/**
 * Temporary OSS credentials from oss/STSToken.
 */
data class OssBean(
    val accessKeyId: String,
    val accessKeySecret: String,
    val securityToken: String,
    val expiration: String
)
