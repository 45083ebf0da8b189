/*
 * Tells Gson to skip any class or field that carries FooAnnotation at runtime; a null class or
 * field has no annotation, so it is kept.
 */
package com.meldarel.jilian.utils.adapter

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

//谷歌解析JSON时排除带有某个注解的字段
class FooAnnotationExclusionStrategy : ExclusionStrategy {
    override fun shouldSkipClass(clazz: Class<*>?): Boolean {
        return clazz?.getAnnotation(FooAnnotation::class.java) != null
    }

    override fun shouldSkipField(f: FieldAttributes?): Boolean {
        return f?.getAnnotation(FooAnnotation::class.java) != null
    }

}
