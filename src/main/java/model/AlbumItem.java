package model;

/** A picture or video of the album: its path, its duration text and whether it is picked. */
public class AlbumItem {
    public String path;
    public String duration;
    /**
     * Starts false: an item is unpicked until it is chosen.
     */
    public boolean selected;
}
