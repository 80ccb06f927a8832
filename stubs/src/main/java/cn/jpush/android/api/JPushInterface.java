// Stand-in for JPush (cn.jpush.android.api.JPushInterface). No JPush server is reachable, so there
// is no registration id ("" by default) unless a run sets one with setRegistrationID; the alias and
// tags the app sets are kept and can be read back with getAlias() and getTags().
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    private static volatile String registrationId = "";
    private static volatile String alias;
    private static volatile Set<String> tags = Collections.emptySet();

    /** SDKInitUtils starts JPush after privacy consent; there is no JPush server to connect to. */
    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        JPushInterface.tags = Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }

    /** Sets the registration id JPush would have issued to this device ("" or null: none). */
    public static void setRegistrationID(String registrationId) {
        JPushInterface.registrationId = registrationId == null ? "" : registrationId;
    }

    /** The alias last set by the app, or null. */
    public static String getAlias() {
        return alias;
    }

    /** The tags last set by the app. */
    public static Set<String> getTags() {
        return tags;
    }
}
