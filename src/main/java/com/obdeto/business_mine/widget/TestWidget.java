/*
 * Plain View subclass with the three standard View constructors and no drawing or behavior of its
 * own.
 */
package com.obdeto.business_mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TestWidget extends View {
    public TestWidget(Context context) {
        super(context);
    }

    /**
     * This two-argument form is the one layout inflation calls.
     */
    public TestWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TestWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
