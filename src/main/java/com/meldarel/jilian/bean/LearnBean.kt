/*
 * Serializable schooling record that keeps dates both as strings and as Long times.
 */
package com.meldarel.jilian.bean

import com.zendavia.base.utils.Ignore
import java.io.Serializable

data class LearnBean(
    val school: String,
    val education: String,
    val major: String,
    val entrancesDate: String,
    val graduationDate: String,
    @field:Ignore
    val admissionTime: Long,
    @field:Ignore
    val graduationTime: Long,
    val studyDescription: String
) : Serializable
