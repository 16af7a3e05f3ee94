package unnamed;

import java.util.List;

/** The online cheat list of a game: loading, an error message, or the cheat names. */
public final class CheatListState {
    public static final CheatListState LOADING = new CheatListState(null, null);
    public final List<String> cheats;
    public final String error;

    public CheatListState(List<String> cheats, String error) {
        this.cheats = cheats;
        this.error = error;
    }

    /** 0 loading, 1 error, 2 the list. */
    public int kind() {
        return error != null ? 1 : cheats != null ? 2 : 0;
    }
}
