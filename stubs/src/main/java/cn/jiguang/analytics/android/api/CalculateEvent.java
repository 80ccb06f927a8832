// Stands in for JAnalytics' calculate event (cn.jiguang.analytics.android.api.CalculateEvent): an
// event with a value.
package cn.jiguang.analytics.android.api;

public class CalculateEvent extends Event {
    private final double value;

    public CalculateEvent(String eventId, double value) {
        super(eventId);
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    public CalculateEvent addKeyValue(String key, String value) {
        put(key, value);
        return this;
    }
}
