// Stand-in for RongCloud's io.rong.imkit.utils.RouteUtils (RongCloud SDK, which no registry serves): opens the
// activity the app registered for a kit screen, with the conversation's type and target in the extras.
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.rong.common.RLog;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Map;

public class RouteUtils {
    public static final String TARGET_ID = "targetId";
    public static final String CONVERSATION_TYPE = "ConversationType";
    public static final String TITLE = "title";

    public enum RongActivityType {
        ConversationListActivity, SubConversationListActivity, ConversationActivity
    }

    private static final Map<RongActivityType, Class<? extends Activity>> ACTIVITIES = new HashMap<>();

    public static void registerActivity(RongActivityType type, Class<? extends Activity> activity) {
        ACTIVITIES.put(type, activity);
    }

    public static Class<? extends Activity> getActivity(RongActivityType type) {
        return ACTIVITIES.get(type);
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId) {
        routeToConversationActivity(context, type, targetId, null);
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId,
                                                   Bundle bundle) {
        Class<? extends Activity> activity = ACTIVITIES.get(RongActivityType.ConversationActivity);
        // With no conversation activity registered, this stub logs and opens nothing. The SDK
        // instead falls back to its own conversation screen.
        if (context == null || activity == null || targetId == null) {
            RLog.e("RouteUtils", "no conversation activity registered or no target");
            return;
        }
        Intent intent = new Intent(context, activity);
        intent.putExtra(CONVERSATION_TYPE, type.getName().toLowerCase());
        intent.putExtra(TARGET_ID, targetId);
        if (bundle != null) intent.putExtras(bundle);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void routeToConversationListActivity(Context context, String title) {
        Class<? extends Activity> activity = ACTIVITIES.get(RongActivityType.ConversationListActivity);
        // Likewise, nothing opens here without a registered list activity, where the SDK would use
        // its own conversation list screen.
        if (context == null || activity == null) return;
        Intent intent = new Intent(context, activity);
        intent.putExtra(TITLE, title);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
