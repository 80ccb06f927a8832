// Stands in for Aliyun real-person face verification's result (com.aliyun.aliyunface.api.ZIMResponse):
// code 1000 is a passed verification.
package com.aliyun.aliyunface.api;

public class ZIMResponse {
    public int code;
    public String reason;

    ZIMResponse(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}
