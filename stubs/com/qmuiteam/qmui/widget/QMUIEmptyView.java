/*
 * Stand-in for the empty view of an outside UI library that no registry serves: it shows a loading
 * spinner. Only the members that this app calls.
 */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class QMUIEmptyView extends FrameLayout {
    public QMUIEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the loading spinner. */
    public void b() {
        if (getChildCount() == 0) {
            addView(new ProgressBar(getContext()), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        setVisibility(VISIBLE);
    }
}
