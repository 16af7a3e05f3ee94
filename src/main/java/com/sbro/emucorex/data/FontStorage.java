/*
 * Fixes the custom font's place as fonts/app_font.ttf in the app's files and copies that file out
 * to a given path.
 */
package com.sbro.emucorex.data;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FontStorage {
    public final File fontDirectory;
    public final File fontFile;

    public FontStorage(Context context) {
        fontDirectory = new File(context.getFilesDir(), "fonts");
        fontFile = new File(fontDirectory, "app_font.ttf");
    }

    public void copyToPath(String path) throws IOException {
        // Overwrites an existing target; throws NoSuchFileException, an IOException, when no font
        // file is stored.
        Files.copy(fontFile.toPath(), new File(path).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
