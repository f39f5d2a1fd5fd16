/*
 * One shared VideoEditor, created once when the class loads.
 */
package engine;

import editor.VideoEditor;

public final class EditorHolder {
    public static VideoEditor editor = new VideoEditor();
}
