/*
 * Checks whether the main expansion file for the app's current version code is on storage and,
 * when asked, puts the download fragment on screen. The file name is built from the package's
 * versionCode, falling back to 0, and Helpers turns it into the full save path. prompt stores the
 * public key in a static field of ObbDownloaderService before showing the fragment that starts
 * that service.
 */
package com.cysara.sgs.xapk_library;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.vending.expansion.downloader.Helpers;
import com.cysara.sgs.utils.Utils;

import java.io.File;

public class ObbDownloader {

    String publicKey;
    ObbInfo obbInfo;
    Activity thisActivity;

    public static class ObbInfo {
        long fileSize;
        long versionCode;

        public ObbInfo(long fileSize) {
            this.fileSize = fileSize;
        }
    }

    public ObbDownloader(Activity thisActivity, String publicKey, ObbInfo obbInfo) {
        this.thisActivity = thisActivity;
        this.obbInfo = obbInfo;
        this.publicKey = publicKey;
    }

    /**
     * Pass main as true for the main expansion file and false for the patch file.
     */
    public String getExpansionAPKFileName(Context c, boolean main) {
        int fileVersion = 0;
        try {
            PackageManager pm = c.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(c.getPackageName(), 0);
            fileVersion = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Fall back to version 0
        }
        return Helpers.getExpansionAPKFileName(c, main, fileVersion);
    }

    /**
     * Only the main file is checked, not a patch file.
     */
    public boolean IsAvailable() {
        String expansionFileName = getExpansionAPKFileName(thisActivity, true);
        Log.e("X3", "IsAvailable(" + expansionFileName + ")");
        return doesObbFileExist(thisActivity, expansionFileName);
    }

    boolean doesObbFileExist(Context context, String filename) {
        String path = Helpers.generateSaveFileName(context, filename);
        File f = new File(path);
        Log.e("X3", "doesObbFileExist(" + f + ") = " + f.exists());
        return f.exists();
    }
    public void prompt() {
        // Set public key
        ObbDownloaderService.publicKey = publicKey;

        ObbDownloadDialog fragment = new ObbDownloadDialog();
        FragmentManager fragmentManager = thisActivity.getFragmentManager();
        // Removes any fragment tagged "dialog", then replaces the container whose id is named
        // "fragment" with the new download fragment.
        Fragment prev = fragmentManager.findFragmentByTag("dialog");
        if (prev != null) {
            fragmentManager.beginTransaction().remove(prev).commit();
        }
        fragmentManager.beginTransaction().replace(Utils.getResourceIdentifier("fragment", "id", thisActivity), fragment).commit();
    }
}
