package bean;

/**
 * One picture or video in a compress list: its source (path, size, resolution or duration) and
 * its current output (path, size, and the detail texts shown beside it).
 */
public class CompressItem {
    public String path;
    public String sourceSize;
    public String sourceName;
    public String sourceDetail;
    public String outputPath;
    public String size;
    /**
     * The constructor does not take it, so it stays empty until assigned.
     */
    public String resultName = "";
    public String resultDetail;
    public String extension;

    /**
     * Arguments follow the field order, leaving out resultName; each is stored as given.
     */
    public CompressItem(String path, String sourceSize, String sourceName, String sourceDetail, String outputPath,
            String size, String resultDetail, String extension) {
        this.path = path;
        this.sourceSize = sourceSize;
        this.sourceName = sourceName;
        this.sourceDetail = sourceDetail;
        this.outputPath = outputPath;
        this.size = size;
        this.resultDetail = resultDetail;
        this.extension = extension;
    }
}
