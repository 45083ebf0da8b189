/*
 * Immutable holder of a single title; it has no default, so callers must supply it.
 */
package com.meldarel.jilian.bean

data class PublisZuxiangBean(val title: String)
