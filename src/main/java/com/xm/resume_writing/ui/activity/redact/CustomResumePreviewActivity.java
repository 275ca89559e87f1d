/*
 * Shows a preview image of a resume built on a chosen template. It asks the server to generate
 * that resume and keeps the returned doc and pdf addresses, so the user can open the pdf in a
 * viewer or download or share the doc file. Download and share both first reload the user's
 * account from the server. A positive remaining-use count is spent on the server before
 * downloading; without one, only VIP users download and others get a VIP dialog. The share flag
 * set by the tapped button tells the shared download callback whether to share the saved file, and
 * downloadPath caches that file so a later share skips the network.
 */
package com.xm.resume_writing.ui.activity.redact;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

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
import com.xm.resume_writing.bean.UserLoginBean;
import com.xm.resume_writing.databinding.ActivityResumePreviewBinding;
import com.xm.resume_writing.dialog.ResumeModelDialog;
import com.xm.resume_writing.dialog.VipDialog;

import java.io.File;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomResumePreviewActivity extends BaseActivity implements View.OnClickListener, RxhttpUtil.RxHttpFile {
    private ActivityResumePreviewBinding previewBinding;
    /**
     * pid comes from the launching intent and is what generateResume sends as "id".
     */
    private int pid;
    private int id;
    private int userId;
    private String img;
    private String modeName;
    /**
     * Both addresses are set only by a successful generateResume call; until then they are null,
     * which the preview, download and share handlers check.
     */
    private String pdfAddress;
    private String docAddress;
    /**
     * Set to true by the share button and false by the download button, then read in onSuccess
     * once the file is saved.
     */
    private boolean share = false;
    /**
     * Local path of the last downloaded file; it is reset to null when the template changes, so
     * the next share downloads the new resume.
     */
    private String downloadPath;

    public static void startAct(Activity activity, int pid, int id, String img, String modeName) {
        Intent intent = new Intent(activity, CustomResumePreviewActivity.class);
        intent.putExtra("pid", pid);
        intent.putExtra("id", id);
        intent.putExtra("img", img);
        intent.putExtra("modeName", modeName);
        activity.startActivity(intent);
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        // Missing extras default to -1, and userId is -1 when no user id is stored.
        pid = getIntent().getIntExtra("pid", -1);
        id = getIntent().getIntExtra("id", -1);
        img = getIntent().getStringExtra("img");
        modeName = getIntent().getStringExtra("modeName");
        userId = MMKVUtils.getInt(AppConstant.SPKey.USERID, -1);
    }

    @Override
    protected ViewBinding getViewBinding() {
        return previewBinding = ActivityResumePreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        initLister();
        previewBinding.baseTitle.tvTitle.setText("简历预览");
        previewBinding.template.setVisibility(View.VISIBLE);
        previewBinding.preview.setVisibility(View.VISIBLE);
        GlideUtil.loadPlaceImage(this, img, previewBinding.img);
        // Generation starts at once so the addresses are usually ready before the user taps
        // preview or download.
        generateResume(1);

    }

    private void initLister() {
        previewBinding.baseTitle.imgBack.setOnClickListener(this);
        previewBinding.template.setOnClickListener(this);
        previewBinding.preview.setOnClickListener(this);
        previewBinding.download.setOnClickListener(this);
        previewBinding.share.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.template:
                ResumeModelDialog dialog = new ResumeModelDialog(this, this);
                dialog.show();
                dialog.setOnConfirmListener(new ResumeModelDialog.OnConfirmListener() {
                    @Override
                    public void confirm(String img, int id, String modeName) {
                        CustomResumePreviewActivity.this.img = img;
                        CustomResumePreviewActivity.this.id = id;
                        CustomResumePreviewActivity.this.modeName = modeName;
                        // Clearing the cached path before regenerating keeps share from sending
                        // the file made with the previous template.
                        downloadPath = null;
                        GlideUtil.loadPlaceImage(CustomResumePreviewActivity.this, CustomResumePreviewActivity.this.img, previewBinding.img);
                        dialog.dismiss();
                        generateResume(1);
                    }
                });
                break;
            case R.id.preview:
                // pdfAddress is still null while generation is pending or after it failed.
                if (TextUtils.isEmpty(pdfAddress)) {
                    ToastMaker.showShortToast("pdf文件为空,请重新选择模板加载");
                    return;
                }
                openPDFInBrowser(this, pdfAddress);
                break;
            case R.id.download:
                // The flag is reset so that an earlier share tap does not make a plain download
                // open the share sheet.
                share = false;
                if (TextUtils.isEmpty(docAddress)) {
                    ToastMaker.showShortToast("下载地址为空");
                    return;
                }
                initGetInfo();
                break;
            case R.id.share:
                // Once a file has been downloaded, share sends it straight away without checking
                // the account or the use count again.
                if (!TextUtils.isEmpty(downloadPath)) {
                    IntentUtils.shareFile(this, "com.xm.resume_writing", downloadPath);
                } else {
                    share = true;
                    if (TextUtils.isEmpty(docAddress)) {
                        ToastMaker.showShortToast("暂无该地址");
                        return;
                    }
                    initGetInfo();
                }
                break;
        }
    }

    /**
     * 调用系统的浏览器打开pdf文件
     *
     * @param context 上下文
     * @param link    pdf的链接地址
     */
    public static void openPDFInBrowser(Context context, String link) {
        Uri webpage = Uri.parse(link);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // Passing this app's package name as the browser application id lets a browser tell which
        // app opened the link.
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("error", "Activity was not found for intent, " + intent.toString());
        }
    }

    /**
     * 调用系统的可以打开pdf文件的第三方浏览器应用打开
     *
     * @param context  上下文
     * @param fileName 文件名字
     */
    public static void openPDFInNative(Context context, String fileName) {
        // The pdf is looked up by name in the external cache directory and opened with the pdf
        // MIME type. NEW_TASK lets this start from a context that is not an activity.
        final File file = new File(context.getExternalCacheDir(), fileName);
        Intent target = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(file);
        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        target.setDataAndType(uri, "application/pdf");
        try {
            context.startActivity(target);
        } catch (ActivityNotFoundException e) {
            Log.w("URLSpan", "Activity was not found for intent, " + target.toString());
        }
    }

    /**
     * The request sends pid, the template name, insType and the user id. On code 1 the doc and pdf
     * addresses are read from the top level of the response. On any failure the previous addresses
     * stay in place. The progress bar is hidden by onFinish or onError, not by onSuccess.
     */
    private void generateResume(int insType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", pid);
        params.put("modeName", modeName);
        params.put("insType", insType);
        params.put("userid", userId);
        RxhttpUtil.getInstance().postFrom(HttpApi.GENERATE_RESUME, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }

            @Override
            public void onSuccess(String response) {
                if (response == null) return;

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 1) {
                        docAddress = jsonObject.getString("docAddress");
                        pdfAddress = jsonObject.getString("pdfAddress");
                    } else {
                        ToastMaker.showShortToast("简历生成失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastMaker.showShortToast("简历生成失败");
                }
            }

            @Override
            public void onError(String error) {
                dismissPb();
                ToastMaker.showShortToast("简历生成失败");
            }

            @Override
            public void onFinish() {
                dismissPb();
            }
        });
    }

    private void initGetInfo() {


        HashMap<String, Object> params = new HashMap<>();
        // The account is reloaded by the stored user id, and its id, phone and number are written
        // back to storage before any decision is made.
        params.put("id", MMKVUtils.getInt(AppConstant.SPKey.USERID, 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_APPUSER, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String response) {

                if (response == null) return;
                Log.e("response", response);
                try {
                    UserLoginBean userLoginBean = GsonUtils.fromJson(response, UserLoginBean.class);
                    // A code other than 1 shows the server's own result text and stops the
                    // download.
                    if (userLoginBean.getCode() != 1) {
                        ToastMaker.showShortToast(userLoginBean.getResult());
                        return;
                    }
                    MMKVUtils.put(AppConstant.SPKey.USERID, userLoginBean.getUser().getId());
                    MMKVUtils.put(AppConstant.SPKey.USER_TELE_PHONE, userLoginBean.getUser().getUserTelephone());
                    MMKVUtils.put(AppConstant.SPKey.USER_NUMBER, userLoginBean.getUser().getUserNumber());

                                    // Remaining uses take priority over VIP status. For example, a
                                    // count of 3 spends one use through upVipUseNumber before
                                    // downloading, while a count of 0 falls through to the VIP
                                    // check.
                                    if (userLoginBean.getUser().getVipUseNumber() > 0) {
                                        downloadFile(true);
                                        return;
                                    }


                    //vip用户
                    int vip = userLoginBean.getUser().getVip();
                    if (vip != 1) {//非vip用户
                        // Non-members get the dialog on the top activity, and their stored flag is
                        // reset to 0, which the member center reads.
                        new VipDialog(ActivityUtils.getTopActivity()).show();
                        MMKVUtils.put(AppConstant.SPKey.USER_VIP, 0);
                        return;
                    }
                    MMKVUtils.put(AppConstant.SPKey.USER_VIP, vip);
                    downloadFile(false);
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
     * When isNumber is true, the download waits for the use count update. Otherwise it saves the
     * doc file to FileConstant.getFilePath() right away and reports to this activity's RxHttpFile
     * callbacks.
     */
    private void downloadFile(boolean isNumber) {
        if (isNumber) {
            upVipUseNumber();
        }else {
            RxhttpUtil.getInstance().downloadFile(docAddress, FileConstant.getFilePath(), this, this);

        }
    }

    private void upVipUseNumber() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", MMKVUtils.getInt(AppConstant.SPKey.USERID, 0));
        // Sends -1 as vipUseNumber for the stored user. The download starts only when the server
        // answers code 1, so a failed update blocks it.
        params.put("vipUseNumber", -1);
        RxhttpUtil.getInstance().postFrom(HttpApi.UP_VIP_USER_NUMBER, params, this,new RxhttpUtil.RxHttpCallBack(){


                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String data) {
                        if (data == null) return;
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            if (jsonObject.getInt("code") == 1) {
                                RxhttpUtil.getInstance().downloadFile(docAddress, FileConstant.getFilePath(), CustomResumePreviewActivity.this, CustomResumePreviewActivity.this);
                            }else {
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
                }
        );

    }

    @Override
    public void onFileStart() {
        // The progress layout appears when the download starts and is hidden again in onFinish.
        previewBinding.layoutProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(String filePath) {
        // The saved path is cached so that later share taps reuse the file.
        downloadPath = filePath;
        // Sharing happens only when the download came from the share button; the success dialog is
        // shown in both cases.
        if (share) {
            IntentUtils.shareFile(this, "com.xm.resume_writing", filePath);
        }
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
                }).show();
    }

    @Override
    public void onProgress(int progress, long writeLength, long totalLength) {
        // The percentage is shown as text and on the bar, e.g. 42 shows "已下载:42%".
        previewBinding.tvProgress.setText("已下载:" + progress + "%");
        previewBinding.progressBar.setProgress(progress);
    }

    @Override
    public void onError(String error) {
        // Download errors only show a toast; onFinish still hides the progress layout.
        ToastMaker.showShortToast(error);
    }

    @Override
    public void onFinish() {
        previewBinding.layoutProgress.setVisibility(View.GONE);
    }
}
