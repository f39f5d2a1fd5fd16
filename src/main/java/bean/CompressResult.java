package bean;

import java.io.Serializable;

/** A compressed file (privatePath, in the app's work folder) and the source it came from (path). */
public class CompressResult implements Serializable {
    /**
     * Both fields are Strings, so default Java serialization covers the whole object.
     */
    public String path;
    public String privatePath;

    public CompressResult(String path, String privatePath) {
        this.path = path;
        this.privatePath = privatePath;
    }
}
