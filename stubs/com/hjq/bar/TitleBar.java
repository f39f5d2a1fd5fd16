/* Stand-in for the TitleBar library (not served): a left button, a title and a right button. */
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.TitleBarListener;

public class TitleBar extends LinearLayout {
    private final TextView left;
    private final TextView title;
    private final TextView right;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        left = new TextView(context);
        left.setText("<");
        title = new TextView(context);
        right = new TextView(context);
        addView(left);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(right);
    }

    /** Sets the listener of the bar's clicks. */
    public TitleBar b(TitleBarListener listener) {
        left.setOnClickListener(listener::onLeftClick);
        title.setOnClickListener(listener::onTitleClick);
        right.setOnClickListener(listener::onRightClick);
        return this;
    }
}
