/*
 * Wraps the default MMKV instance with typed read and write helpers. The generic decode chooses
 * the MMKV getter from the runtime type of its default, while each decodeX overload uses MMKV's
 * no-default getter when no default is given. encode dispatches on the value's runtime type and
 * removes the key when the value is null. Both sides share the one mmkv field, so a value is read
 * back by the decode matching the type it was encoded with.
 */
package com.lornemex.utils

import com.tencent.mmkv.MMKV

object MMKVUtils {

    /**
     * Created when the object is first touched, so MMKV must already be initialized by then.
     */
    private var mmkv: MMKV = MMKV.defaultMMKV()

    /**
     * For example, decode("k", 0) goes to decodeInt; a null default or a type with no branch falls
     * back to decodeString(key), cast to T.
     */
    fun <T> decode(key: String, defaultObject: T?): T? {
        return when (defaultObject) {
            is String -> mmkv.decodeString(key, defaultObject) as T?
            is Int -> mmkv.decodeInt(key, defaultObject) as T?
            is Boolean -> mmkv.decodeBool(key, defaultObject) as T?
            is Float -> mmkv.decodeFloat(key, defaultObject) as T?
            is Long -> mmkv.decodeLong(key, defaultObject) as T?
            is Set<*> -> mmkv.decodeStringSet(key, defaultObject as Set<String>) as T?
            else -> decodeString(key) as T?
        }
    }

    fun decodeBool(key: String?): Boolean? {
        return decodeBool(key, null)
    }

    fun decodeBool(key: String?, defaultObject: Boolean?): Boolean? {
        // With a null default, the single-argument MMKV getter supplies MMKV's own default; the
        // other decodeX pairs follow the same pattern.
        return if (defaultObject == null) {
            mmkv.decodeBool(key)
        } else {
            mmkv.decodeBool(key, defaultObject)
        }
    }

    fun decodeBytes(key: String?): ByteArray? {
        return decodeBytes(key, null)
    }

    fun decodeBytes(key: String?, defaultObject: ByteArray?): ByteArray? {
        return if (defaultObject == null) {
            mmkv.decodeBytes(key)
        } else {
            mmkv.decodeBytes(key, defaultObject)
        }
    }

    fun decodeDouble(key: String?): Double? {
        return decodeDouble(key, null)
    }

    fun decodeDouble(key: String?, defaultObject: Double?): Double? {
        return if (defaultObject == null) {
            mmkv.decodeDouble(key)
        } else {
            mmkv.decodeDouble(key, defaultObject)
        }
    }

    fun decodeFloat(key: String?): Float? {
        return decodeFloat(key, null)
    }

    fun decodeFloat(key: String?, defaultObject: Float?): Float? {
        return if (defaultObject == null) {
            mmkv.decodeFloat(key)
        } else {
            mmkv.decodeFloat(key, defaultObject)
        }
    }

    fun decodeInt(key: String?): Int? {
        return decodeInt(key, null)
    }

    fun decodeInt(key: String?, defaultObject: Int?): Int? {
        return if (defaultObject == null) {
            mmkv.decodeInt(key)
        } else {
            mmkv.decodeInt(key, defaultObject)
        }
    }

    fun decodeLong(key: String?): Long? {
        return decodeLong(key, null)
    }

    fun decodeLong(key: String?, defaultObject: Long?): Long? {
        return if (defaultObject == null) {
            mmkv.decodeLong(key)
        } else {
            mmkv.decodeLong(key, defaultObject)
        }
    }

    fun decodeString(key: String?): String? {
        return decodeString(key, null)
    }

    fun decodeString(key: String?, defaultObject: String?): String? {
        // An empty default counts as none, so decodeString(k, "") takes the no-default path.
        return if (defaultObject == null || defaultObject.isEmpty()) {
            mmkv.decodeString(key)
        } else {
            mmkv.decodeString(key, defaultObject)
        }
    }

    /**
     * Double, ByteArray and other types match no branch here and store nothing.
     */
    fun encode(key: String?, value: Any?) {
        when (value) {
            null -> {
                mmkv.removeValueForKey(key)
            }
            is Boolean -> {
                mmkv.encode(key, value)
            }
            is Int -> {
                mmkv.encode(key, value)
            }
            is Float -> {
                mmkv.encode(key, value)
            }
            is Long -> {
                mmkv.encode(key, value)
            }
            is String -> {
                mmkv.encode(key, value)
            }
        }
        // Sets are written after the when as a string set, the form the generic decode reads back
        // with decodeStringSet.
        if (value is Set<*>) {
            val set = value as Set<String>
            mmkv.encode(key, set)
        }
    }


}
