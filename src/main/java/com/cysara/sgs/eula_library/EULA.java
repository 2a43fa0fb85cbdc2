package com.cysara.sgs.eula_library;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.cysara.sgs.utils.Utils;

import java.lang.ref.WeakReference;

/**
 * Use this class to gestion the End User License Agreement (EULA).
 */
public class EULA {

    static final String PREFERENCES_NAME = "com.cysara.sgs";
    static final String PREFERENCE_ITEM__IS_EULA_ACCEPTED = "isEULAAccepted";
    /**
     * Held weakly so this object never keeps the activity alive; every method checks for a cleared
     * reference.
     */
    WeakReference<Activity> thizActivity = null;

    public EULA(Activity context) {
        this.thizActivity = new WeakReference<>(context);
    }

    /**
     * Returns `true` if the end user has accepted the EULA.
     */
    public boolean isAccepted() {
        // Stays false when the activity is gone or the flag was never written.
        boolean bResult = false;
        Context context = this.thizActivity.get();
        if (context != null) {
            // accept() must use the same file name.
            SharedPreferences prefs = context.getSharedPreferences(
                    PREFERENCES_NAME, Context.MODE_PRIVATE);
            bResult = prefs.getBoolean(PREFERENCE_ITEM__IS_EULA_ACCEPTED, false);
        }
        return bResult;
    }

    /**
     * Prompt the EULA to the end user.
     */
    public void prompt() {
        EULADialog dialog = new EULADialog();
        Activity activity = this.thizActivity.get();
        if (activity != null) {

            FragmentManager fm = activity.getFragmentManager();
            fm.beginTransaction().replace(
                    Utils.getResourceIdentifier("fragment",
                            "id",
                            activity),
                    dialog).commit();
        }
    }

    /**
     * Accept the EULA for the end user.
     */
    static void accept(Context context) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(
                    PREFERENCES_NAME, Context.MODE_PRIVATE);
            // commit() writes synchronously, so a following isAccepted() call returns true.
            prefs.edit().putBoolean(PREFERENCE_ITEM__IS_EULA_ACCEPTED, true).commit();
        }
    }
}
