/*
 * Stand-in for Google's APK expansion downloader library, which no registry here serves: a small working
 * replacement written from this app's callers, with only the members they use.
 */
package com.google.android.vending.expansion.downloader;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

/**
 * The download service that an app extends with its licence key. On start and on every request to continue it
 * asks the licensing server for the expansion file's location; the server refuses, so the download ends in
 * STATE_FAILED_UNLICENSED. Each state change goes to the client that registered its Messenger.
 */
public abstract class DownloaderService extends Service implements IDownloaderService {

    private int mState = IDownloaderClient.STATE_IDLE;
    private IDownloaderClient mClient;
    private Messenger mServiceMessenger;

    /**
     * The app's licence key, which goes with every request to the licensing server.
     */
    public abstract String getPublicKey();

    @Override
    public void onCreate() {
        super.onCreate();
        mServiceMessenger = DownloaderServiceMarshaller.CreateMessenger(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mServiceMessenger.getBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        fetchExpansionFileLocation();
        return START_NOT_STICKY;
    }

    @Override
    public void requestPauseDownload() {
        setState(IDownloaderClient.STATE_PAUSED_BY_REQUEST);
    }

    @Override
    public void requestContinueDownload() {
        fetchExpansionFileLocation();
    }

    /**
     * The flags would govern the download itself, which the licensing server never lets start, so none is kept.
     */
    @Override
    public void setDownloadFlags(int flags) {
    }

    @Override
    public void onClientUpdated(Messenger clientMessenger) {
        mClient = DownloaderClientMarshaller.CreateProxy(clientMessenger);
        mClient.onDownloadStateChanged(mState);
    }

    private void fetchExpansionFileLocation() {
        setState(IDownloaderClient.STATE_FETCHING_URL);
        if (LicensingServer.requestExpansionFileUrl(getPackageName(), getPublicKey()) == null) {
            setState(IDownloaderClient.STATE_FAILED_UNLICENSED);
        }
    }

    private void setState(int newState) {
        mState = newState;
        if (mClient != null) {
            mClient.onDownloadStateChanged(newState);
        }
    }
}
