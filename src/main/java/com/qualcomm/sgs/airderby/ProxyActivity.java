/*
 * Runs before the game's Unity activity and lets it start only once three steps pass in order:
 * EULA acceptance, storage permissions, and OBB data being available through ObbDownloader.
 * onCreate starts the chain, and the callbacks onEULAAccepted, onRequestPermissionsResult and
 * onAvailable each pick it up at the next step. Data on the incoming intent is passed on to the
 * game, but a content URI is first copied to a local file and that path is sent instead.
 */
package com.qualcomm.sgs.airderby;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import com.cysara.sgs.eula_library.EULA;
import com.cysara.sgs.eula_library.EULADialog;
import com.cysara.sgs.utils.PermissionManager;
import com.cysara.sgs.utils.StreamWriterTask;
import com.cysara.sgs.utils.Utils;
import com.cysara.sgs.xapk_library.ObbDownloadDialog;
import com.cysara.sgs.xapk_library.ObbDownloader;

public class ProxyActivity extends Activity implements EULADialog.EULADialogListener, ObbDownloadDialog.Listener  {

	static final String _GameViewerPackage = "com.qualcomm.sgs.airderby";
	static final String _GameViewerActivity = "com.unity3d.player.UnityPlayerNativeActivity";

	EULA eula;
	ObbDownloader obb;
    static final String PUBLIC_KEY = "YOUR_LICENSE_PUBLIC_KEY";

	 @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		
		setContentView(Utils.getResourceIdentifier("main", "layout", this));
		
		eula = new EULA(this);

		// The downloader is created before the EULA check because onEULAAccepted may run
		// immediately below and reach CheckForObb, which uses it.
		obb = new ObbDownloader(this, PUBLIC_KEY, new ObbDownloader.ObbInfo(0L));
        if (eula.isAccepted()) {
            onEULAAccepted();
        } else {
            eula.prompt();
        }

	}
	
	private void MoveForward() {
	
		Intent intent = getIntent();
		if (intent!= null) {
			Uri in = intent.getData();
			// URIs that are not content URIs are forwarded unchanged by LaunchGame(), which reads
			// the intent's data again itself.
			if (in != null && Utils.isContent(in)) {
					// Content URIs are copied to a local file before the game is launched with it
					Utils.CopyContentAndNotify(this, in, new StreamWriterTask.Listener() {
						@Override
						public void onComplete(String filename) {
							// A null filename means the copy failed; the activity then stays open
							// and only shows a notice.
							if (filename != null) {
								LaunchGame(Uri.parse(filename));
							} else {
								Utils.Notify(ProxyActivity.this, "Unable to copy the file.");
							}
						}
					});
			} else {
				LaunchGame();
			}
		} else {
			LaunchGame();
		}

	
	}
	
	private void LaunchGame() {
		Intent intent = new Intent();
		intent.setClassName(_GameViewerPackage, _GameViewerActivity);
		Intent in = getIntent();
		if (in != null) {
			Uri data = in.getData();
			if (data!=null) {
				intent.setData(in.getData());
			}
		}
		// Finishing right after the launch takes this activity off the back stack, so it is not
		// returned to from the game.
		startActivity(intent);
		finish();
	}

	private void LaunchGame(Uri data) {
		Intent intent = new Intent().
			setClassName(_GameViewerPackage, _GameViewerActivity).
			setData(data).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}


	@Override
	public void onEULAAccepted() {
		Fragment f = getFragmentManager().findFragmentById(R.id.fragment);
		if (f != null) {
			getFragmentManager().beginTransaction().remove(f).commit();
		}
		
		
        // Request code 19 must match the case in onRequestPermissionsResult; when mustHave returns
        // false the flow resumes from that callback instead.
        if (PermissionManager.mustHave(this, new String[] { 
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE }, 19)) {
			CheckForObb();
        }
	}
	
	private void CheckForObb() {
		if (obb.IsAvailable()) {
			MoveForward();
		} else {
			// The prompt handles the missing data, and onAvailable later continues with
			// MoveForward.
			obb.prompt();
		}
		
	}


	@Override
	public void onEULADeclined() {
		finish();
	}

	@Override
	public void onAvailable() {
		 MoveForward();
	}

	
	@TargetApi(Build.VERSION_CODES.M)
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
			int[] grantResults) {
		switch (requestCode) {
		case 19:
			// Any denied permission closes the app, so the game never starts without storage
			// access.
			if (!PermissionManager.AllGranted(grantResults)) {
				Toast.makeText(this, "Enable Storage permissions to use this app.", Toast.LENGTH_LONG).show();
				finish();
			} else {
				CheckForObb();
			}
		default:
			/* nothing */
		}
	}

}
