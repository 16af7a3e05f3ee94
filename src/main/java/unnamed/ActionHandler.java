/*
 * Writes and deletes a game's settings file, gamesettings/{gameId}.ini in the app's files, with
 * one key=value line per written setting.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The game's settings file that the emulator core reads when the game starts. */
public final class ActionHandler {
    private final File dir;

    public ActionHandler(Context context) {
        dir = new File(context.getFilesDir(), "gamesettings");
    }

    public File settingsFile(String gameId) {
        return new File(dir, gameId + ".ini");
    }

    /** Writes key=value for each overridden key; a null set overrides every setting. */
    public void write(String gameId, PerGameSettings settings) {
        StringBuilder text = new StringBuilder();
        Object[] values = settings.values();
        // Only indexes 3 to 98 of KEYS are written, and values must be indexed like KEYS; e.g.
        // with overriddenKeys {"a"}, only a's line is written, and only if a lies in that range.
        for (int i = 3; i < 99; i++) {
            String key = PerGameSettings.KEYS[i];
            if (settings.overriddenKeys == null || settings.overriddenKeys.contains(key)) {
                text.append(key).append('=').append(values[i]).append('\n');
            }
        }
        try {
            // mkdirs first, so the first write creates the folder; Files.write replaces any
            // existing file.
            dir.mkdirs();
            Files.write(settingsFile(gameId).toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void reset(String gameId) {
        // Deleting a missing file returns false, which is ignored.
        settingsFile(gameId).delete();
    }
}
