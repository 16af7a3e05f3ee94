/*
 * Holds a game's id, title and path as given, nulls included; MainActivity fills them from intent
 * extras.
 */
package com.sbro.emucorex.data;

/** A game of the library. */
public final class GameItem {
    public final String id;
    public final String title;
    public final String path;

    public GameItem(String id, String title, String path) {
        this.id = id;
        this.title = title;
        this.path = path;
    }
}
