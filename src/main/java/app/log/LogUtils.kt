/*
 * Sends messages to android.util.Log at info, debug or error level under config.tag, and does
 * nothing while config.enabled is false. Array messages are joined one element per line, and with
 * methodTrace on each message is prefixed with its caller's file and line.
 */
package app.log

import android.util.Log

/** The SDK's log: android.util.Log under one tag, while enabled. */
class LogUtils {
    class Config {
        @JvmField var enabled = true
        @JvmField var tag = ""
        @JvmField var methodTrace = false
    }

    companion object {
        @JvmField val config = Config()

        private fun text(msg: Any?): String {
            val body = if (msg is Array<*>) msg.joinToString("\n") else msg.toString()
            if (!config.methodTrace) return body
            val caller = Throwable().stackTrace.firstOrNull { it.className != LogUtils::class.java.name && it.className != Companion::class.java.name }
            return if (caller == null) body else "(${caller.fileName}:${caller.lineNumber}) $body"
        }

        fun log(priority: Int, tag: String?, args: Array<out Any?>?) {
            // This skips text(): the args are joined with spaces, a null or empty tag falls back
            // to config.tag, and null args log an empty string.
            if (config.enabled) Log.println(priority, if (tag.isNullOrEmpty()) config.tag else tag, args?.joinToString(" ") ?: "")
        }

        @JvmStatic
        fun log(msg: String?) {
            if (config.enabled) Log.i(config.tag, text(msg))
        }

        @JvmStatic
        fun d(msg: Any?) {
            if (config.enabled) Log.d(config.tag, text(msg))
        }

        @JvmStatic
        fun e(msg: Any?) {
            if (config.enabled) Log.e(config.tag, text(msg))
        }
    }
}
