package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The cheats saved for each game: files/cheats/{gameId}/{name} in the app's files. */
public final class CheatStore {
    private final File dir;

    public CheatStore(Context context) {
        this.dir = new File(context.getFilesDir(), "cheats");
    }

    public void save(String gameId, String name, String text) throws IOException {
        File file = new File(new File(dir, gameId), name);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), text, StandardCharsets.UTF_8);
    }

    /** The saved cheat's text, or null when it is not saved. */
    public String read(String gameId, String name) throws IOException {
        File file = new File(new File(dir, gameId), name);
        return file.isFile() ? Files.readString(file.toPath(), StandardCharsets.UTF_8) : null;
    }
}
