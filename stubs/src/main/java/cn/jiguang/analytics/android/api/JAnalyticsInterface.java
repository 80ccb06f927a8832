// Stand-in for JAnalytics (cn.jiguang.analytics.android.api.JAnalyticsInterface). Nothing is sent
// anywhere: the events and the page starts and ends the app reports are kept in order and can be read
// back with getEvents() and getPages(); channel, debug mode and the crash handler have no effect.
package cn.jiguang.analytics.android.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class JAnalyticsInterface {
    private static final List<Event> events = new ArrayList<>();
    private static final List<String> pages = new ArrayList<>();

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void setChannel(Context context, String channel) {
    }

    public static void initCrashHandler(Context context) {
    }

    public static void stopCrashHandler(Context context) {
    }

    public static void onPageStart(Context context, String pageName) {
        synchronized (pages) {
            pages.add("start " + pageName);
        }
    }

    public static void onPageEnd(Context context, String pageName) {
        synchronized (pages) {
            pages.add("end " + pageName);
        }
    }

    public static void onEvent(Context context, Event event) {
        synchronized (events) {
            events.add(event);
        }
    }

    /** The events reported so far, oldest first. */
    public static List<Event> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** The page starts and ends reported so far ("start NAME", "end NAME"), oldest first. */
    public static List<String> getPages() {
        synchronized (pages) {
            return new ArrayList<>(pages);
        }
    }
}
