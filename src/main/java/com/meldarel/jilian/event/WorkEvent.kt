/*
 * Event wrapping a WorkBean so subscribers receive the whole object.
 */
package com.meldarel.jilian.event

import com.meldarel.jilian.bean.WorkBean

data class WorkEvent(val bean: WorkBean)
