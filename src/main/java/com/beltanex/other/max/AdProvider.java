package com.beltanex.other.max;

import android.app.Activity;

/**
 * 广告提供者基类接口，定义所有广告类型的通用方法。
 */
public interface AdProvider {
    /**
     * 初始化广告框架。
     *
     * @param config 广告限制配置。
     * @param activity 上下文 Activity。
     */
    void init(LimitConfig config, Activity activity);

    /**
     * 检查广告是否准备好展示。
     *
     * @return 广告是否准备好。
     */
    boolean isReady();

    /**
     * 获取广告收益，同时进行展示次数和点击次数的间隔限制检查。
     *
     * @param typeName 广告类型名称
     * @return 广告价格，如果被限制则返回 -1
     */
    double getRevenue(String typeName);

    /**
     * 获取广告网络名称。
     *
     * @return 广告网络名称
     */
    String getNetworkName();

    /**
     * 获取当前广告请求 ID。
     *
     * @return 当前广告请求 ID 字符串。
     */
    String getRequestId();

    /**
     * 获取当前广告的详细信息。
     *
     * @return 当前广告信息对象。
     */
    TYFAdInfo getAdInfo();
}
