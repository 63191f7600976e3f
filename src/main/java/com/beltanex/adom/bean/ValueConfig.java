/*
 * Shared value settings. The segment grouping and the type dictionary are each built from their
 * arrays on first call and cached, and setSegmentLookUp can supply the grouping in advance.
 */
package com.beltanex.adom.bean;

import com.beltanex.net.bean.LocalExchange;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ValueConfig {

    private LinkedHashMap<Integer, List<AdomSegmentSetting>> segmentLookUp;
    public LocalExchange[] countryExchanges;
    private LinkedHashMap<Integer, AdomTypeSetting> typeDict;
    public AdomSegmentSetting[] segmentConfigs;
    public AdomTypeSetting[] typeConfigs;
    public TypeWeightConfig[] weightConfigs;
    public CashExchange[] usdExchanges;

    //按type分组
    public LinkedHashMap<Integer, List<AdomSegmentSetting>> getSegmentLookUp() {
        // A null segmentConfigs throws NullPointerException here. Entries with an equal type share
        // one list in input order.
        if (segmentLookUp == null) {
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

    /**
     * A non-null map set here is returned unchanged by getSegmentLookUp. Setting null makes the
     * next call rebuild from segmentConfigs.
     */
    public void setSegmentLookUp(LinkedHashMap<Integer, List<AdomSegmentSetting>> segmentLookUp) {
        this.segmentLookUp = segmentLookUp;
    }

    /**
     * 如果没有的话，希望会报错
     */
    public LinkedHashMap<Integer, AdomTypeSetting> getTypeDict() {
        // A duplicate type keeps its first key position but maps to the last config with that
        // type. A null typeConfigs throws NullPointerException.
        if (typeDict == null) {
            typeDict = new LinkedHashMap<>();
            for (AdomTypeSetting config : typeConfigs) {
                typeDict.put(config.type, config);
            }
        }
        return typeDict;
    }

}
