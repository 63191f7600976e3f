/*
 * Fetch response that adds the module's state to the base success and error fields.
 */
package com.beltanex.adom.bean;

public class FetchRspAdom extends AdomBaseRsp {
    public ModuleInfo moduleInfo;
}
