// Stand-in for FlycoTabLayout (not served here): one tab per page title of a ViewPager; a tap selects
// the page and the selected tab follows swipes.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SlidingTabLayout extends LinearLayout {

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager vp) {
        removeAllViews();
        // A null adapter fails here with NullPointerException, where FlycoTabLayout throws
        // IllegalStateException for a null ViewPager or adapter.
        PagerAdapter adapter = vp.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            final int page = i;
            tab.setOnClickListener(v -> vp.setCurrentItem(page));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(vp.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            // The colors are fixed here and not read from the view's attributes.
            tab.setTextColor(i == position ? Color.parseColor("#2D7CF6") : Color.DKGRAY);
        }
    }
}
