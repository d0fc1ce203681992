// Stand-in for Firebase messaging's service: its start intent is the message.
package com.google.firebase.messaging;

import android.content.Intent;

public class FirebaseMessagingService extends android.app.Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onMessageReceived(new RemoteMessage(intent.getExtras()));
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) { }

    @Override
    public android.os.IBinder onBind(Intent intent) {
        return null;
    }
}
