// Stand-in for Alipay's payment task (com.alipay.sdk.app.PayTask). No Alipay app or server is
// reachable, so every payment answers unpaid: resultStatus 6001 (not paid, cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /**
     * orderInfo is ignored here, unlike Alipay's real PayTask.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }
}
