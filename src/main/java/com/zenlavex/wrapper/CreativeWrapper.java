/*
 * Posts one local notification whose tap opens a named activity, carrying string extras queued
 * beforehand. initWrapper keeps only the app name, which becomes the channel's visible name, so it
 * should run before createNotification or the channel gets a null name. addNotificationExtra fills
 * a shared static bundle that createNotification copies into the launch intent and then empties.
 */
package com.zenlavex.wrapper;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class CreativeWrapper {

    private static String appName;
    /**
     * Shared by all callers and emptied on each createNotification, so queued extras reach only
     * the next notification.
     */
    private static final Bundle notificationExtras = new Bundle();

    public static void initWrapper(Activity activity, String appName, String versionName, String packageName,
                                   String developerName, boolean enabled) {
        CreativeWrapper.appName = appName;
    }

    public static void addNotificationExtra(String key, String value) {
        notificationExtras.putString(key, value);
    }

    public static void createNotification(Context context, String className, String iconName, String title, String body) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Creating a channel whose id already exists only updates it, so this is harmless on
        // repeated calls.
        manager.createNotificationChannel(new NotificationChannel("push", appName, NotificationManager.IMPORTANCE_DEFAULT));
        Intent intent = new Intent().setClassName(context, className).putExtras(notificationExtras);
        // putExtras has already copied the mappings, so clearing here leaves the intent's extras
        // intact.
        notificationExtras.clear();
        // The fixed id 1 and request code 1 mean each call replaces the previous notification, and
        // FLAG_UPDATE_CURRENT gives its pending intent the newest extras.
        manager.notify(1, new Notification.Builder(context, "push")
                .setSmallIcon(context.getResources().getIdentifier(iconName, "drawable", context.getPackageName()))
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build());
    }
}
