// Stand-in for the Umeng share SDK (a sign-in service these machines lack): setup does nothing.
package com.umeng.socialize;

public class UMShareConfig {
    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}
