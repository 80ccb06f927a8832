/*
 * Callback for an outcome: success, failure with message, or cancellation.
 */
package com.yj.huojiao.pay;

public interface Callback {

    public void success(String code);
    public void failure(String code, String msg);
    public void cancel();

}
