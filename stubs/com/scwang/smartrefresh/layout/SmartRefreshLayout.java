// Stand-in for SmartRefreshLayout 1.x (not served here; the served 2.x kernel needs the old support
// library): a plain container around its child. A pull down while the child is at its top calls the
// refresh listener, a pull up at its bottom the load-more listener, until the matching finish call.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean busy;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public RefreshLayout finishRefresh() {
        busy = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        busy = false;
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !busy && getChildCount() > 0) {
            float dy = event.getY() - downY;
            if (dy > touchSlop && refreshListener != null && !getChildAt(0).canScrollVertically(-1)) {
                busy = true;
                refreshListener.onRefresh(this);
            } else if (dy < -touchSlop && loadMoreListener != null && !getChildAt(0).canScrollVertically(1)) {
                busy = true;
                loadMoreListener.onLoadMore(this);
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
