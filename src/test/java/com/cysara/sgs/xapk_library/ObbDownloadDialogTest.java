/*
 * Drives the expansion-file download screen under Robolectric once the EULA and storage gate have
 * been passed. Each test routes the screen's bindService call either to the real
 * ObbDownloaderService or to PlayedService, which records requests and keeps a proxy back to the
 * screen. Tests push state and progress through that proxy, run the main looper with idle() so the
 * queued messages reach the screen, and then check status text, progress bar, pause icon and
 * prompts, all found by resource name.
 */
package com.cysara.sgs.xapk_library;

import static com.qualcomm.sgs.airderby.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Messenger;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.DownloaderServiceMarshaller;
import com.google.android.vending.expansion.downloader.IDownloaderClient;
import com.google.android.vending.expansion.downloader.IDownloaderService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ObbDownloadDialogTest {
    /**
     * Bytes in a mebibyte, held as a long so that 100 * MB is worked out in long arithmetic:
     * 104857600.
     */
    static final long MB = 1024 * 1024;

    /**
     * Runs before each test, so a launcher start skips the EULA and the storage prompt and lands
     * on the download screen.
     */
    @Before
    public void gateIsPassed() {
        acceptedEula();
        grantStorage();
    }

    /**
     * Resource id that the button's current drawable was created from, which lets the tests tell
     * the play icon from the pause icon.
     */
    static int icon(ImageButton button) {
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theDownloadScreenConnectsToTheServiceAndEndsUnlicensed() throws Exception {
        // The real service is created now and answers bindService, but it only starts running when
        // the test hands it the intent the screen asked for.
        ServiceController<ObbDownloaderService> service = Robolectric.buildService(ObbDownloaderService.class).create();
        bindServiceTo(service.get().onBind(null));

        ActivityController<? extends Activity> controller = controller(launcherIntent());
        Activity activity = controller.create().start().get();
        idle();
        assertTrue(activity.getFragmentManager().findFragmentById(
                com.qualcomm.sgs.airderby.R.id.fragment) instanceof ObbDownloadDialog);
        TextView status = view(activity, "statusText");
        ImageButton pause = view(activity, "pauseButton");
        assertEquals("Connecting...", status.getText().toString());
        assertEquals(View.VISIBLE, pause.getVisibility());
        // The screen has set the service's static key before the service is started.
        assertEquals("YOUR_LICENSE_PUBLIC_KEY", ObbDownloaderService.publicKey);

        // Android starts the service that the dialog asked for
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(ObbDownloaderService.class.getName(), started.getComponent().getClassName());
        // Flags 0 and start id 1; the resume and idle that follow let the service's unlicensed
        // report reach the screen.
        service.withIntent(started).startCommand(0, 1);
        controller.resume().visible();
        idle();
        assertEquals(string("state_failed_unlicensed"), status.getText().toString());
        assertEquals(android.R.drawable.ic_media_play, icon(pause));

        // Resume goes to the service, which is refused again and says so
        pause.performClick();
        // The icon flips to pause on the click itself, and only the service's refusal, delivered
        // by idle(), turns it back to play.
        assertEquals(android.R.drawable.ic_media_pause, icon(pause));
        idle();
        assertEquals(android.R.drawable.ic_media_play, icon(pause));
        assertEquals(string("state_failed_unlicensed"), status.getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pauseBeforeTheServiceHasConnectedIsIgnored() throws Exception {
        PlayedService service = new PlayedService();
        bindServiceTo(DownloaderServiceMarshaller.CreateMessenger(service).getBinder());
        ActivityController<? extends Activity> controller = controller(launcherIntent());
        Activity activity = controller.create().start().get();
        idle();
        controller.resume();
        ImageButton pause = view(activity, "pauseButton");
        assertEquals(View.VISIBLE, pause.getVisibility());
        // client is set only by onClientUpdated, so null shows the screen has not yet registered
        // its Messenger, because the looper was not run after resume.
        assertNull("not yet connected", service.client);

        // The click reaches no service: requests stays empty and the icon is not toggled, unlike
        // the connected case, where it turns to play.
        pause.performClick();
        idle();
        assertTrue(service.requests.isEmpty());
        assertTrue(pause.isEnabled());
        assertEquals(android.R.drawable.ic_media_pause, icon(pause));
    }

    /** Plays the download service behind the licence check: records the screen's requests. */
    static class PlayedService implements IDownloaderService {
        final List<String> requests = new ArrayList<>();
        IDownloaderClient client;

        @Override
        public void requestPauseDownload() {
            requests.add("pause");
        }

        @Override
        public void requestContinueDownload() {
            requests.add("continue");
        }

        @Override
        public void setDownloadFlags(int flags) {
            requests.add("flags " + flags);
        }

        @Override
        public void onClientUpdated(Messenger clientMessenger) {
            // Each call on this proxy becomes a message to the screen's Messenger, handled on the
            // main looper, which is why the tests call idle() after driving it.
            client = DownloaderClientMarshaller.CreateProxy(clientMessenger);
        }
    }

    /**
     * Binds service, launches and resumes the screen with the looper run, and fails unless the
     * screen has registered, so callers can use client at once.
     */
    static Activity downloadScreen(PlayedService service) throws Exception {
        bindServiceTo(DownloaderServiceMarshaller.CreateMessenger(service).getBinder());
        Activity activity = start(launcherIntent());
        assertNotNull("the screen registered its Messenger", service.client);
        return activity;
    }

    @Test
    public void downloadingShowsItsProgressAndPauseReachesTheService() throws Exception {
        PlayedService service = new PlayedService();
        Activity activity = downloadScreen(service);

        service.client.onDownloadStateChanged(IDownloaderClient.STATE_DOWNLOADING);
        service.client.onDownloadProgress(new DownloadProgressInfo(100 * MB, 25 * MB, 90_000));
        idle();
        assertEquals("Downloading... 25.00MB / 100.00MB", ((TextView) view(activity, "statusText")).getText().toString());
        ProgressBar bar = view(activity, "progressBar");
        assertFalse(bar.isIndeterminate());
        // The bar holds byte counts shifted right by 8: 104857600 >> 8 is 409600 for the max and
        // 26214400 >> 8 is 102400 for the progress; the 90000 ms left is 90 s, shown as 1:30.
        assertEquals((int) (100 * MB >> 8), bar.getMax());
        assertEquals((int) (25 * MB >> 8), bar.getProgress());
        TextView timeRemaining = view(activity, "progressTimeRemaining");
        assertEquals(View.VISIBLE, timeRemaining.getVisibility());
        assertEquals("Time remaining: 1:30", timeRemaining.getText().toString());

        ImageButton pause = view(activity, "pauseButton");
        assertEquals(android.R.drawable.ic_media_pause, icon(pause));
        pause.performClick();
        idle();
        assertEquals(Arrays.asList("pause"), service.requests);
        assertEquals(android.R.drawable.ic_media_play, icon(pause));
    }

    @Test
    public void theCellularPromptResumesOverCellularOrOpensWifiSettings() throws Exception {
        PlayedService service = new PlayedService();
        Activity activity = downloadScreen(service);

        service.client.onDownloadStateChanged(IDownloaderClient.STATE_PAUSED_NEED_CELLULAR_PERMISSION);
        idle();
        View prompt = view(activity, "approveCellular");
        assertEquals(View.VISIBLE, prompt.getVisibility());
        assertEquals(string("state_paused_wifi_unavailable"),
                ((TextView) view(activity, "statusText")).getText().toString());

        // Opening Wi-Fi settings sends no request to the service, since the list checked below
        // holds only the two cellular requests.
        view(activity, "wifiSettingsButton").performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        view(activity, "resumeOverCellular").performClick();
        idle();
        // The cellular flag is set before continue is requested, and the prompt is hidden
        // afterwards.
        assertEquals(Arrays.asList("flags " + IDownloaderService.FLAGS_DOWNLOAD_OVER_CELLULAR, "continue"),
                service.requests);
        assertEquals(View.GONE, prompt.getVisibility());
    }

    @Test
    public void failedAndUnknownStates() throws Exception {
        PlayedService service = new PlayedService();
        Activity activity = downloadScreen(service);
        TextView status = view(activity, "statusText");
        ProgressBar bar = view(activity, "progressBar");

        service.client.onDownloadStateChanged(IDownloaderClient.STATE_FAILED_FETCHING_URL);
        idle();
        assertEquals(string("state_failed_fetching_url"), status.getText().toString());
        assertEquals(View.GONE, view(activity, "downloaderDashboard").getVisibility());
        assertEquals(View.GONE, view(activity, "approveCellular").getVisibility());
        assertEquals(android.R.drawable.ic_media_play, icon(view(activity, "pauseButton")));

        // The screen has no case for 99, so it falls back to state_unknown with an indeterminate
        // bar and shows the dashboard again after the failure had hidden it.
        service.client.onDownloadStateChanged(99);
        idle();
        assertEquals(string("state_unknown"), status.getText().toString());
        assertTrue(bar.isIndeterminate());
        assertEquals(View.VISIBLE, view(activity, "downloaderDashboard").getVisibility());
    }

    @Test
    public void completedLaunchesTheGame() throws Exception {
        PlayedService service = new PlayedService();
        Activity activity = downloadScreen(service);

        // Completion needs no click: once the looper runs, the screen starts the game with no data
        // and finishes.
        service.client.onDownloadStateChanged(IDownloaderClient.STATE_COMPLETED);
        idle();
        assertGameStarted(activity, null);
    }
}
