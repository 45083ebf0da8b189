package com.meldarel.jilian.utils.adapter

//在变量上使用注解 该注解应用于从JSON序列化和反序列化中排除的字段
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class FooAnnotation
