/*
 * Shows expansion-file download progress and hands control back to the host activity once the file
 * is present. When its view is created it asks the downloader marshaller whether a download is
 * needed. If none is, it calls the host's Listener.onAvailable at once. Otherwise it shows the
 * progress UI and creates a client stub, which onResume connects and onStop disconnects. After the
 * service connects, the buttons drive it through a remote proxy, and the service reports back
 * through onDownloadStateChanged and onDownloadProgress. The host activity must implement
 * Listener, since onCreateView casts it.
 */
package com.cysara.sgs.xapk_library;

import android.app.Activity;
import android.app.Fragment;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Messenger;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.DownloaderServiceMarshaller;
import com.google.android.vending.expansion.downloader.Helpers;
import com.google.android.vending.expansion.downloader.IDownloaderClient;
import com.google.android.vending.expansion.downloader.IDownloaderService;
import com.google.android.vending.expansion.downloader.IStub;
import com.cysara.sgs.utils.Utils;

public class ObbDownloadDialog extends Fragment implements IDownloaderClient {

    private ProgressBar mProgressBar;
    private TextView mStatusText;
    private TextView mTimeRemaining;

    private View mDashboard;
    private View mCellMessage;

    private Button mWiFiSettingsButton;

    private ImageButton mPauseButton;

    private IStub mDownloaderClientStub;

    /**
     * Built when the fragment is constructed, so it posts to the looper of that thread;
     * switchToDownloadUi uses it for its view updates.
     */
    private Handler handler = new Handler();

    public interface Listener {
        void onAvailable();
    }
    /**
     * Assigned from the host activity in onCreateView; ContinueForward checks it for null.
     */
    Listener thisListener = null;

