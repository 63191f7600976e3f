package com.beltanex.adom.bean;

import d0.Strings;

import e.n.d.v.Ints;
import e.n.e.p.ConvertWith;

import h.BoolConverter;

public class AdomTypeSetting {

    /**
     * dotDigits : 保留的小数点位数
     */

    public int count;
    public String idWeight;
    public float min;
    public int dotDigits;
    public String name;

    @ConvertWith(BoolConverter.class)
    public boolean isExchange;
    public int type;

    private int[] idWeights;
    public int[] getIdWeights(){
        if(this.idWeights ==null){
            idWeights = Ints.parse(idWeight, Strings.of("",""));
        }
        return idWeights;
    }


}
