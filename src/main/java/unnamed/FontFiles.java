package unnamed;

import android.content.Context;

import com.sbro.emucorex.data.FontStorage;

import java.io.File;

public final class FontFiles {

    /** The file the custom font is copied to for use, or null when there is no custom font. */
    public static File fontFileFor(Context context) {
        return new FontStorage(context).fontFile.exists() ? new File(context.getCacheDir(), "app_font.ttf") : null;
    }
}
