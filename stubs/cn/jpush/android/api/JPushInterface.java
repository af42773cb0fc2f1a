/* Stand-in for the JPush SDK (cn.jpush.android, not served here): push needs JPush's servers, so this keeps the push state, alias and tags in memory. */
package cn.jpush.android.api;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    private static boolean stopped;
    private static String registrationId;
    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<>();

    public static void init(Context context) {
        if (registrationId == null) registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
    }

    public static String getRegistrationID(Context context) {
        return registrationId == null ? "" : registrationId;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    /**
     * Applies at once with no receiver callback; JPush applies it asynchronously and reports to a
     * receiver.
     */
    public static void setAlias(Context context, int sequence, String value) {
        alias = value;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    /** The alias now set; JPush reports it to a receiver, this stand-in answers at once. */
    public static String getAlias(Context context, int sequence) {
        return alias;
    }

    public static void addTags(Context context, int sequence, Set<String> values) {
        tags.addAll(values);
    }

    public static void deleteTags(Context context, int sequence, Set<String> values) {
        tags.removeAll(values);
    }

    public static void cleanTags(Context context, int sequence) {
        tags.clear();
    }
}
