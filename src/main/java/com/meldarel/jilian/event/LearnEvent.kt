/*
 * Event wrapping a LearnBean so subscribers receive the whole object.
 */
package com.meldarel.jilian.event

import com.meldarel.jilian.bean.LearnBean

data class LearnEvent(val bean: LearnBean)
