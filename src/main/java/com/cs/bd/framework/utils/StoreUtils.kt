/*
 * Key-value store over one private SharedPreferences file named app_store. init must run before
 * any put or get, because the preferences field is lateinit and touching it before init throws.
 * Calling init again just opens the same file again.
 */
package com.cs.bd.framework.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * StoreUtils：基于 SharedPreferences 的键值存储
 *
 * Set up by the framework init, and by AppConfig when the common init runs first.
 */
object StoreUtils {

    private const val STORE_NAME = "app_store"

    private lateinit var sPreferences: SharedPreferences

    /**
     * 初始化存储
     */
    fun init(context: Context) {
        sPreferences = context.applicationContext.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * 保存值，支持 String、Int、Long、Boolean
     */
    fun put(key: String, value: Any) {
        // put handles String, Int, Long and Boolean; any other type throws
        // IllegalArgumentException before apply, so nothing is written.
        val editor = sPreferences.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> throw IllegalArgumentException("Unsupported type: ${value.javaClass.name}")
        }
        // apply writes to disk in the background, while the new value is already visible to reads
        // from this process.
        editor.apply()
    }

    /**
     * getString also falls back to defValue when the stored string is null.
     */
    fun getString(key: String, defValue: String): String = sPreferences.getString(key, defValue) ?: defValue

    fun getInt(key: String, defValue: Int): Int = sPreferences.getInt(key, defValue)

    fun getLong(key: String, defValue: Long): Long = sPreferences.getLong(key, defValue)

    fun getBoolean(key: String, defValue: Boolean): Boolean = sPreferences.getBoolean(key, defValue)
}