    /**
     * Builds a pending intent that relaunches the host activity's class as a launcher entry and
     * hands it to the marshaller together with ObbDownloaderService, which starts that service
     * when the expansion files are not in place.
     */
    private int startDownloadIfRequired() {

        // Default kept when the package lookup throws NameNotFoundException, so such a failure
        // leads to the download UI rather than skipping straight to the host.
        int startResult = DownloaderClientMarshaller.DOWNLOAD_REQUIRED;
        try {
            Intent launchIntent = new Intent(getActivity(), getActivity().getClass());
            // NEW_TASK lets the intent start from outside an activity, and CLEAR_TOP closes any
            // activities above an existing instance of the host.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            launchIntent.setAction(Intent.ACTION_MAIN);
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);

            // With FLAG_UPDATE_CURRENT, a pending intent that already exists for request code 0
            // keeps its identity but takes this intent's extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(getActivity(), 0, launchIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            // Start the download service (if required)
            startResult = DownloaderClientMarshaller.startDownloadServiceIfRequired(getActivity(),
                    pendingIntent,
                    ObbDownloaderService.class);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return startResult;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Activity context = getActivity();
        // Throws ClassCastException if the host activity does not implement Listener.
        thisListener = (Listener)getActivity();
        View view = inflater.inflate(Utils.getResourceIdentifier("activity_downloader", "layout", context), container, false);

        // Loading views
        mProgressBar = view
                .findViewById(Utils.getResourceIdentifier("progressBar", "id", context));
        mStatusText = view
                .findViewById(Utils.getResourceIdentifier("statusText", "id", context));
        mTimeRemaining = view
                .findViewById(Utils.getResourceIdentifier("progressTimeRemaining", "id", context));
        mDashboard = view
                .findViewById(Utils.getResourceIdentifier("downloaderDashboard", "id", context));
        mCellMessage = view
                .findViewById(Utils.getResourceIdentifier("approveCellular", "id", context));
        mPauseButton = view
                .findViewById(Utils.getResourceIdentifier("pauseButton", "id", context));
        mWiFiSettingsButton = view
                .findViewById(Utils.getResourceIdentifier("wifiSettingsButton", "id", context));

        mPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the service has connected is ignored.
                if (mRemoteService == null) {
                    return;
                }
                v.setEnabled(false);
                if (mStatePaused) {
                    mRemoteService.requestContinueDownload();
                } else {
                    mRemoteService.requestPauseDownload();
                }
                // Flips the local paused flag and icon at once instead of waiting for the service,
                // whose next state callback sets them again.
                setButtonPausedState(!mStatePaused);
            }
        });

        mWiFiSettingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        });

        Button resumeOnCell = view
                .findViewById(Utils.getResourceIdentifier("resumeOverCellular", "id", context));
        resumeOnCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Grants the service cellular use, resumes the download, then hides the cellular
                // prompt that onDownloadStateChanged showed.
                mRemoteService.setDownloadFlags(IDownloaderService.FLAGS_DOWNLOAD_OVER_CELLULAR);
                mRemoteService.requestContinueDownload();
                mCellMessage.setVisibility(View.GONE);
            }
        });

        // Trigger download
        if (startDownloadIfRequired()==DownloaderClientMarshaller.NO_DOWNLOAD_REQUIRED) {
            ContinueForward();
        }
        else {
            switchToDownloadUi();

            // Download is required - connect to the service
            mDownloaderClientStub = DownloaderClientMarshaller.CreateStub(this,
                    ObbDownloaderService.class);
        }
        return view;
    }

    /**
     * Shows 1 of 100 and "Connecting..." until the first state or progress callback replaces them;
     * the changes are posted to the handler rather than applied inline.
     */
    private void switchToDownloadUi() {
        handler.post(new Runnable() {
            public void run() {
                mProgressBar.setProgress(1);
                mProgressBar.setMax(100);
                mStatusText.setText("Connecting...");
                mTimeRemaining.setVisibility(View.VISIBLE);
                mPauseButton.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Reached both when no download is needed and on STATE_COMPLETED.
     */
    private void ContinueForward() {
        if(thisListener!=null) {
            thisListener.onAvailable();
        }
    }

    @Override
    public void onResume() {
        // Paired with the disconnect in onStop, so the stub is connected only while the fragment
        // is between resume and stop.
        if (null != mDownloaderClientStub) {
            mDownloaderClientStub.connect(getActivity());
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        if (null != mDownloaderClientStub) {
            mDownloaderClientStub.disconnect(getActivity());
        }
        super.onStop();
    }

    /**
     * Updates the status text only when the state actually changes, using the library's string id
     * for the new state.
     */
    private void setState(int newState) {
        if (mState != newState) {
            mState = newState;
            mStatusText.setText(Helpers.getDownloaderStringResourceIDFromState(newState));
        }
    }

    /**
     * Paused shows the play icon, so a tap resumes; otherwise it shows the pause icon. The button
     * is re-enabled on each call, which undoes the disable done by a tap.
     */
    private void setButtonPausedState(boolean paused) {
        mStatePaused = paused;
        mPauseButton.setEnabled(true);
        int stateImage = paused ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause;
        mPauseButton.setImageResource(stateImage);
    }

    /**
     * Last state shown, compared in setState to avoid redundant text updates.
     */
    private int mState;
    /**
     * Read by the pause button to choose between continue and pause requests.
     */
    private boolean mStatePaused;
    /**
     * Null until onServiceConnected, which is why the pause handler returns early.
     */
    private IDownloaderService mRemoteService;

    @Override
    public void onServiceConnected(Messenger m) {
        mRemoteService = DownloaderServiceMarshaller.CreateProxy(m);
        // Sends the stub's messenger to the service so it knows where to deliver state and
        // progress callbacks.
        mRemoteService.onClientUpdated(mDownloaderClientStub.getMessenger());
    }

    @Override
    public void onDownloadStateChanged(int newState) {
        setState(newState);
        boolean showDashboard = true;
        boolean showCellMessage = false;
        boolean paused;
        boolean indeterminate;
        // showDashboard starts true, so states that leave it unset keep the dashboard visible.
        switch (newState) {
            case IDownloaderClient.STATE_IDLE:
                paused = false;
                indeterminate = true;
                break;
            case IDownloaderClient.STATE_CONNECTING:
            case IDownloaderClient.STATE_FETCHING_URL:
                showDashboard = true;
                paused = false;
                indeterminate = true;
                break;
            case IDownloaderClient.STATE_DOWNLOADING:
                paused = false;
                showDashboard = true;
                indeterminate = false;
                break;

            // Failures hide the dashboard and show the play icon.
            case IDownloaderClient.STATE_FAILED_CANCELED:
            case IDownloaderClient.STATE_FAILED:
            case IDownloaderClient.STATE_FAILED_FETCHING_URL:
            case IDownloaderClient.STATE_FAILED_UNLICENSED:
                paused = true;
                showDashboard = false;
                indeterminate = false;
                break;
            // These states swap the dashboard for the cellular-approval view.
            case IDownloaderClient.STATE_PAUSED_NEED_CELLULAR_PERMISSION:
            case IDownloaderClient.STATE_PAUSED_WIFI_DISABLED_NEED_CELLULAR_PERMISSION:
                showDashboard = false;
                paused = true;
                indeterminate = false;
                showCellMessage = true;
                break;

            case IDownloaderClient.STATE_PAUSED_BY_REQUEST:
                paused = true;
                indeterminate = false;
                break;
            case IDownloaderClient.STATE_PAUSED_ROAMING:
            case IDownloaderClient.STATE_PAUSED_SDCARD_UNAVAILABLE:
                paused = true;
                indeterminate = false;
                break;
            // Completion hands control to the host and returns before any view updates.
            case IDownloaderClient.STATE_COMPLETED:
                ContinueForward();
                return;

            // Unknown states are shown as paused with an indeterminate bar.
            default:
                paused = true;
                indeterminate = true;
                showDashboard = true;
        }
        int newDashboardVisibility = showDashboard ? View.VISIBLE : View.GONE;
        // Visibility is set only when it differs from the current one.
        if (mDashboard.getVisibility() != newDashboardVisibility) {
            mDashboard.setVisibility(newDashboardVisibility);
        }
        int cellMessageVisibility = showCellMessage ? View.VISIBLE : View.GONE;
        if (mCellMessage.getVisibility() != cellMessageVisibility) {
            mCellMessage.setVisibility(cellMessageVisibility);
        }

        mProgressBar.setIndeterminate(indeterminate);
        setButtonPausedState(paused);
    }

    @Override
    public void onDownloadProgress(DownloadProgressInfo progress) {
        // Formats the time left through the time_remaining string resource.
        mTimeRemaining.setText(getString(Utils.getResourceIdentifier("time_remaining", "string", getActivity()),
                Helpers.getTimeRemaining(progress.mTimeRemaining)));

        // Both byte counts are shifted right by 8 (divided by 256) before the int cast, which
        // keeps large totals in range: a 3,221,225,472-byte total would overflow an int but
        // becomes 12,582,912. Max and progress use the same shift, so their ratio is unchanged.
        mProgressBar.setMax((int) (progress.mOverallTotal >> 8));
        mProgressBar.setProgress((int) (progress.mOverallProgress >> 8));
        mStatusText.setText("Downloading... " + Helpers.getDownloadProgressString
                (progress.mOverallProgress,
                        progress.mOverallTotal));
    }
}
