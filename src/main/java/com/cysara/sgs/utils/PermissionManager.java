/*
 * Checks whether an activity holds a set of permissions and asks the system for any that are
 * missing. mustHave builds one grant state per permission with getPermissionsState and reduces the
 * states with AllGranted. It starts a request only when that result is false. Before Android M
 * every permission counts as granted, so no request is ever made there.
 */
package com.cysara.sgs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionManager {
    /**
     * Returns true only when every permission is already granted. A false return means a request
     * has started, and the user's answer arrives later in the activity's
     * onRequestPermissionsResult with this requestCode.
     */
    public static boolean mustHave(Activity context, String[] permissions, int requestCode )
    {
        boolean result = AllGranted(getPermissionsState(context,permissions));

        if (!result) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                context.requestPermissions(permissions, requestCode);
            }
        }
        return result;
    }

    /**
     * The result holds one grant value per permission, in the same order as the input array.
     */
    static int[] getPermissionsState(Context context, String[] permissions) {
        int[] grantResults = new int[permissions.length];
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (int i = 0; i < grantResults.length; i++) {
                grantResults[i] = context.checkSelfPermission(permissions[i]);
            }
        }
        else
        {
            // Before runtime permissions every permission counts as granted.
            for (int i = 0; i < grantResults.length; i++) {
                grantResults[i] = PackageManager.PERMISSION_GRANTED;
            }
        }

        return grantResults;
    }

    /**
     * An empty array yields true, and only PERMISSION_DENIED counts as a failure.
     */
    public static boolean AllGranted(final int[] grantResults) {

        for(int result: grantResults)
        {
            if(result == PackageManager.PERMISSION_DENIED) return false;
        }
        return true;
    }
}
