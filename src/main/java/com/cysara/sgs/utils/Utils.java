/*
 * Helpers for working with content uris and app resources, ending in copying a content uri into
 * the app's external files directory. CopyContentAndNotify gets a file name from getAttachmentName
 * and builds the destination path. It then opens the uri's input stream and passes both to a
 * StreamWriterTask, which later reports the path, or null, to the listener. Setup failures are
 * shown as a short toast through Notify, and the listener is not called in those cases.
 */
package com.cysara.sgs.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class Utils {
    public static int getResourceIdentifier(String name, String type, Context context)
    {
        // Returns 0 when this app's package has no resource with that name and type.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /**
     * The scheme comparison ignores case, so "CONTENT" also matches; a null uri or a uri without a
     * scheme gives false.
     */
    public static boolean isContent(Uri uri)
    {
        if(uri != null) {
            String scheme = uri.getScheme();
            if(scheme != null) {
                return scheme.equalsIgnoreCase("content");
            }
        }
        return false;
    }


    /**
     * Returns the provider's display name for the uri, or null when the provider gives no row or
     * no such column.
     */
    public static String getAttachmentName(ContentResolver cR,Uri uri)// поучаем название аттачмента
    {
        // Only the display name column is requested, and the code handles a null cursor.
        Cursor cursor = cR.query(uri, new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null);
        if(cursor == null) {
            return null;
        }
        boolean hasRow = cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);


        String name = null;
        // getColumnIndex gives -1 for an absent column, and moveToFirst is false for an empty
        // result, so both checks stop reads of a row or column that does not exist.
        if(hasRow && columnIndex >= 0){

            name = cursor.getString(columnIndex);
        }
        cursor.close();
        return name;
    }
    /**
     * Returns before the copy finishes, because the copy runs on the task and the listener hears
     * the outcome later.
     */
    public static void CopyContentAndNotify(Context context, Uri uri,StreamWriterTask.Listener listener)
    {
        final ContentResolver cR = context.getContentResolver();
        String attachmentName = Utils.getAttachmentName(cR,uri);
        if(attachmentName != null) {
            // Keep only the last path segment so the name can't leave the target directory
            attachmentName = new File(attachmentName).getName();
        }
        File ext = context.getExternalFilesDir(null);
        if(ext != null) {
            // For example, a display name of "dir/report.pdf" has already been cut to
            // "report.pdf", which gives the path "<external files dir>/report.pdf".
            String dstFileName = ext.getPath() + "/" + attachmentName;
            try {
                // The task owns this stream from here and closes it when the copy ends, whether
                // the copy succeeds or fails.
                InputStream s = cR.openInputStream(uri);
                StreamWriterTask task = new StreamWriterTask(listener);
                task.execute(new StreamWriterTask.Params(s, dstFileName));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Notify(context, "Unable to copy the file.");
            }
        }
        else
        {
            Notify(context, "No external storage present to download file.");
        }
    }
    /**
     * Both failure messages in CopyContentAndNotify are shown through this short toast.
     */
    public static void Notify(Context context, String message) {
        Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
    }
}
