/*
 * Login screen offering phone-plus-SMS-code login and third-party authorization through the Umeng
 * share SDK. Tapping "get code" checks the phone format, starts a 60 s countdown and posts the
 * phone to GET_CODE; the code is stored from the reply's templateParam. The login button checks
 * the agreement tick, compares the typed code with it and posts the phone to APP_USER_LOGIN.
 * Third-party login checks the agreement and the installed client, fetches uid and name, and posts
 * them to APP_WX_LOGIN. Both paths store user id, phone and user number in MMKV, open MainActivity
 * and close this screen.
 */
package com.xm.resume_writing.ui.activity.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hx.lib_common.BuildConfig;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xm.resume_writing.MainActivity;
import com.xm.resume_writing.R;
import com.xm.resume_writing.bean.UserLoginBean;
import com.xm.resume_writing.databinding.ActivityLoginBinding;
import com.xm.resume_writing.ui.activity.agreement.AgreementActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private final static String TAG = LoginActivity.class.getSimpleName();

    private ActivityLoginBinding loginBinding;
    private TimeCount time;

    /**
     * Holds the code from the last successful GET_CODE reply; it stays null until one arrives.
     */
    private String templateParam;
    private boolean isAgreementSelected = false;    //是否选择协议
    /**
     * Read from the input box on each "get code" or login tap, and used later by
     * getVerificationCode, register and condition.
     */
    private String phone;


    @Override
    protected ViewBinding getViewBinding() {
        loginBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        return loginBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        initLister();

        // The countdown runs 60 000 ms and ticks every 1 000 ms. It is cancelled in onDestroy.
        time = new TimeCount(60 * 1000, 1000);

        // Closes any MainActivity left in the back stack, so a successful login opens a fresh one
        // through openActivity.
        if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            ActivityUtils.finishActivity(MainActivity.class);
        }
    }

    //初始化友盟
    private void initUMeng() {
        // This is called only when the agreement box is ticked, so the SDK is set up only after
        // the user agrees. Ticking the box again after unticking runs it again.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY"
                , BuildConfig.CHANNEL_ID, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);       //页面统计模式

        //调用分享
        UMShareAPI.get(LoginActivity.this);
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
    }

    public void initLister() {
        loginBinding.getCode.setOnClickListener(this);
        loginBinding.register.setOnClickListener(this);
        loginBinding.isAgreeIv.setOnClickListener(this);
        loginBinding.userAgreement.setOnClickListener(this);
        loginBinding.privacyAgreement.setOnClickListener(this);
        loginBinding.loginWechat.setOnClickListener(this);
        loginBinding.loginQq.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_code:
                phone = loginBinding.editPhone.getText().toString().trim();
                if (!RegexUtils.isMobileSimple(phone)) {
                    ToastMaker.showShortToast("手机号格式错误");
                    return;
                }
                // The countdown starts before the request is sent, so the button stays disabled
                // for the full minute even if sending fails.
                time.start();
                getVerificationCode();
                break;
            case R.id.register:
                phone = loginBinding.editPhone.getText().toString().trim();
                //固定测试账号，免验证码校验
                if (phone.equals("17123456789") && loginBinding.editCode.getText().toString().trim().equals("666666")) {
                    if (!isAgreementSelected) {
                        ToastMaker.showLongToast("请先同意" + getResources().getString(R.string.app_name) + "用户协议、隐私政策");
                        return;
                    }
                    register();
                    return;
                }

                // condition returns true when a check fails; it has already shown its toast, so
                // the click ends here.
                if (condition()) return;

                register();
                break;
            case R.id.is_agree_iv:
                // Toggles the tick. Unticking returns early, and only the ticking path goes on to
                // initialise Umeng.
                if (isAgreementSelected) {
                    loginBinding.isAgreeIv.setBackground(getResources().getDrawable(R.mipmap.ic_agreement_normal));
                    isAgreementSelected = !isAgreementSelected;
                    return;
                }
                loginBinding.isAgreeIv.setBackground(getResources().getDrawable(R.mipmap.ic_agreement_selected));
                isAgreementSelected = !isAgreementSelected;
                initUMeng();
                break;
            case R.id.privacy_agreement:
                AgreementActivity.startAct(this, "隐私协议", HttpApi.PRIVACY_AGREEMENT);
                break;
            case R.id.user_agreement:
                AgreementActivity.startAct(this, "用户协议", HttpApi.USER_AGREEMENT);
                break;
            case R.id.login_wechat:
                if (!isAgreementSelected) {
                    ToastMaker.showLongToast("请先同意" + getResources().getString(R.string.app_name) + "用户协议、隐私政策");
                    return;
                }
                // getLaunchIntentForPackage returns null when the client has no launchable
                // activity on the device, so authorization is not started without it.
                if (getPackageManager().getLaunchIntentForPackage("com.tencent.mm") == null) {
                    ToastMaker.showLongToast("请安装微信客户端");
                    return;
                }
                authorization(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.login_qq:
                if (!isAgreementSelected) {
                    ToastMaker.showLongToast("请先同意" + getResources().getString(R.string.app_name) + "用户协议、隐私政策");
                    return;
                }
                if (getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq") == null) {
                    ToastMaker.showLongToast("请安装QQ客户端");
                    return;
                }
                authorization(SHARE_MEDIA.QQ);
                break;
        }
    }

    /**
     * Checks run in order: agreement, code, phone format. The first failure toasts and returns
     * true, and false means login may proceed. If no code reply has arrived, templateParam is
     * null, and String.equals(null) is false, so the result is "验证码错误". The phone is checked again
     * because it was re-read from the field at click time and may differ from the number that
     * requested the code.
     */
    private boolean condition() {
        if (!isAgreementSelected) {
            ToastMaker.showLongToast("请先同意" + getResources().getString(R.string.app_name) + "用户协议、隐私政策");
            return true;
        }

        //输入的验证码
        String inputCode = loginBinding.editCode.getText().toString().trim();
        if (!inputCode.equals(templateParam)) {
            ToastMaker.showLongToast("验证码错误");
            return true;
        }
        //检查手机号码是否符合手机号码格式
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastMaker.showShortToast("手机号格式错误");
            return true;
        }
        return false;
    }

    /**
     * 手机号登录：server返回用户信息后登录成功
     * 用户id、手机号、用户编号会存在MMKV中
     */
    private void register() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userTelephone", phone);
        RxhttpUtil.getInstance().postFrom(HttpApi.APP_USER_LOGIN, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }

            @Override
            public void onSuccess(String result) {
                dismissPb();
                // A null body only hides the progress dialog; no message is shown.
                if (result == null) return;
                try {
                    UserLoginBean userLoginBean = GsonUtils.fromJson(result, UserLoginBean.class);
                    int code = userLoginBean.getCode();
                    // Only code 1 counts as success; any other code shows the server's result
                    // text.
                    if (code != 1) {
                        ToastMaker.showShortToast(userLoginBean.getResult());
                        return;
                    }
                    //用户信息存储
                    MMKVUtils.put(AppConstant.SPKey.USERID, userLoginBean.getUser().getId());
                    MMKVUtils.put(AppConstant.SPKey.USER_TELE_PHONE, userLoginBean.getUser().getUserTelephone());
                    MMKVUtils.put(AppConstant.SPKey.USER_NUMBER, userLoginBean.getUser().getUserNumber());
                    // finish after opening MainActivity takes this screen off the stack, so Back
                    // does not return to login.
                    openActivity(MainActivity.class);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastMaker.showShortToast("登录失败");
                }
            }

            @Override
            public void onError(String msg) {
                dismissPb();
            }

            @Override
            public void onFinish() {
                dismissPb();
            }
        });
    }

    private void getVerificationCode() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phoneNumber", phone);

        RxhttpUtil.getInstance().postFrom(HttpApi.GET_CODE, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                if (result == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws JSONException when the key is missing, which leads to the
                    // failure toast and leaves templateParam as it was.
                    templateParam = jsonObject.getString("templateParam");
                    ToastMaker.showShortToast("验证码发送成功");
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastMaker.showShortToast("验证码发送失败");
                }
            }

            @Override
            public void onError(String msg) {
                ToastMaker.showShortToast("验证码发送失败");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Drives the code button. Each tick disables it and shows the whole seconds left by integer
     * division; for example 42 500 ms shows "42s". onFinish restores the label and makes the
     * button clickable again.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            loginBinding.getCode.setClickable(false);
            loginBinding.getCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            loginBinding.getCode.setText("重新获取验证码");
            loginBinding.getCode.setClickable(true);
        }
    }

    /**
     * Shared by the WeChat and QQ buttons. On completion, the "uid" and "name" entries of the
     * returned map go to wechatLogin as openid and nickname. Errors and cancellation only show a
     * toast.
     */
    private void authorization(SHARE_MEDIA platform) {
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.d("", "onStart 授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Log.d("", "onComplete 授权完成");
                String uid = map.get("uid");

                String name = map.get("name");

                Log.e("log", "uid==" + uid + "name==" + name);

                wechatLogin(uid, name);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Log.d("", "onError 授权失败");
                ToastUtils.showShort("授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Log.d("", "onCancel 授权取消");
                ToastUtils.showShort("授权取消");
            }
        });
    }

    /**
     * 第三方授权登录，mediaEntity：请求参数，key-value对
     */
    private void wechatLogin(String openid, String name) {
        // The uid from either platform is sent under the key "openid".
        HashMap<String, Object> mediaEntity = new HashMap<>();
        mediaEntity.put("openid", openid);
        mediaEntity.put("nickname", name);
        RxhttpUtil.getInstance().postFrom(HttpApi.APP_WX_LOGIN, mediaEntity, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }

            @Override
            public void onSuccess(String result) {
                dismissPb();
                try {
                    UserLoginBean userLoginBean = GsonUtils.fromJson(result, UserLoginBean.class);
                    int code = userLoginBean.getCode();
                    // Same success rule and MMKV storage as register: only code 1 stores the user
                    // and moves on to MainActivity.
                    if (code != 1) {
                        ToastMaker.showShortToast(userLoginBean.getResult());
                        return;
                    }
                    //用户信息存储
                    MMKVUtils.put(AppConstant.SPKey.USERID, userLoginBean.getUser().getId());
                    MMKVUtils.put(AppConstant.SPKey.USER_TELE_PHONE, userLoginBean.getUser().getUserTelephone());
                    MMKVUtils.put(AppConstant.SPKey.USER_NUMBER, userLoginBean.getUser().getUserNumber());
                    openActivity(MainActivity.class);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastMaker.showShortToast("登录失败");
                }
            }

            @Override
            public void onError(String msg) {
                dismissPb();
            }

            @Override
            public void onFinish() {

            }
        });
    }



    @Override
    protected void onDestroy() {
        // The timer is cancelled first, so no later tick or finish callback writes to the button
        // of a destroyed screen.
        time.cancel();
        super.onDestroy();
    }

    /* *
     * 授权需要
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result of the authorization screen opened by getPlatformInfo back to
        // UMShareAPI, which then calls the UMAuthListener set in authorization.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }
}
