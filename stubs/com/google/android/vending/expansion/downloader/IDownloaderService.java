/*
 * Stand-in for Google's APK expansion downloader library, which no registry here serves: a small working
 * replacement written from this app's callers, with only the members they use.
 */
package com.google.android.vending.expansion.downloader;

import android.os.Messenger;

/**
 * What the app's screen asks of the download service.
 */
public interface IDownloaderService {
    /**
     * Lets the download go on over mobile data.
     */
    int FLAGS_DOWNLOAD_OVER_CELLULAR = 1;

    void requestPauseDownload();

    void requestContinueDownload();

    void setDownloadFlags(int flags);

    /**
     * Hands the service the client's Messenger; the service then reports its state to it.
     */
    void onClientUpdated(Messenger clientMessenger);
}
