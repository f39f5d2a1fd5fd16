package bean;

/** One row of an information list: its label and its value. */
public class InfoBean {
    public String label;
    public String value;

    /**
     * Stores both as given; neither is checked for null.
     */
    public InfoBean(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
