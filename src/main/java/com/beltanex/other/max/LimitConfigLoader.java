/*
 * Fetches A/B test data asynchronously, finds the field holding ad limit settings, unpacks it
 * through two layers of JSON into LimitConfig objects and caches them in a static list.
 * fetchConfigs drives the whole path, and setConfigs and getConfigs are the other ways into the
 * shared cache. The cache stays null until a fetch succeeds and finds a matching field. A non-null
 * callback always receives whatever the cache holds at that moment, so a failed or empty fetch
 * still reports any older list.
 */
package com.beltanex.other.max;

import android.text.TextUtils;

import app.update.AbApi;

import com.google.gson.Gson;
import com.beltanex.net.bean.ABData;
import com.beltanex.net.bean.ABField;
import com.beltanex.net.util.ActionCallback;

import sdk.json.model.EventParams;

import codec.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 异步加载器，用于从远程服务器获取实验组的广告限制配置 (LimitConfig 列表)。
 */
public class LimitConfigLoader {

    // 缓存的广告限制配置列表。
    public static List<LimitConfig> configs;

    /**
     * 获取已缓存的广告限制配置列表。
     *
     * @return 配置列表，如果尚未加载则可能为 null。
     */
    public static List<LimitConfig> getConfigs() {
        // Returns the shared static list itself, so callers see later replacements and share any
        // edits made to it.
        return configs;
    }

    /**
     * 设置广告限制配置列表。
     *
     * @param configs 要设置的配置列表。
     * @return 设置后的配置列表。
     */
    public static List<LimitConfig> setConfigs(List<LimitConfig> configs) {
        LimitConfigLoader.configs = configs;
        return LimitConfigLoader.configs;
    }

    /**
     * 异步向服务器获取广告限制配置。
     * 逻辑：通过 AbApi (AB 测试 API) 获取实验配置，解析出包含 JSON 格式的参数，
     * 将其反序列化为 LimitConfig 列表并缓存。
     *
     * @param callback 回调函数，用于返回加载结果，可为 null。
     */
    public static void fetchConfigs(ActionCallback<List<LimitConfig>> callback) {
        // 调用网络 API 获取 AB 测试数据
        AbApi.getInstance().getAbTests(StringDecoder.decode("", ""), new ActionCallback<ABData[]>() {
            @Override
            public void OnCompleted(boolean success, ABData[] data) {
                // On failure nothing is parsed, and the callback below gets the previous cache.
                if (success) {
                    // Every matching field across all experiments overwrites the cache in turn, so
                    // the last one parsed wins.
                    for (ABData abData : data) {
                        // 遍历实验字段，寻找包含广告限制配置的字段
                        for (ABField field : abData.fields) {
                            if (field.fkey.equals(StringDecoder.decode("", ""))) {
                                if (!TextUtils.isEmpty(field.fvalue)) {
                                    // 解析外层 JSON (EventParams)
                                    Gson gson = new Gson();
                                    EventParams eventParams = gson.fromJson(field.fvalue, EventParams.class);

                                    // 从 EventParams 的 map 中提取广告配置字符串（没有则跳过该字段）
                                    Object configValue = eventParams.values.get(StringDecoder.decode("", ""));
                                    // Skipping here leaves the cache untouched, and continue moves
                                    // on to the next field of the same experiment.
                                    if (configValue == null) {
                                        continue;
                                    }
                                    // The inner value is itself JSON text and is parsed again
                                    // below as an array.
                                    String configJson = configValue.toString();

                                    // 解析内层 JSON (LimitConfig 数组)
                                    LimitConfig[] limitConfigs = gson.fromJson(configJson, LimitConfig[].class);

                                    // 转换为列表并缓存
                                    LimitConfigLoader.setConfigs(new ArrayList<>(Arrays.asList(limitConfigs)));
                                }
                            }
                        }
                    }
                }
                // 通过回调返回结果（可能是新加载的，也可能是缓存的）
                if (callback != null) {
                    // The success flag reflects only the network call, not whether a config was
                    // found.
                    callback.OnCompleted(success, LimitConfigLoader.getConfigs());
                }
            }
        });
    }
}
