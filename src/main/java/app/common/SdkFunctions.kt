/*
 * Top-level Kotlin functions compiled into one static class, so Java callers reach them as
 * SdkFunctions methods. The two track functions turn loose arguments into a JSON parameter object
 * through paramsOf and report through the strategy manager; they differ only in whether the event
 * is sent at once.
 */
@file:JvmName("SdkFunctions")

package app.common

// Small statics that the SDK and the app call: rounding, random picks and the event reports.

import app.bridge.AppConfig
import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson
import com.google.gson.JsonObject
import lifecycle.StrategyManager
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Hashtable
import kotlin.random.Random

// value rounded half up to the given number of decimals
fun roundHalfUp(value: Double, decimals: Int): Double =
    BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toDouble()

// a random int from from to to, both included
fun randomBetween(from: Int, to: Int): Int = Random.nextInt(from, to + 1)

// TYFLib.track: the event is queued in the SDK's event store
fun track(action: String, vararg args: Any?) {
    // Category and action are both the action name, with version 0, count 1 and an empty label.
    StrategyManager.getInstance().reportEvent(action, action, 0, 1, "", paramsOf(args), false)
}

// TYFLib.trackImmediately: the event is sent at once
fun trackImmediately(action: String, vararg args: Any?) {
    StrategyManager.getInstance().reportEvent(action, action, 0, 1, "", paramsOf(args), true)
}

// an event for AppsFlyer
fun logAppsFlyerEvent(eventName: String, values: Map<String, Any>?) {
    AppsFlyerLib.getInstance().logEvent(AppConfig.application, eventName, values)
}

// an ad event for the SDK's event reports
fun reportAdEvent(
    category: String, action: String, version: Int, count: Int, label: String,
    params: Hashtable<String, Any>, send: Boolean
) {
    // Gson turns each map value into JSON, so nested objects arrive as nested JSON.
    val json = Gson().toJsonTree(params).asJsonObject
    StrategyManager.getInstance().reportEvent(category, action, version, count, label, json, send)
}

// key, value, key, value ... or one object whose fields become the parameters
private fun paramsOf(args: Array<out Any?>): JsonObject {
    val gson = Gson()
    // One non-null argument that serializes to a JSON object is used as the whole parameter set,
    // e.g. a data object with fields level and coins.
    if (args.size == 1 && args[0] != null) {
        val tree = gson.toJsonTree(args[0])
        if (tree.isJsonObject) {
            return tree.asJsonObject
        }
    }
    val json = JsonObject()
    var i = 0
    while (i < args.size) {
        // A null key becomes the text "null", and an odd trailing key gets a JSON null: ("a", 1,
        // "b") gives {"a":1,"b":null}.
        json.add(args[i].toString(), gson.toJsonTree(args.getOrNull(i + 1)))
        i += 2
    }
    return json
}
