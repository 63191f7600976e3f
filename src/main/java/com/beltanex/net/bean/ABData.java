/*
 * Plain data holder grouping a biz and vid string with a list of ABField key/value pairs.
 */
package com.beltanex.net.bean;

import java.util.List;

public class ABData {
    public String biz;
    public String vid;

    public List<ABField> fields;
}
