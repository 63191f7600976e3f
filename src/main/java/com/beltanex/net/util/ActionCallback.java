/*
 * Callback that receives a success flag and a result of type U when an action ends.
 */
package com.beltanex.net.util;

/**
 * 网络请求使用的回调。
 */
public interface ActionCallback<U> {
    void OnCompleted(boolean success, U u);
}
