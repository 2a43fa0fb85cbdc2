/*
 * Callers build the task with a Listener and call execute with a Params holding a Context and an
 * asset name; doInBackground reads the asset as UTF-8 through ReadAsset on a worker thread, and
 * onPostExecute passes the resulting string to the listener.
 */
package com.cysara.sgs.utils;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Reads the text of one asset off the UI thread, then passes it to the listener on the UI thread.
 */
public class AssetReaderTask extends AsyncTask<AssetReaderTask.Params, Void, String> {
    public interface Listener
    {
        void onComplete(String text);
    }

    public static class Params
    {
        public Context context;
        public String assetName;

        public Params(Context context, String assetName)
        {
            this.context = context;
            this.assetName = assetName;
        }
    }
    Listener listener;
    public AssetReaderTask(Listener listener) {
        this.listener = listener;
    }

    /**
     * With a null listener the text is simply dropped.
     */
    protected void onPostExecute(String text) {
        if(listener != null) {
            listener.onComplete(text);
        }
    }

    /**
     * Reads in chunks of up to 1024 chars until read reports the end; an IOException is printed
     * and swallowed, so a missing asset yields an empty string and a failure part way yields the
     * text read so far.
     */
    String ReadAsset(Context context, String assetName)
    {
        StringBuilder text = new StringBuilder();
        try (InputStream s = context.getAssets().open(assetName);
             Reader r = new InputStreamReader(s, StandardCharsets.UTF_8)) {
            char[] buffer = new char[1024];
            int read;
            while((read = r.read(buffer))>0){
                text.append(buffer, 0, read);
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return text.toString();
    }
    /**
     * execute must be given at least one Params, since args[0] is read without a check.
     */
    protected String doInBackground(Params... args) {
        // Only the first Params is used; any extra ones are ignored.
        return ReadAsset(args[0].context, args[0].assetName);
    }
}
