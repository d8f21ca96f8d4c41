/*
 * Stand-in for the top bar of an outside UI library that no registry serves: a coloured bar with a
 * centred title, a back button on the left and image buttons on the right. Only the members that
 * this app calls.
 */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class QMUITopBarLayout extends RelativeLayout {
    private final TextView title;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF3F51B5);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        addView(title, rule(CENTER_IN_PARENT));
    }

    private static LayoutParams rule(int verb) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_VERTICAL);
        params.addRule(verb);
        return params;
    }

    /** Sets the title. */
    public void o(String text) {
        title.setText(text);
    }

    /** Adds a back button on the left and returns it. */
    public View j() {
        Button back = new Button(getContext());
        back.setText("返回");
        addView(back, rule(ALIGN_PARENT_START));
        return back;
    }

    /** Adds an image button with the given id on the right and returns it. */
    public View k(int drawableResId, int id) {
        ImageButton button = new ImageButton(getContext());
        button.setImageResource(drawableResId);
        button.setId(id);
        addView(button, rule(ALIGN_PARENT_END));
        return button;
    }
}
