// Stand-in for SmartRefreshLayout 1.x (not served here; the served 2.x kernel needs the old support
// library): the layout handed to the listeners.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
