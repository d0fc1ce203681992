// Stand-in for Firebase messaging's message, read from its extras.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle extras;

    public RemoteMessage(Bundle extras) {
        this.extras = extras;
    }

    public Notification getNotification() {
        Notification notification = new Notification();
        return notification.getTitle() == null && notification.getBody() == null ? null : notification;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            // Only gcm. keys are dropped here; Firebase also drops google. keys, from,
            // message_type and collapse_key.
            if (!key.startsWith("gcm.")) data.put(key, extras.getString(key));
        }
        return data;
    }

    public class Notification {
        public String getTitle() {
            return extras.getString("gcm.notification.title");
        }

        public String getBody() {
            return extras.getString("gcm.notification.body");
        }
    }
}
