/*
 * Stand-in for Google's APK expansion downloader library, which no registry here serves: a small working
 * replacement written from this app's callers, with only the members they use.
 */
package com.google.android.vending.expansion.downloader;

/**
 * How far the download has come: bytes in all, bytes done, and milliseconds still to go.
 */
public class DownloadProgressInfo {
    public long mOverallTotal;
    public long mOverallProgress;
    public long mTimeRemaining;

    public DownloadProgressInfo(long overallTotal, long overallProgress, long timeRemaining) {
        mOverallTotal = overallTotal;
        mOverallProgress = overallProgress;
        mTimeRemaining = timeRemaining;
    }
}
