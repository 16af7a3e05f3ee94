/*
 * Stores every game's PerGameSettings as one Java-serialized list in per_game_settings.bin in the
 * app's files. Each save or delete reads the whole list, edits it in memory, and rewrites the
 * whole file.
 */
package com.sbro.emucorex.data;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.PerGameSettings;

/** The stored per-game settings: one serialized list in the app's files. */
public final class PerGameSettingsRepository {
    private final File file;

    public PerGameSettingsRepository(Context context) {
        file = new File(context.getFilesDir(), "per_game_settings.bin");
    }

    @SuppressWarnings("unchecked")
    public List<PerGameSettings> getAll() {
        // A missing file reads as an empty mutable list, so the first save creates the file.
        if (!file.exists()) {
            return new ArrayList<>();
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (List<PerGameSettings>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // Read and class errors are rethrown unchecked, so a save or delete that hits them
            // writes nothing.
            throw new IllegalStateException(e);
        }
    }

    /** Stores settings in place of the game's entry. */
    public void save(PerGameSettings settings) {
        List<PerGameSettings> all = getAll();
        // Removing every entry with this gameId before adding leaves exactly one entry for that
        // game, placed at the end of the list.
        all.removeIf(s -> s.gameId.equals(settings.gameId));
        all.add(settings);
        write(all);
    }

    public void delete(String gameId) {
        List<PerGameSettings> all = getAll();
        all.removeIf(s -> s.gameId.equals(gameId));
        write(all);
    }

    private void write(List<PerGameSettings> all) {
        // FileOutputStream truncates the file, so what is written becomes the whole stored state.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(all);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
