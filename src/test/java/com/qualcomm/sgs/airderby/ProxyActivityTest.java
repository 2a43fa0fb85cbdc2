/*
 * Launches the app's entry activity under Robolectric, resolving launcher and VIEW intents through
 * the manifest, and checks the gate it runs: the EULA first, then the storage permission prompt
 * with request code 19, then the check for the main expansion file, after which the game activity
 * is started with the intent's data or with a local copy of shared content. Acceptance is kept in
 * shared preferences. Content URIs come from SharingProvider, whose static file and name share()
 * sets before each use.
 */
package com.qualcomm.sgs.airderby;

import static com.qualcomm.sgs.airderby.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysara.sgs.eula_library.EULADialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ProxyActivityTest {
    /** The intent of Android's permission prompt. */
    static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    /**
     * Holds the shared file; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void runTasksInline() {
        // doInBackground then runs at once on the thread that calls execute, while onPostExecute
        // is still posted to the main looper, so the idle() inside start delivers the result
        // before a test looks at the screen.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void firstStartShowsTheEulaInTheTitlelessMainLayout() throws Exception {
        Activity activity = start(launcherIntent());

        assertTrue(activity instanceof ProxyActivity);
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        View container = activity.findViewById(R.id.fragment);
        // The fragment container's parent is the content view itself, so the main layout sits
        // directly in the untitled window.
        assertSame(activity.findViewById(android.R.id.content), container.getParent());
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.fragment) instanceof EULADialog);

        ImageView icon = activity.findViewById(R.id.eula_icon);
        assertEquals(activity.getResources().getIdentifier("app_icon", "drawable", activity.getPackageName()),
                shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(string("app_title"), ((TextView) activity.findViewById(R.id.eula_title)).getText().toString());
        String agreement = ((TextView) view(activity, "agreement")).getText().toString();
        // The agreement is shown as rendered text: it opens with its heading and no tag characters
        // are left.
        assertTrue(agreement, agreement.startsWith("End User License Agreement"));
        assertFalse("HTML is rendered, not shown", agreement.contains("<"));
        assertTrue(activity.findViewById(R.id.btn_accept).isShown());
        assertTrue(activity.findViewById(R.id.btn_decline).isShown());
    }

    @Test
    public void acceptStoresTheChoiceAndAsksForStorage() throws Exception {
        Activity activity = start(launcherIntent());
        activity.findViewById(R.id.btn_accept).performClick();
        idle();

        assertTrue(app().getSharedPreferences("com.cysara.sgs", 0).getBoolean("isEULAAccepted", false));
        assertNull(activity.getFragmentManager().findFragmentById(R.id.fragment));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(STORAGE, request.requestedPermissions);
        // 19 is the request code used for storage; the tests pass the same code to
        // onRequestPermissionsResult.
        assertEquals(19, request.requestCode);
    }

    /** A gamepad button pressed and released once. */
    static void press(Activity activity, int keyCode) {
        // Both events are sent so the tests can check that one full press gives one action, not
        // one per event.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    @Test
    public void gamepadAAcceptsAndBDeclinesOncePerPress() throws Exception {
        Activity declined = start(launcherIntent());
        // X is not one of the choice buttons, so the key goes unhandled and dispatchKeyEvent
        // returns false.
        assertFalse(declined.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_X)));
        press(declined, KeyEvent.KEYCODE_BUTTON_B);
        assertTrue(declined.isFinishing());
        // Declining writes nothing, not even false, so the key is absent.
        assertFalse(app().getSharedPreferences("com.cysara.sgs", 0).contains("isEULAAccepted"));

        Activity accepted = start(launcherIntent());
        press(accepted, KeyEvent.KEYCODE_BUTTON_A);
        idle();
        assertTrue(app().getSharedPreferences("com.cysara.sgs", 0).getBoolean("isEULAAccepted", false));
        assertFalse(accepted.isFinishing());
        // The permission prompt shows up as a started activity with this action; the null after it
        // shows that one A press made just one choice.
        assertEquals(REQUEST_PERMISSIONS, shadowOf(accepted).getNextStartedActivity().getAction());
        assertNull("one press, one choice", shadowOf(accepted).getNextStartedActivity());
    }

    @Test
    public void declineFinishesAndTheNextStartAsksAgain() throws Exception {
        Activity first = start(launcherIntent());
        first.findViewById(R.id.btn_decline).performClick();
        assertTrue(first.isFinishing());
        // Since nothing is stored on decline, the next start shows the EULA again.
        assertFalse(app().getSharedPreferences("com.cysara.sgs", 0).getAll().containsKey("isEULAAccepted"));

        Activity second = start(launcherIntent());
        assertTrue(second.getFragmentManager().findFragmentById(R.id.fragment) instanceof EULADialog);
    }

    @Test
    public void acceptedEulaIsNotAskedAgain() throws Exception {
        start(launcherIntent()).findViewById(R.id.btn_accept).performClick();

        Activity later = start(launcherIntent());
        assertNull(later.getFragmentManager().findFragmentById(R.id.fragment));
        assertNotNull(shadowOf(later).getLastRequestedPermission());
    }

    @Test
    public void deniedStorageGivesAToastAndFinishes() throws Exception {
        // With the EULA accepted and storage not yet granted, the start goes straight to the
        // permission prompt.
        acceptedEula();
        Activity activity = start(launcherIntent());
        // Android's prompt: one of the two is denied
        activity.onRequestPermissionsResult(19, STORAGE,
                new int[] { PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED });

        // One denied permission out of two is enough to refuse: a toast is shown and the activity
        // finishes, and the prompt is the only activity it started.
        assertEquals("Enable Storage permissions to use this app.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void storageGrantedInThePromptGoesOnToTheObbCheck() throws Exception {
        acceptedEula();
        // The expansion file is present, so once storage is granted the check passes and the game
        // starts without any download.
        putObb();
        Activity activity = start(launcherIntent());
        assertEquals(REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());

        // Robolectric's grants are set before the result is delivered, as Android would already
        // have done by then.
        grantStorage();
        activity.onRequestPermissionsResult(19, STORAGE,
                new int[] { PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED });
        assertGameStarted(activity, null);
    }

    @Test
    public void withTheObbFileTheGameGetsTheIntentsData() throws Exception {
        acceptedEula();
        grantStorage();
        putObb();
        Uri file = Uri.parse("file:///sdcard/Download/track.map");
        // A VIEW intent of this type also resolves to ProxyActivity through the manifest, so
        // opened files pass through the same gate, and a file URI reaches the game unchanged.
        Activity activity = start(new Intent(Intent.ACTION_VIEW).setDataAndType(file, "application/octet-stream"));

        assertTrue(activity instanceof ProxyActivity);
        assertGameStarted(activity, file);
        assertNull("no download", shadowOf(app()).getNextStartedService());
    }

    /** Another app shares "track data" under displayName through SharingProvider; returns its URI. */
    Uri share(String displayName) throws Exception {
        File shared = tmp.newFile("shared");
        Files.write(shared.toPath(), "track data".getBytes(StandardCharsets.UTF_8));
        // The provider reads these statics, so they are set before it is registered and replace
        // any values left by an earlier test.
        SharingProvider.file = shared;
        SharingProvider.displayName = displayName;
        // Registers the provider under its authority; the provider never looks at the items/7 path
        // and always serves the same file.
        Robolectric.setupContentProvider(SharingProvider.class, "com.example.sharing");
        return Uri.parse("content://com.example.sharing/items/7");
    }

    @Test
    public void aContentUriIsCopiedUnderItsDisplayNameAndTheGameGetsTheLocalPath() throws Exception {
        acceptedEula();
        grantStorage();
        putObb();
        Uri content = share("maps/track.map");

        Activity activity = start(new Intent(Intent.ACTION_VIEW).setDataAndType(content, "application/octet-stream"));

        // Only the last segment of the display name maps/track.map is kept, so the copy lands at
        // track.map in the app's external files folder.
        File copy = new File(app().getExternalFilesDir(null), "track.map");
        assertEquals("track data", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
        // The game gets the copy's plain path, with no scheme, as its data.
        assertGameStarted(activity, Uri.parse(copy.getPath()));
    }

    @Test
    public void aContentUriWithoutExternalStorageGivesAToast() throws Exception {
        acceptedEula();
        grantStorage();
        putObb();
        // With the storage state reported as MEDIA_UNKNOWN, the copy is refused with a toast and
        // the game is not started.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNKNOWN);
        Uri content = share("track.map");

        Activity activity = start(new Intent(Intent.ACTION_VIEW).setDataAndType(content, "application/octet-stream"));

        assertEquals("No external storage present to download file.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aContentUriWithoutADisplayNameIsStillCopied() throws Exception {
        acceptedEula();
        grantStorage();
        putObb();
        // A null name leaves the provider's query with no rows, so the copy's name is not
        // asserted, only that exactly one file holds the shared bytes.
        Uri content = share(null);

        Activity activity = start(new Intent(Intent.ACTION_VIEW).setDataAndType(content, "application/octet-stream"));

        File[] copies = app().getExternalFilesDir(null).listFiles();
        assertEquals(1, copies.length);
        assertEquals("track data", new String(Files.readAllBytes(copies[0].toPath()), StandardCharsets.UTF_8));
        assertGameStarted(activity, Uri.parse(copies[0].getPath()));
    }

    @Test
    public void aContentUriThatFailsToCopyGivesAToastAndNoGame() throws Exception {
        acceptedEula();
        grantStorage();
        putObb();
        Uri content = share("track.map");
        // The resolver hands out this stream for the URI in place of the provider's file, so the
        // first read during the copy throws.
        shadowOf(app().getContentResolver()).registerInputStream(content, new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("the shared file went away");
            }
        });

        Activity activity = start(new Intent(Intent.ACTION_VIEW).setDataAndType(content, "application/octet-stream"));

        // A failed copy stops the flow with a toast and no game.
        assertEquals("Unable to copy the file.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Another app's provider that shares one file. */
    public static class SharingProvider extends ContentProvider {
        static File file;
        static String displayName;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Returns one DISPLAY_NAME column whatever the projection asks for, with a row only
            // when displayName is set, so a null name gives an empty cursor.
            MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.MediaColumns.DISPLAY_NAME });
            if (displayName != null) {
                cursor.addRow(new Object[] { displayName });
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the same file read-only for any URI and mode.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "application/octet-stream";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
