// Stands in for Aliyun face verification's factory (com.aliyun.aliyunface.api.ZIMFacadeBuilder).
package com.aliyun.aliyunface.api;

import android.content.Context;

public class ZIMFacadeBuilder {
    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
