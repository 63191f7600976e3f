/*
 * Settings for one module, with two lazily built views. getRewardTypes parses rewardTypeStr into
 * ints, and getSegmentLookUp groups segmentConfigs by type. Both results are cached in fields, so
 * edits to the source fields after the first call are not reflected.
 */
package com.beltanex.adom.bean;

import android.text.TextUtils;

import codec.StringDecoder;

import util.Ints;
import com.google.gson.annotations.JsonAdapter;

import util.BoolConverter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ModuleSetting {

    public String name;
    public AdSetting[] adConfigs;
    public AdSetting[] adPriorConfigs;
    public TypeWeightConfig[] weightConfigs;
    public AdomSegmentSetting[] segmentConfigs;
    public int total ;

    private LinkedHashMap<Integer,List<AdomSegmentSetting>> segmentLookUp;
    public int lifeType;
    public String rewardTypeStr;
    public int[] rewardTypes;
    /**
     * Returns null when rewardTypes is unset and rewardTypeStr is null or empty. A rewardTypes
     * value that is already set, such as one filled by deserialization, is returned without
     * parsing.
     */
    public int[] getRewardTypes() {
        if (rewardTypes == null && !TextUtils.isEmpty(rewardTypeStr))
            rewardTypes = Ints.parse(rewardTypeStr, StringDecoder.decode("", ""));
        return rewardTypes;
    }

    public Object extraJson;

    public int isWithholding;//是否代扣

    //按type分组
    public LinkedHashMap<Integer, List<AdomSegmentSetting>> getSegmentLookUp() {
        // With null segmentConfigs the method returns null and tries again on the next call.
        // Otherwise types 1, 2, 1 give {1: [first, third], 2: [second]}, with keys in first-seen
        // order.
        if (segmentLookUp == null && segmentConfigs != null) {
            segmentLookUp = new LinkedHashMap<>();
            for (AdomSegmentSetting adomSegmentSetting : segmentConfigs) {
                if (segmentLookUp.containsKey(adomSegmentSetting.type)) {
                    segmentLookUp.get(adomSegmentSetting.type).add(adomSegmentSetting);
                } else {
                    List<AdomSegmentSetting> adomSegmentSettings = new ArrayList<>();
                    adomSegmentSettings.add(adomSegmentSetting);
                    segmentLookUp.put(adomSegmentSetting.type, adomSegmentSettings);
                }
            }
        }
        return segmentLookUp;
    }

    public int weightCheckType;
    @JsonAdapter(BoolConverter.class)
    public boolean adIndependent;
}
