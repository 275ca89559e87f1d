/*
 * Shows a preview image of one resume and lets the user download or share its file, with download
 * rights checked on the server first. The resume id and its two addresses come in as intent extras
 * written by startAct. Storage and phone-state permissions are asked for on open. A refusal clears
 * isNeedCheck, which blocks every later download or share attempt. A download or share click
 * fetches the user record. If uses remain, one is spent through upVipUseNumber before the file
 * download; a VIP downloads directly; anyone else gets the VIP dialog. The activity is also the
 * RxHttpFile listener: it shows progress, stores the saved path, shares it when the share flag is
 * set, logs a download record and shows a completion dialog.
 */
package com.xm.resume_writing.ui.activity.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.FileConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.glide.GlideUtil;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.IntentUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.hx.lib_common.widget.dialog.DialogCustom;
import com.xm.resume_writing.R;
import com.xm.resume_writing.advertising.CSJAdvHelper;
import com.xm.resume_writing.advertising.OnSuccessListener;
import com.xm.resume_writing.bean.UserLoginBean;
import com.xm.resume_writing.databinding.ActivityResumePreviewBinding;
import com.xm.resume_writing.dialog.VipDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 简历预览
 *
 */
public class ResumePreviewActivity extends BaseActivity implements View.OnClickListener, RxhttpUtil.RxHttpFile {

    /**
     * Defaults to 0 if the extra is absent. It is sent with the user id when the download record
     * is added.
     */
    private int resumeid;
    /**
     * Remote file address. When it is empty, both download and share stop with a toast before any
     * request.
     */
    private String resumeDowAddress;
    private String resumeImgAddress;
    /**
     * Set only by the file download's onSuccess. Once set, a share click reuses this file instead
     * of downloading again.
     */
    private String downloadPath;
    /**
     * Set true by a share click and false by a download click before the shared download path
     * runs. onSuccess reads it to decide whether to open the share sheet.
     */
    private boolean share = false;

    @Override
    protected void beforeViews() {
        super.beforeViews();
        // The keys must match the ones startAct writes. Missing extras leave 0 or null.
        resumeid = getIntent().getIntExtra("resumeid", 0);
        resumeDowAddress = getIntent().getStringExtra("resumeDowAddress");
        resumeImgAddress = getIntent().getStringExtra("resumeImgAddress");
    }

    public static void startAct(Activity activity, int resumeid, String resumeDowAddress, String resumeImgAddress) {
        Intent intent = new Intent(activity, ResumePreviewActivity.class);
        intent.putExtra("resumeid", resumeid);
        intent.putExtra("resumeDowAddress", resumeDowAddress);
        intent.putExtra("resumeImgAddress", resumeImgAddress);
        activity.startActivity(intent);
    }

    /**
     * Used for the only permission request this activity makes. onRequestPermissionsResult matches
     * on it to update isNeedCheck.
     */
    private static final int PERMISSON_REQUESTCODE = 0;
    private static final String TAG = "ResumePreviewActivity";

    /**
     * 权限未全部授予时置为 false，之后不再发起下载
     */
    private boolean isNeedCheck = true;
    protected String[] needPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    private ActivityResumePreviewBinding resumePreviewBinding;

    @Override
    protected ViewBinding getViewBinding() {
        resumePreviewBinding = ActivityResumePreviewBinding.inflate(getLayoutInflater());
        return resumePreviewBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        resumePreviewBinding.baseTitle.tvTitle.setText("简历预览");
        resumePreviewBinding.baseTitle.imgBack.setOnClickListener(this);
        resumePreviewBinding.download.setOnClickListener(this);
        resumePreviewBinding.share.setOnClickListener(this);
        resumePreviewBinding.template.setOnClickListener(this);
        GlideUtil.loadPlaceImage(this, resumeImgAddress, resumePreviewBinding.img);
        if (MMKVUtils.getInt(AppConstant.SPKey.EDITIONGG, 0) == 1) {
            loadAdvertisement();
        }
        // Permissions are requested once on open, not on click. The click handler only consults
        // isNeedCheck, which this request's result may clear.
        checkPermissions(needPermissions);
    }

