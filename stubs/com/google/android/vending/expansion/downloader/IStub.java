/*
 * Stand-in for Google's APK expansion downloader library, which no registry here serves: a small working
 * replacement written from this app's callers, with only the members they use.
 */
package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.os.Messenger;

/**
 * The client's end of the connection to the download service.
 */
public interface IStub {
    /**
     * Binds the download service.
     */
    void connect(Context c);

    /**
     * Unbinds the download service, if connect bound it.
     */
    void disconnect(Context c);

    /**
     * The Messenger through which the service reaches the client.
     */
    Messenger getMessenger();
}
