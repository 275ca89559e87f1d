/*
 * Shared integer codes for a color choice, plus, in SPKey, the key names under which user, account
 * and ad-switch values are stored locally.
 */
package com.hx.lib_common.config;

public class AppConstant {
    /**
     * The color codes are the distinct values 0 to 3, so a stored choice should be compared
     * against these constants rather than raw numbers.
     */
    public static final int Color_All= 0;
    public static final int Color_White = 1;              //白色
    public static final int Color_Blue = 2;              //蓝色
    public static final int Color_White_Blue = 3;              //白加蓝色
    /**
     * RxhttpUtil reads USERID through MMKVUtils.getInt, so the value saved under that key has to
     * be an int.
     */
    public interface SPKey {
        // 用户id
        String USERID = "user_id";
        String MY_INV_CODE = "MY_INV_CODE";     //我的邀请码
        String INV_CODE_NUMBER = "INV_CODE_NUMBER";     //我的人数
        String USER_VIP = "user_vip";
        String USER_TELE_PHONE="user_Telephone";
        String USER_NUMBER="user_number";
        String EDITIONGG="editiongg";  //广告开关 标识
        String EDITIONFF="editionff";  //封号标识
        String MOTIVATIONAL_VIDEO="motivationalvideo";  //激励视频
        String OPEN_SCREEN="openScreen"; //开屏广告
        String BANNER="banner"; // Banner广告
        String INFORMATION_FLOW="informationFlow"; // 信息流
        String PLUGINSCREEN="plugInScreen"; // 插屏广告
        String DRAW_INFORMATION_FLOW="drawInformationFlow"; // 信息流
        String FULLSCREEN_VIDEO="fullScreenVideo"; // 全屏视频广告
        String NEW_PLUGIN_ADS="newPlugInAds"; //信息流插屏广告
        String HEAD_PORTRAITS="head_portraits";  //头像
    }

}
