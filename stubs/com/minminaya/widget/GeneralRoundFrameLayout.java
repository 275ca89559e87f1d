// Stand-in for GeneralRoundFrameLayout (not served here): the plain FrameLayout.
package com.minminaya.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GeneralRoundFrameLayout extends FrameLayout {
    public GeneralRoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
