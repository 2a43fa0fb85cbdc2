package com.cysara.sgs.xapk_library;

import com.google.android.vending.expansion.downloader.DownloaderService;

/**
 * Downloads the expansion file; ObbDownloadDialog starts it and shows its state.
 */
public class ObbDownloaderService extends DownloaderService {

    /**
     * The licence key, set by ObbDownloader.prompt before the download screen starts this service.
     */
    public static String publicKey;

    @Override
    public String getPublicKey() {
        return publicKey;
    }
}
