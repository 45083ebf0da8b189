/*
 * Holds one app version record: code, name, download URL, QR value, message and type.
 */
package com.meldarel.jilian.bean

data class VersionBean(
    val message: String,
    val type: String,
    val versionCode: Int,
    val versionId: Int,
    val versionName: String,
    val versionQr: String,
    val versionUrl: String
)
