/*
 * Stand-in for the Unity engine's game activity, which is not rebuilt here: it shows the data it was started
 * with, so that the launch can be seen.
 */
package com.unity3d.player;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

public class UnityPlayerNativeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        TextView text = new TextView(this);
        text.setText(data != null ? "Game started with " + data : "Game started with no data");
        setContentView(text);
    }
}