    private void checkPermissions(String... permissions) {
        List<String> needRequestPermissonList = findDeniedPermissions(permissions);
        if (null != needRequestPermissonList
                && needRequestPermissonList.size() > 0) {
            ActivityCompat.requestPermissions(this,
                    needRequestPermissonList.toArray(
                            new String[needRequestPermissonList.size()]),
                    PERMISSON_REQUESTCODE);
        }
    }

    /**
     * 获取权限集中需要申请权限的列表
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<String>();
        for (String perm : permissions) {
            // A permission is listed when it is not granted, or when the system says a rationale
            // should be shown for it. An all-granted set yields an empty list and no request.
            if (ContextCompat.checkSelfPermission(this,
                    perm) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(
                    this, perm)) {
                needRequestPermissonList.add(perm);
            }
        }
        return needRequestPermissonList;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        }
        if (requestCode == PERMISSON_REQUESTCODE) {
            // A single denied entry, e.g. results [GRANTED, DENIED, GRANTED], clears the flag.
            // Nothing sets it back to true, so downloads stay blocked for the rest of this
            // activity's life.
            if (!verifyPermissions(grantResults)) {
                isNeedCheck = false;
            }
        }
    }

    /**
     * 确认所有的权限是否都已授权
     */
    private boolean verifyPermissions(int[] grantResults) {
        // An empty results array falls through to true, so a request that returns no results
        // leaves isNeedCheck as it was.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.download:
                // Cleared so that an earlier share click that did not finish does not make this
                // plain download open the share sheet.
                share = false;
                if (TextUtils.isEmpty(resumeDowAddress)) {
                    ToastMaker.showShortToast("暂无该地址");
                    return;
                }
                if (isNeedCheck) {
                    initGetInfo();
                } else {
                    ToastMaker.showShortToast("暂无存储权限");
                }
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.share:
                // A file saved earlier in this activity is shared at once. Otherwise the same
                // rights check and download run first, with share set so onSuccess shares the
                // result.
                if (!TextUtils.isEmpty(downloadPath)) {
                    IntentUtils.shareFile(this, "com.xm.resume_writing", downloadPath);
                } else {
                    share = true;
                    if (TextUtils.isEmpty(resumeDowAddress)) {
                        ToastMaker.showShortToast("暂无该地址");
                        return;
                    }
                    if (isNeedCheck) {
                        initGetInfo();
                    } else {
                        ToastMaker.showShortToast("暂无存储权限,无法分享");
                    }
                }
                break;
        }
    }

    private void loadAdvertisement() {
        if (MMKVUtils.getInt(AppConstant.SPKey.USER_VIP, 0) == 1) return;
        CSJAdvHelper.loadCSJCPAdv(this, "CSJ_CODE_ID_PLACEHOLDER",
                0, new OnSuccessListener() {
                    @Override
                    public void onComplete(int type, int requestType, boolean isDone) {

                    }

                    @Override
                    public void onFail(int type) {

                    }
                });
    }

    private void initGetInfo() {
        HashMap<String, Object> map = new HashMap<>();
        // The user is looked up by the cached id, 0 if none, and the reply refreshes the cached
        // fields below.
        map.put("id", MMKVUtils.getInt(AppConstant.SPKey.USERID, 0));

        RxhttpUtil.getInstance().postFrom(HttpApi.GET_APPUSER, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String response) {
                if (response == null) {
                    return;
                }
                Log.e("response", response);
                try {
                    UserLoginBean bean = GsonUtils.fromJson(response, UserLoginBean.class);
                    // Any code other than 1 shows the server's result text and stops, so nothing
                    // is downloaded.
                    if (bean.getCode() != 1) {
                        ToastMaker.showShortToast(bean.getResult());
                        return;
                    }
                    MMKVUtils.put(AppConstant.SPKey.USERID, bean.getUser().getId());
                    MMKVUtils.put(AppConstant.SPKey.USER_TELE_PHONE, bean.getUser().getUserTelephone());
                    MMKVUtils.put(AppConstant.SPKey.USER_NUMBER, bean.getUser().getUserNumber());
                    // Example: vipUseNumber 3 spends one use, then downloads. vipUseNumber 0 with
                    // vip 1 downloads directly. vipUseNumber 0 with vip 0 shows the VIP dialog,
                    // and the cached USER_VIP becomes 0.
                    if (bean.getUser().getVipUseNumber() > 0) {
                        //使用次数 -1
                        downloadFile(true);
                    } else {
                        int vipNumber = bean.getUser().getVip();
                        if (vipNumber != 1) {
                            new VipDialog(ActivityUtils.getTopActivity()).show();
                            // Resetting the cache to 0 also lets loadAdvertisement request ads on
                            // later screens that check USER_VIP.
                            MMKVUtils.put(AppConstant.SPKey.USER_VIP, 0);
                        } else {
                            MMKVUtils.put(AppConstant.SPKey.USER_VIP, vipNumber);
                            downloadFile(false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                ToastMaker.showShortToast(error);
            }

            @Override
            public void onFinish() {

            }

        });
    }

    /**
     * true means a counted use must be spent on the server before the file is fetched. false
     * fetches at once.
     */
    private void downloadFile(boolean isUserVipNumber) {
        if (isUserVipNumber) {
            upVipUseNumber();
        } else {
            // The activity is passed as both arguments after the path. As the RxHttpFile listener
            // it receives onFileStart, onProgress, onSuccess, onError and onFinish below.
            RxhttpUtil.getInstance().downloadFile(resumeDowAddress, FileConstant.getFilePath(), this, this);
        }
    }

    private void upVipUseNumber() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", MMKVUtils.getInt(AppConstant.SPKey.USERID, 0));
        map.put("vipUseNumber", -1);
        RxhttpUtil.getInstance().postFrom(HttpApi.UP_VIP_USER_NUMBER, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String response) {
                if (response == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // The file is fetched only after the server confirms the change with code 1.
                    // Any other code shows a toast and nothing downloads.
                    if (code == 1) {
                        //修改成功 正常下载
                        RxhttpUtil.getInstance().downloadFile(resumeDowAddress, FileConstant.getFilePath(), ResumePreviewActivity.this, ResumePreviewActivity.this);
                    } else {
                        ToastMaker.showShortToast("使用次数查询失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                ToastMaker.showShortToast(error);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void onFileStart() {
        // Hidden again in onFinish, so the progress layout covers only the running download.
        resumePreviewBinding.layoutProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(String response) {
        // The response string is kept as the local path of the saved file; sharing and the later
        // share shortcut both use it.
        downloadPath = response;
        if (share) {
            IntentUtils.shareFile(this, "com.xm.resume_writing", downloadPath);
        }
        // Runs after every successful file download, whether it started from a download click or a
        // share click.
        addDownloadRecord();
        // The dialog shows the storage folder, not the exact file path, and both of its buttons
        // only dismiss it.
        new DialogCustom(ActivityUtils.getTopActivity())
                .setTitle("下载成功")
                .setMsg("下载地址；" + FileConstant.getSDPath() + AppUtils.getAppPackageName())
                .setLeft("隐藏")
                .setActionLister(new DialogCustom.ActionLister() {
                    @Override
                    public void onLeftClick(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onProgress(int progress, long downloadLength, long totalLength) {
        // progress is shown as a percent and fed straight to the progress bar.
        resumePreviewBinding.tvProgress.setText("已下载:" + progress + "%");
        resumePreviewBinding.progressBar.setProgress(progress);
    }

    @Override
    public void onError(String error) {
        ToastMaker.showShortToast(error);
    }

    @Override
    public void onFinish() {
        resumePreviewBinding.layoutProgress.setVisibility(View.GONE);
    }

    /**
     * Posts the user id and this resume's id. The outcome is only logged, so a failed record never
     * affects the download or its dialog.
     */
    private void addDownloadRecord() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", MMKVUtils.getInt(AppConstant.SPKey.USERID, 0));
        map.put("resumeid", resumeid);
        RxhttpUtil.getInstance().postFrom(HttpApi.INSERT_RESUME_CONTENT, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onSuccess(String response) {
                // Logged for any reply, since the response code is not checked here.
                Log.e(TAG, "添加下载记录成功");
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, "添加下载记录失败");
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onStart() {

            }
        });
    }
}
