// Stands in for JAnalytics' count event (cn.jiguang.analytics.android.api.CountEvent).
package cn.jiguang.analytics.android.api;

public class CountEvent extends Event {
    public CountEvent(String eventId) {
        super(eventId);
    }

    public CountEvent addKeyValue(String key, String value) {
        put(key, value);
        return this;
    }
}
