/*
 * Reads per-scene JSON text from ExtraConfigReader and turns it into typed values with Gson.
 * GetConfigFromExtra serves every typed getter: it parses the scene's JSON as an object, looks up
 * one key and converts that element to the requested class. When the object or the key is absent,
 * it returns a default instead. getExtra maps a scene's whole JSON to a class, and getExtraJson
 * returns the raw text. Each call reads and parses again, with nothing cached.
 */
package com.beltanex.lib;

import android.text.TextUtils;

import codec.StringDecoder;

import com.google.gson.Gson;

import app.rewardmodule.ExtraConfigReader;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.log.LogUtils;

public class TYFRemoteConfig {

    /**
     * Defaults are null for String and for unlisted classes, and 0 or false for the numeric and
     * Boolean boxes, so the primitive getters can unbox without a NullPointerException.
     */
    private static <T> T GetConfigFromExtra(String sceneType, String key, Class type){
        String json = ExtraConfigReader.read(sceneType);
        // An empty read is only logged, and execution carries on to parsing.
        if(TextUtils.isEmpty(json)){
            LogUtils.d(StringDecoder.decode("", ""));
        }

        Gson gson = new Gson();
        // Gson returns null for null or empty input, which the next check turns into defaults.
        JsonObject params = gson.fromJson(json, JsonObject.class);

        if(params == null || !params.has(key)){
            if(type == String.class){
                return (T)null;
            }
            else if(type == Integer.class){
                return (T)type.cast(0);
            }
            else if(type == Double.class){
                return (T)type.cast(0d);
            }
            else if(type == Float.class){
                return (T)type.cast(0f);
            }
            else if(type == Long.class){
                return (T)type.cast(0L);
            }
            else if(type == Boolean.class){
                return (T)type.cast(false);
            }
            else {
                return (T)null;
            }
        }

        JsonElement results = params.get(key);
        if(type == String.class){
            return (T)results.getAsString();
        }
        else if(type == Integer.class){
            return (T)(Integer)results.getAsInt();
        }
        else if(type == Double.class){
            return (T)(Double)results.getAsDouble();
        }
        else if(type == Float.class){
            return (T)(Float)results.getAsFloat();
        }
        else if(type == Long.class){
            return (T)(Long)results.getAsLong();
        }
        else if(type == Boolean.class){
            // Booleans are stored as integers: 1 gives true, while 0, 2 or any other number gives
            // false.
            return (T)(Boolean)((Integer)results.getAsInt()==1);
        }
        else{
            // Any other class is decoded from the element's JSON text. Arrays and objects both go
            // through gson.fromJson with the same target type.
            if(results instanceof JsonArray){
                String jsonData = results.getAsJsonArray().toString();
                return (T)gson.fromJson(jsonData, type);
            }
            else{
                String jsonData = results.getAsJsonObject().toString();
                return (T)gson.fromJson(jsonData, type);
            }
        }
    }
    /**
     * Maps the whole scene JSON straight to type with no key lookup. Empty input makes Gson return
     * null.
     */
    public static <T> T getExtra(String sceneType, Class<T> type){
        String json = ExtraConfigReader.read(sceneType);
        if(TextUtils.isEmpty(json)){
            LogUtils.Companion.log(2, StringDecoder.decode("", ""), new Object[]{sceneType});
        }

        Gson gson = new Gson();
        return (T)gson.fromJson(json, type);
    }
    /**
     * Returns the text exactly as read, even when it is empty.
     */
    public static String getExtraJson(String sceneType){
        String json = ExtraConfigReader.read(sceneType);
        if(TextUtils.isEmpty(json)){
            LogUtils.d(StringDecoder.decode("", ""));
        }
        return json;
    }
    public static String getString(String sceneType, String key){
        return GetConfigFromExtra(sceneType, key, String.class);
    }
    /**
     * Unboxes the Integer from GetConfigFromExtra; a missing key yields 0.
     */
    public static int getInt(String sceneType, String key){
        return GetConfigFromExtra(sceneType, key, Integer.class);
    }
    public static float getFloat(String sceneType, String key){
        return GetConfigFromExtra(sceneType, key, Float.class);
    }
    public static long getLong(String sceneType, String key){
        return GetConfigFromExtra(sceneType, key, Long.class);
    }
    public static double getDouble(String sceneType, String key){
        return GetConfigFromExtra(sceneType, key, Double.class);
    }
    /**
     * A missing key yields false, and a present one is true only when its integer value is 1.
     */
    public static boolean getBoolean(String sceneType, String key){
        return GetConfigFromExtra(sceneType, key, Boolean.class);
    }
    /**
     * type is a raw Class, so T is taken from the call site rather than checked against it. A
     * missing key yields null.
     */
    public static <T> T getObject(String sceneType, String key, Class type){
        return GetConfigFromExtra(sceneType, key, type);
    }
}
