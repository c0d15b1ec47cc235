/*
 * Adds nothing to GridView; it offers only the constructor that layout inflation calls.
 */
package com.zaltetia.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ScrollableGridView extends GridView {

    public ScrollableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
