/*
 * Stand-in for an outside media picker library that no registry serves: its media scan helper.
 */
package com.quexin.pickmedialib.d;

import android.content.Context;
import android.media.MediaScannerConnection;

public class a {
    /** Asks the media scanner to index the file. */
    public static void n(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
