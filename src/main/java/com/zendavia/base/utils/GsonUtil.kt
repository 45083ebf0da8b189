/*
 * Wraps Gson to turn objects into JSON, optionally leaving out marked fields, and to read JSON
 * arrays into mutable lists of a given element class.
 */
package com.zendavia.base.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.meldarel.jilian.utils.adapter.FooAnnotation
import com.meldarel.jilian.utils.adapter.FooAnnotationExclusionStrategy

/**
 * Marks a field that gsonWithIgnore leaves out.
 */
typealias Ignore = FooAnnotation

object GsonUtil {
    private val gson = Gson()

    fun gsonString(any: Any?): String = gson.toJson(any)

    /**
     * Leaves out the fields marked with Ignore.
     */
    fun gsonWithIgnore(any: Any?): String =
        GsonBuilder().setExclusionStrategies(FooAnnotationExclusionStrategy()).create().toJson(any)

    /**
     * The List<T> type is built at run time because T is erased. A null or empty json makes
     * fromJson return null, which becomes an empty list.
     */
    fun <T> jsonToList(json: String?, cls: Class<T>): MutableList<T> =
        gson.fromJson(json, TypeToken.getParameterized(MutableList::class.java, cls).type) ?: mutableListOf()

    fun <T> gsonToList(json: String?, cls: Class<T>): MutableList<T> = jsonToList(json, cls)
}
