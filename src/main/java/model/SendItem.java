package model;

/** Something to send: a picture or video (its uri) or a contact (name and number); it starts chosen. */
public class SendItem {
    public String imagePath;
    /**
     * 1 picture, 2 video, 3 contact, as HomeFragment splits them.
     */
    public int type;
    public String name;
    public String number;
    public long size;
    /**
     * Starts true, so a freshly loaded list counts every item as chosen.
     */
    public boolean selected = true;

    public SendItem(String imagePath, int type, String name, String number, long size) {
        this.imagePath = imagePath;
        this.type = type;
        this.name = name;
        this.number = number;
        this.size = size;
    }
}
