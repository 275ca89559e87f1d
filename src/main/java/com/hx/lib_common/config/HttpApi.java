/*
 * Collects the server endpoints the app calls: two complete addresses for the agreement texts and,
 * below them, relative action paths grouped by feature, such as account, resume sections and
 * templates. Every field is public, static and not final, so any code can reassign an endpoint at
 * runtime, and requests built afterwards will use the new value.
 */
package com.hx.lib_common.config;

public class HttpApi {

    /**
     * Unlike the rest, these two are complete addresses and can be loaded directly.
     */
    public static String PRIVACY_AGREEMENT="http://resume.service.example/ys/ysxyresume5.txt";
    public static String USER_AGREEMENT="http://resume.service.example/ys/yhxyresume1.txt";

    //RES  简历相关

    public static String  APP_WX_LOGIN="fuzhu_web/appUser/insertWXUser.action";  //微信用户登录
    /**
     * These relative paths carry no host, so callers must join them to a server root such as
     * RxhttpUtil.baseUrl before passing them to a request method.
     */
    public static String  GET_RES_LIST="fuzhu_web/appRes/getRes.action";    //加载列表 数据
    public static String  CHECK_UPDATES="fuzhu_web/edition/getApk.action";  //检查更新
    public static String  WXWRAP_PAY="fuzhu_web/wxPay/toWXWrapPay.action";  //微信充值
    public static String  PAY_PACKAGE="fuzhu_web/setmeal/getAppSetmeal.action"; //会员充值套餐
    public static String  WHETHER_OPEN="fuzhu_web/edition/getGG.action"; //是否开启广告
    public static String  GET_APPUSER="fuzhu_web/appUser/getAppUserId.action"; //获取id
    public static String  GET_CODE="fuzhu_web/appRwmaUser/sampleTest.action"; //获取二维码
    public static String  INSERT_FEEDBACK="fuzhu_web/feedback/insertfeedback.action"; //意见反馈
    public static String  GET_ANSWER="fuzhu_web/feedback/getAnswer.action";    //获取反馈回复信息
    public static String  GET_APPINV_CODE="fuzhu_web/app/getAppInvCode.action"; //获取邀请码

    public static String  UP_USER_IMG="fuzhu_web/appRes/upUserImg.action";  //更新用户头像信息
    public static String  USER_VIP="fuzhu_web/appUser/selectUserVip.action";        //用户会员信息
    public static String  APP_USER_LOGIN="fuzhu_web/appUser/appUserLogin.action";    //登录
    public static String  LOG_OUT="fuzhu_web/appUser/appDelUserId.action";    //退出登录


    /**
     * Adds a sub-resume; the entries that follow read, delete and assemble sub-resumes into a full
     * one.
     */
    public static String  INS_RES="fuzhu_web/appRes/insRes.action";    //添加子简历

    /*
    * ----------------填写简历--------------
    * */

    public static String  GET_RES_CON="fuzhu_web/appRes/getResCon.action";    //查看子简历内容
    public static String  DEL_RES="fuzhu_web/appRes/delRes.action";    //删除子简历
    public static String  GENERATE_RESUME="fuzhu_web/appRes/insResume.action";    //生成简历
    public static String  UP_RESPER="fuzhu_web/appRes/upResper.action";    //更新个人信息


    /**
     * Both update per-user counters kept on the server: the invitation count and the number of
     * resume uploads or deliveries.
     */
    public static String UP_USER_CODE_NUMBER="fuzhu_web/appUser/upUserCodeNumber.action";    //修改 邀请人数
    public static String UP_VIP_USER_NUMBER="fuzhu_web/appUser/upVipUseNumber.action";    //修改 上传投递简历 数量


    public static String GET_TEMPLATE_LIST="fuzhu_web/appRes/getResMode.action"; //获取 模板列表数据
    public static String GET_RESUME_MODEA="fuzhu_web/resumeMode/getResumeModea.action"; //模板预览数据


    //简历 添加
    public static String  UP_RESQZ="fuzhu_web/appRes/upResqz.action";   //求职意向
    public static String  DEL_JOB_INTENTION="fuzhu_web/appRes/delResqz.action";   //删除求职意向

    /*
    *
    * 添加扩充，学习 工作
    * */
    public static String JOB_INTENTION="fuzhu_web/appRes/insResqz.action"; //个人求职意向
    public static String ADD_WORK_EXPERIENCE="fuzhu_web/appRes/insResgz.action"; //工作经验 添加
    public static String DEL_WORK_EXPERIENCE="fuzhu_web/appRes/delResgz.action"; //工作经验  删除
    public static String MODIFY_WORK_EXPERIENCE="fuzhu_web/appRes/upResgz.action"; //工作经验  修改

    public static String CREATE_SCHOOL_EXPERIENCE="fuzhu_web/appRes/insResjy.action"; //学习经验经历 添加
    public static String DEL_LEARNING_EXPERIENCE="fuzhu_web/appRes/delResjy.action"; //学习经验经历 删除
    public static String MODIFY_SCHOOL_EXPERIENCE="fuzhu_web/appRes/upResjy.action"; //学习经验  修改

    public static String DEL_PROJECT_EXPERIENCE="fuzhu_web/appRes/delResxm.action"; //项目经历   删除
    public static String CREATE_PROJECT="fuzhu_web/appRes/insResxm.action"; //项目经历   添加
    public static String MODIFY_PROJECT="fuzhu_web/appRes/upResxm.action"; //项目经历   修改

    /**
     * Whole-resume content is saved and fetched through this pair, separately from the per-section
     * actions above.
     */
    public static String INSERT_RESUME_CONTENT="fuzhu_web/resumeContent/insertResumeContent.action"; //简历内容   添加
    public static String GET_RESUME_CONTENT="fuzhu_web/resumeContent/getResumeContent.action"; //简历内容   获取

}
