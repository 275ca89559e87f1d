// Stand-in for the Umeng share SDK (a sign-in service these machines lack): the platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, QQ
}
