/*
 * Wraps the private preferences file "app_store", fetched from the application context on every
 * access. Writes go through apply(), so later reads in the process see them at once while the disk
 * write finishes in the background. Several names are aliases: put(key, Boolean) for putBoolean,
 * setInt for putInt, and getText for getString with an empty default.
 */
package app.main.core.logic.helper.prefs

import android.content.Context
import android.content.SharedPreferences
import com.jallatix.happymagic.base.BaseApplication

// The app's own key-value store over one SharedPreferences file; a typed getter gives its default
// when the stored value has another type.
object PrefStore {
    private const val FILE_NAME = "app_store"

    /**
     * The framework caches preferences per file name, so each access returns the same instance
     * rather than reloading the file.
     */
    val shared: SharedPreferences
        get() = BaseApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    // The string-set writer: put(key, set) below.
    val setStore: PrefStore
        get() = this

    fun getBoolean(key: String, defValue: Boolean = false): Boolean =
        try {
            shared.getBoolean(key, defValue)
        } catch (e: ClassCastException) {
            defValue
        }

    fun putBoolean(key: String, value: Boolean) {
        shared.edit().putBoolean(key, value).apply()
    }

    fun put(key: String, value: Boolean) = putBoolean(key, value)

    fun getString(key: String, defValue: String = ""): String =
        try {
            // The elvis covers a null from the platform call, so callers always get a non-null
            // String.
            shared.getString(key, defValue) ?: defValue
        } catch (e: ClassCastException) {
            defValue
        }

    fun getText(key: String): String = getString(key)

    fun putString(key: String, value: String?) {
        // Passing null removes the key, so a later getString gives its default.
        shared.edit().putString(key, value).apply()
    }

    /**
     * Unlike the other getters, getInt has no default argument, so every caller passes one.
     */
    fun getInt(key: String, defValue: Int): Int =
        try {
            shared.getInt(key, defValue)
        } catch (e: ClassCastException) {
            defValue
        }

    fun putInt(key: String, value: Int) {
        shared.edit().putInt(key, value).apply()
    }

    fun setInt(key: String, value: Int) = putInt(key, value)

    fun getLong(key: String, defValue: Long = 0L): Long =
        try {
            shared.getLong(key, defValue)
        } catch (e: ClassCastException) {
            defValue
        }

    fun putLong(key: String, value: Long) {
        shared.edit().putLong(key, value).apply()
    }

    // A copy, so that callers may change it and store it again with put(key, set).
    fun getStringSet(key: String): MutableSet<String>? =
        try {
            // Gives null both when the key is absent and when it holds a value of another type.
            shared.getStringSet(key, null)?.let { HashSet(it) }
        } catch (e: ClassCastException) {
            null
        }

    fun put(key: String, value: Set<String>) {
        shared.edit().putStringSet(key, value).apply()
    }
}
