/*
 * Wraps the default MMKV store with typed save and get overloads, keyed by string. Primitive,
 * string and Parcelable values go straight to MMKV, while lists are stored as a Gson JSON string,
 * so getList only reads back what saveList wrote.
 */
package com.sc.lib_ad

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

object AdMMKVUtils {

    /**
     * Created on first use, so MMKV must be initialized before any method here runs.
     */
    private val mmkv by lazy {
        MMKV.defaultMMKV()
    }

    fun remove(key: String) = mmkv.remove(key)

    fun save(key: String, data: String) { mmkv.encode(key, data) }

    fun save(key: String, data: Int) { mmkv.encode(key, data) }

    fun save(key: String, data: Long) { mmkv.encode(key, data) }

    fun save(key: String, data: Boolean) { mmkv.encode(key, data) }

    fun save(key: String, data: Double) { mmkv.encode(key, data) }

    fun save(key: String, data: Float) { mmkv.encode(key, data) }

    fun <T : Parcelable> save(key: String, data: T) { mmkv.encode(key, data) }

    fun <T : Parcelable> saveList(key: String, datas: List<T>) { mmkv.encode(key, Gson().toJson(datas)) }

    fun get(key: String, defaultValue: String) = mmkv.decodeString(key) ?: defaultValue

    fun get(key: String, defaultValue: Int) = mmkv.decodeInt(key, defaultValue)

    fun get(key: String, defaultValue: Long) = mmkv.decodeLong(key, defaultValue)

    fun get(key: String, defaultValue: Boolean) = mmkv.decodeBool(key, defaultValue)

    fun get(key: String, defaultValue: Double) = mmkv.decodeDouble(key, defaultValue)

    fun get(key: String, defaultValue: Float) = mmkv.decodeFloat(key, defaultValue)

    /**
     * Throws a NullPointerException when nothing Parcelable is stored under the key.
     */
    fun <T : Parcelable?> get(key: String, tClass: Class<T>): T = mmkv.decodeParcelable(key, tClass)!!

    /**
     * A missing or empty string yields an empty list, and any parse error is printed and also
     * yields an empty list.
     */
    fun <T : Parcelable> getList(key: String, tClass: Class<T>): ArrayList<T> = try {
        mmkv.decodeString(key, "").run {
            if (isNullOrEmpty()) {
                arrayListOf()
            } else {
                Gson().fromJson(this, TypeToken.getParameterized(ArrayList::class.java, tClass).type)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        arrayListOf()
    }

}
