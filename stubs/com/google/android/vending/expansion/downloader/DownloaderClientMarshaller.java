/*
 * Stand-in for Google's APK expansion downloader library, which no registry here serves: a small working
 * replacement written from this app's callers, with only the members they use.
 */
package com.google.android.vending.expansion.downloader;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.io.File;

/**
 * The client's side of the download service: starts it when the main expansion file is missing, and carries
 * the service's reports to the client as messages.
 */
public class DownloaderClientMarshaller {
    public static final int NO_DOWNLOAD_REQUIRED = 0;
    public static final int DOWNLOAD_REQUIRED = 2;

    private static final int MSG_ONDOWNLOADSTATE_CHANGED = 10;
    private static final int MSG_ONDOWNLOADPROGRESS = 11;
    private static final int MSG_ONSERVICECONNECTED = 12;

    private static final String PARAM_OVERALL_TOTAL = "overallTotal";
    private static final String PARAM_OVERALL_PROGRESS = "overallProgress";
    private static final String PARAM_TIME_REMAINING = "timeRemaining";

    /**
     * Returns NO_DOWNLOAD_REQUIRED when the main expansion file for the installed versionCode is already in
     * the OBB folder; else starts serviceClass and returns DOWNLOAD_REQUIRED. This service shows no
     * notification, so notificationClient, the intent a notification would open, is not used.
     */
    public static int startDownloadServiceIfRequired(Context context, PendingIntent notificationClient,
            Class<?> serviceClass) throws NameNotFoundException {
        int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        String fileName = Helpers.getExpansionAPKFileName(context, true, versionCode);
        if (new File(Helpers.generateSaveFileName(context, fileName)).exists()) {
            return NO_DOWNLOAD_REQUIRED;
        }
        context.startService(new Intent(context, serviceClass));
        return DOWNLOAD_REQUIRED;
    }

    /**
     * The service's handle on a client: each call becomes a message to the client's Messenger.
     */
    public static IDownloaderClient CreateProxy(final Messenger clientMessenger) {
        return new IDownloaderClient() {
            @Override
            public void onServiceConnected(Messenger m) {
                Message msg = Message.obtain(null, MSG_ONSERVICECONNECTED);
                msg.replyTo = m;
                send(clientMessenger, msg);
            }

            @Override
            public void onDownloadStateChanged(int newState) {
                send(clientMessenger, Message.obtain(null, MSG_ONDOWNLOADSTATE_CHANGED, newState, 0));
            }

            @Override
            public void onDownloadProgress(DownloadProgressInfo progress) {
                Message msg = Message.obtain(null, MSG_ONDOWNLOADPROGRESS);
                Bundle params = new Bundle();
                params.putLong(PARAM_OVERALL_TOTAL, progress.mOverallTotal);
                params.putLong(PARAM_OVERALL_PROGRESS, progress.mOverallProgress);
                params.putLong(PARAM_TIME_REMAINING, progress.mTimeRemaining);
                msg.setData(params);
                send(clientMessenger, msg);
            }
        };
    }

    /**
     * Sends msg; a receiver that has gone away is only logged.
     */
    static void send(Messenger to, Message msg) {
        try {
            to.send(msg);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The client's end: a Messenger that hands the service's messages to client on the main thread, and
     * connect/disconnect that bind and unbind downloaderService.
     */
    public static IStub CreateStub(final IDownloaderClient client, final Class<?> downloaderService) {
        return new IStub() {
            private boolean mBound;

            private final Messenger mMessenger = new Messenger(new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case MSG_ONDOWNLOADSTATE_CHANGED:
                            client.onDownloadStateChanged(msg.arg1);
                            break;
                        case MSG_ONDOWNLOADPROGRESS:
                            Bundle params = msg.getData();
                            client.onDownloadProgress(new DownloadProgressInfo(
                                    params.getLong(PARAM_OVERALL_TOTAL),
                                    params.getLong(PARAM_OVERALL_PROGRESS),
                                    params.getLong(PARAM_TIME_REMAINING)));
                            break;
                        case MSG_ONSERVICECONNECTED:
                            client.onServiceConnected(msg.replyTo);
                            break;
                    }
                }
            });

            private final ServiceConnection mConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    client.onServiceConnected(new Messenger(service));
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            };

            @Override
            public void connect(Context c) {
                mBound = c.bindService(new Intent(c, downloaderService), mConnection, Context.BIND_AUTO_CREATE);
            }

            @Override
            public void disconnect(Context c) {
                if (mBound) {
                    c.unbindService(mConnection);
                    mBound = false;
                }
            }

            @Override
            public Messenger getMessenger() {
                return mMessenger;
            }
        };
    }
}
