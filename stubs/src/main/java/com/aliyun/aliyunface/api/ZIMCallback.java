// Stands in for Aliyun face verification's result callback (com.aliyun.aliyunface.api.ZIMCallback).
package com.aliyun.aliyunface.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
