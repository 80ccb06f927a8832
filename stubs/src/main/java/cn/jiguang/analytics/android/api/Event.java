// Stands in for JAnalytics' event base (cn.jiguang.analytics.android.api.Event): an event id and
// its key/value pairs.
package cn.jiguang.analytics.android.api;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Event {
    private final String eventId;
    private final Map<String, String> extra = new LinkedHashMap<>();

    Event(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public Map<String, String> getExtra() {
        return Collections.unmodifiableMap(extra);
    }

    void put(String key, String value) {
        extra.put(key, value);
    }
}
