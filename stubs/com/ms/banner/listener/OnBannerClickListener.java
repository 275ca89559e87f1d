// Stand-in for com.ms.banner (not served here): reports a tap on a banner page.
package com.ms.banner.listener;

import java.util.List;

public interface OnBannerClickListener {
    void onBannerClick(List datas, int position);
}
