package com.zendavia.base.utils

import android.content.Context
import com.zendavia.base.BaseApp

/**
 * Preference file used whenever no filename is passed.
 */
private const val SP_NAME = "gongxiang"

/**
 * 存储数据到sp中
 */
inline fun<reified T : Any> putValue(key: String, value: T) {
   putSpValue(key = key,value = value)
}

/**
 * 从sp中获取数据
 */
inline fun<reified T : Any> getValue(key: String, defaultVal:T): T {
    return getSpValue(key = key, defaultVal = defaultVal)
}

/**
 * Get value in SharedPreferences
 *
 * @param filename: default value: SP_NAME
 * @param context
 * @param key
 * @param defaultVal
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> getSpValue(filename: String = SP_NAME, context: Context = BaseApp.context, key: String, defaultVal: T): T {
    val sp = context.getSharedPreferences(filename, Context.MODE_PRIVATE)
    // The type of defaultVal picks the getter. It must match the stored type, or SharedPreferences
    // throws ClassCastException. Double and other types throw IllegalArgumentException.
    val res: Any? = when (defaultVal) {
        is Boolean -> sp.getBoolean(key, defaultVal)
        is String -> sp.getString(key, defaultVal)
        is Int -> sp.getInt(key, defaultVal)
        is Long -> sp.getLong(key, defaultVal)
        is Float -> sp.getFloat(key, defaultVal)
        is Set<*> -> sp.getStringSet(key, defaultVal as Set<String>)
        else -> throw IllegalArgumentException("Unrecognized default value $defaultVal")
    }
    // Unchecked cast; correct only because each branch returns the same type as defaultVal.
    return res as T
}

/**
 * Get value in SharedPreferences
 *
 * @param key
 * @param defaultVal
 */
fun <T : Any> getSpValue(key: String, defaultVal: T): T {
    return getSpValue(SP_NAME, BaseApp.context, key, defaultVal)
}

/**
 * Get value in SharedPreferences
 *
 * @param filename: default value: SP_NAME
 * @param key
 * @param defaultVal
 */
fun <T : Any> getSpValue(filename: String, key: String, defaultVal: T): T {
    return getSpValue(filename, BaseApp.context, key, defaultVal)
}
/**
 * Put value to SharedPreferences
 *
 * @param filename: default value: SP_NAME
 * @param context
 * @param key
 * @param value
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> putSpValue(filename: String = SP_NAME, context: Context = BaseApp.context, key: String, value: T) {
    val sp = context.getSharedPreferences(filename, Context.MODE_PRIVATE)
    val editor = sp.edit()
    // Supported types mirror getSpValue. Any other value throws before anything is written.
    when (value) {
        is Boolean -> editor.putBoolean(key, value)
        is String -> editor.putString(key, value)
        is Int -> editor.putInt(key, value)
        is Long -> editor.putLong(key, value)
        is Float -> editor.putFloat(key, value)
        is Set<*> -> editor.putStringSet(key, value as Set<String>)
        else -> throw UnsupportedOperationException("Unrecognized value $value")
    }
    // apply() updates memory at once and writes to disk asynchronously. Write failures are not
    // reported.
    editor.apply()
}

/**
 * Put value to SharedPreferences
 *
 * @param key
 * @param value
 */
fun <T : Any> putSpValue(key: String, value: T) {
    putSpValue(SP_NAME, BaseApp.context, key, value)
}

/**
 * Put value to SharedPreferences
 *
 * @param filename: default value: SP_NAME
 * @param key
 * @param value
 */
fun <T : Any> putSpValue(filename: String, key: String, value: T) {
    putSpValue(filename, BaseApp.context, key, value)
}
/**
 * Remove key/value in SharedPreferences
 *
 * @param filename: default value: SP_NAME
 * @param context
 * @param key
 */
fun removeSpValue(filename: String = SP_NAME, context: Context, key: String) {
    // Context has no default here, unlike the getters and setters.
    context.getSharedPreferences(filename, Context.MODE_PRIVATE)
        .edit().remove(key).apply()
}

/**
 * Remove key/value in SharedPreferences
 *
 * @param context
 * @param key
 */
fun removeSpValue(context: Context, key: String) {
    removeSpValue(SP_NAME, context, key)
}

/**
 * Clear all values in SharedPreference selected
 *
 * @param filename: default value: SP_NAME
 * @param context
 */
fun clearSpValue(filename: String = SP_NAME, context: Context) {
    // Removes every key in the file, not only keys written through these helpers.
    context.getSharedPreferences(filename, Context.MODE_PRIVATE)
        .edit().clear().apply()
}

/**
 * Clear all values in SharedPreference selected
 *
 * @param context
 */
fun clearSpValue(context: Context) {
    clearSpValue(SP_NAME, context)
}
