// Stand-in for the Umeng SDK (a statistics service these machines lack): setup does nothing.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode {AUTO, MANUAL}

    public static void setPageCollectionMode(PageMode mode) {
    }
}
