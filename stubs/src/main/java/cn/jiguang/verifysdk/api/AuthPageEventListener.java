// Stands in for JVerification's authorization page event listener
// (cn.jiguang.verifysdk.api.AuthPageEventListener). The stand-in shows no page, so no events come.
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
