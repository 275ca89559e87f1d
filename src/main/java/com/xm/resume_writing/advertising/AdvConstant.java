/*
 * Holds string identifiers for the CSJ ad slots and small int codes naming kinds of ad.
 */
package com.xm.resume_writing.advertising;

public class AdvConstant {
    public final static String CSJ_TEST_APP_ID = "YOUR_CSJ_APP_ID";
    public final static String CSJ_TEST_BANNER_ID = "YOUR_CSJ_BANNER_ID";
    public final static String CSJ_TEST_CP_ID = "YOUR_CSJ_CP_ID";
    public final static String CSJ_TEST_VIDEO_ID = "YOUR_CSJ_VIDEO_ID";
    public final static String CSJ_TEST_SPLASH_ID = "YOUR_CSJ_SPLASH_ID";
    /**
     * The type codes are distinct values, so callers can compare them with == or switch on them.
     */
    public final static int CSJ_VIDEO_TYPE = 0; //头条看视频
    public final static int CSJ_KP_TYPE = 1; //头条开屏
    public final static int CSJ_CP_TYPE = 2; //头条插屏
    public final static int CSJ_TYPE = 11; //头条广告


}
