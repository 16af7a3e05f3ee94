package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The online cheat source under a base address: {base}/{gameId}/ lists a game's cheat names, one
 * a line, and {base}/{gameId}/{name} is one cheat's text.
 */
public final class OnlineCheatRepository {
    /** The base address when the start is given none. */
    public static final String DEFAULT_BASE = "https://cheats.example.org";
    public final String base;
    public final ServiceController service;

    public OnlineCheatRepository(String base) {
        this.base = base;
        this.service = new ServiceController(base);
    }

    /** Suspends; answers the game's list as text. */
    public Object cheatList(String gameId, Continuation<Object> continuation) {
        return service.submitRequest(gameId + "/", false, true, continuation);
    }

    /** Suspends; answers the cheat's text. */
    public Object cheatText(String gameId, String name, Continuation<Object> continuation) {
        return service.submitRequest(gameId + "/" + name, true, true, continuation);
    }

    /** The source's page for the game. */
    public String pageUrl(String gameId) {
        return base + "/" + gameId + "/";
    }
}
