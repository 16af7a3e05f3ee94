/*
 * Names the background folder in the app's files and deletes each entry directly inside it; when
 * the folder is missing, listFiles returns null and clear does nothing.
 */
package com.sbro.emucorex.data;

import android.content.Context;

import java.io.File;

public final class BackgroundStorage {
    private final File directory;

    public BackgroundStorage(Context context) {
        directory = new File(context.getFilesDir(), "background");
    }

    public void clear() {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
