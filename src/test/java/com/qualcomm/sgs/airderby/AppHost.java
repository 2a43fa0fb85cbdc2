package com.qualcomm.sgs.airderby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;

import com.cysara.sgs.xapk_library.ObbDownloaderService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;

/**
 * Test helper that plays Android's part: intents are resolved through the manifest, the main looper is
 * run, permissions are granted.
 */
public final class AppHost {
    public static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
    }

    /** The activity that the manifest gives for intent, not yet created. */
    public static ActivityController<? extends Activity> controller(Intent intent) throws ClassNotFoundException {
        ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
        return Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent);
    }

    /** Starts the activity that the manifest gives for intent, and runs the main looper. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Activity started = controller(intent).setup().get();
        idle();
        return started;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends View> T view(Activity activity, String name) {
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    public static String string(String name) {
        return app().getString(app().getResources().getIdentifier(name, "string", app().getPackageName()));
    }

    public static void acceptedEula() {
        app().getSharedPreferences("com.cysara.sgs", 0).edit().putBoolean("isEULAAccepted", true).commit();
    }

    /** Android's part: bindService of ObbDownloaderService reaches binder. */
    public static void bindServiceTo(IBinder binder) {
        shadowOf(app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), ObbDownloaderService.class), binder);
    }

    public static void grantStorage() {
        shadowOf(app()).grantPermissions(STORAGE);
    }

    /** The main expansion file for versionCode 1, where the app looks for it. */
    public static File putObb() throws IOException {
        File obb = new File(Environment.getExternalStorageDirectory(),
                "Android/obb/com.qualcomm.sgs.airderby/main.1.com.qualcomm.sgs.airderby.obb");
        obb.getParentFile().mkdirs();
        obb.createNewFile();
        return obb;
    }

    /**
     * Asserts that activity started the game activity, declared in the manifest, with data (null for
     * none), and finished.
     */
    public static void assertGameStarted(Activity activity, Uri data) {
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the game was not started", game);
        assertEquals(new ComponentName("com.qualcomm.sgs.airderby", "com.unity3d.player.UnityPlayerNativeActivity"),
                game.getComponent());
        assertNotNull(app().getPackageManager().resolveActivity(game, 0));
        assertEquals(data, game.getData());
        assertTrue(activity.isFinishing());
    }
}
