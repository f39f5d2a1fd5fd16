package ui;

import android.view.View;

/** What a title bar tells of clicks on its left button, its right button and its title. */
public interface TitleBarListener {
    /**
     * Each of the three gets the view that was clicked; implementers must supply all three.
     */
    void onLeftClick(View view);

    void onRightClick(View view);

    void onTitleClick(View view);
}
