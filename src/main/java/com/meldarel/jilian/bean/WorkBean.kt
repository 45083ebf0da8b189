/*
 * Holds one serializable work-history entry; userWorkId and createTime default to 0 and empty and
 * carry the Ignore annotation.
 */
package com.meldarel.jilian.bean

import com.zendavia.base.utils.Ignore
import java.io.Serializable

data class WorkBean(
    val office: String,
    val jobTitle: String,
    val hireDate: String,
    val leaveDate: String,
    val salary: String,
    var salaryType: Int,
    val jobDescription: String,
    @Ignore var userWorkId: Int = 0,
    @Ignore var createTime: String = ""
) : Serializable
