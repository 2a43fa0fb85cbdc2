/*
 * Stand-in for Google Play's licensing server, which can't be had here. It refuses every request, so no copy
 * of the app is ever licensed and no expansion file location is ever given.
 */
package com.google.android.vending.expansion.downloader;

final class LicensingServer {

    /**
     * The location of the app's expansion file for a licensed copy, or null when the server refuses.
     */
    static String requestExpansionFileUrl(String packageName, String publicKey) {
        return null;
    }
}
