/*
 * Top-level server config that joins the module settings with the shared value config.
 */
package com.beltanex.adom.bean;

public class ServerConfig {
    public ModuleSetting[] moduleConfigs;
    public ValueConfig valueConfig;
}
