package com.qualcomm.sgs.airderby;

import static com.qualcomm.sgs.airderby.AppHost.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.cysara.sgs.xapk_library.ObbDownloaderService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app in its host, Robolectric, from the launcher as Android would, and prints each screen of the
 * gate: the EULA, which it accepts; the storage prompt, which it grants; then, with no expansion file, the
 * download screen. Run by the README's start command; not a test of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Android's part for the download service: it runs when started and answers bindService
        ServiceController<ObbDownloaderService> service = Robolectric.buildService(ObbDownloaderService.class).create();
        bindServiceTo(service.get().onBind(null));

        Activity activity = start(launcherIntent());
        System.out.println("== " + activity.getClass().getName() + ": "
                + ((TextView) activity.findViewById(R.id.eula_title)).getText());
        System.out.println(((TextView) view(activity, "agreement")).getText());

        System.out.println("== Accept");
        activity.findViewById(R.id.btn_accept).performClick();
        idle();
        System.out.println("== Storage prompt: "
                + String.join(", ", shadowOf(activity).getLastRequestedPermission().requestedPermissions) + ": granted");
        grantStorage();
        activity.onRequestPermissionsResult(19, STORAGE,
                new int[] { PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED });
        idle();

        Intent started = shadowOf(app()).getNextStartedService();
        if (started != null) {
            service.withIntent(started).startCommand(0, 1);
            idle();
            System.out.println("== Download screen: " + ((TextView) view(activity, "statusText")).getText());
        }
    }
}
