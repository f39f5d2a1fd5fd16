package model;

/** A slot of the batch strip: its number, the picked path ("" when free) and whether it is next. */
public class ShowItem {
    public int label;
    public String path = "";
    public boolean current;

    /**
     * Only the number is set; the slot starts free and is not current.
     */
    public ShowItem(int label) {
        this.label = label;
    }
}
