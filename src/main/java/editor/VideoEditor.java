package editor;

/** The video editing engine's instance that compress runs are reported against. */
public class VideoEditor {
}
