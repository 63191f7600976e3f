/*
 * Type configuration entry keyed by type, with a boolean read through BoolConverter and an
 * idWeight string that is parsed lazily into an int array.
 */
package com.beltanex.adom.bean;

import codec.StringDecoder;

import util.Ints;
import com.google.gson.annotations.JsonAdapter;

import util.BoolConverter;

public class AdomTypeSetting {

    /**
     * dotDigits : 保留的小数点位数
     */

    public int count;
    public String idWeight;
    public float min;
    public int dotDigits;
    public String name;

    @JsonAdapter(BoolConverter.class)
    public boolean isExchange;
    public int type;

    private int[] idWeights;
    /**
     * Parses idWeight on the first call, using a delimiter from StringDecoder, and caches the
     * array; later edits to idWeight are not seen.
     */
    public int[] getIdWeights(){
        if(this.idWeights ==null){
            idWeights = Ints.parse(idWeight, StringDecoder.decode("",""));
        }
        return idWeights;
    }


}
