package com.cysara.sgs.utils;

import android.os.AsyncTask;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Copies one stream to a file off the UI thread, then passes the destination path, or null when
 * the copy failed, to the listener on the UI thread.
 */
public class StreamWriterTask extends AsyncTask<StreamWriterTask.Params, Void, String> {
    public interface Listener
    {
        void onComplete(String dstFile);
    }

    public static class Params
    {
        public String dstPath;
        public InputStream inputStream;

        Params(InputStream is, String dst)
        {
            this.inputStream = is;
            dstPath = dst;
        }
    }
    Listener listener;
    public StreamWriterTask(Listener listener) {
        this.listener = listener;
    }

    protected void onPostExecute(String fileName) {
        if(listener != null) {
            listener.onComplete(fileName);
        }
    }


    boolean WriteToFile(InputStream s, String dstFileName)
    {
        try (InputStream in = s; FileOutputStream f = new FileOutputStream(dstFileName)) {
            byte[] buffer = new byte[1024];
            int read;
            while((read = in.read(buffer))>0){
                f.write(buffer, 0, read);
            }
            return true;
        }
        catch (IOException e)
        {
            e.printStackTrace();
            return false;
        }
    }
    protected String doInBackground(Params... args) {
        // Only the first Params is used; any extra ones are ignored.
        String dstFileName = args[0].dstPath;
        // Null tells the listener that the copy failed.
        return WriteToFile(args[0].inputStream,dstFileName) ? dstFileName : null;
    }
}
