/*
 * Weight entry with a limit; its weight string is parsed once into an int array and cached.
 */
package com.beltanex.adom.bean;

import codec.StringDecoder;

import util.Ints;

public class TypeWeightConfig {

    public String weight;
    public double limit;

    private int[] weights;
    public int[] getWeights() {
        if (weights == null)
            weights = Ints.parse(weight, StringDecoder.decode("", ""));

        return weights;
    }
}
