/*
 * Shows the signed-in user's resume download history as a vertical list, above a label with the
 * local storage folder. afterViews wires the title bar and the adapter, then calls initData, which
 * posts the stored user id and replaces the list with the server's records. A progress indicator
 * stays up from the request's start until success or error. An ad is requested only when the
 * EDITIONGG flag is 1 and the cached USER_VIP value is not 1.
 */
package com.xm.resume_writing.ui.activity.home;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.AppUtils;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.FileConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.resume_writing.R;
import com.xm.resume_writing.adpater.DownloadRecordAdapter;
import com.xm.resume_writing.advertising.CSJAdvHelper;
import com.xm.resume_writing.advertising.OnSuccessListener;
import com.xm.resume_writing.bean.DownloadRecordBean;
import com.xm.resume_writing.databinding.ActicityDownloadRecordBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *
 * 下载记录
 *
 */
public class DownloadRecordActivity extends BaseActivity {

    private ActicityDownloadRecordBinding downloadRecordBinding;
    private DownloadRecordAdapter mAdapter;
    /**
     * Handed to the adapter's constructor as its backing list. Later loads go through replaceData,
     * not through this field.
     */
    private List<DownloadRecordBean.DatasBean> list = new ArrayList<>();

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, DownloadRecordActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        downloadRecordBinding = ActicityDownloadRecordBinding.inflate(getLayoutInflater());
        return downloadRecordBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        downloadRecordBinding.baseTitle.tvTitle.setText("下载记录");
        // The folder text joins the SD path and the package name with no separator added here, so
        // any slash must already end getSDPath's value.
        downloadRecordBinding.memoryAddress.setText("存储地址：" + FileConstant.getSDPath()+ AppUtils.getAppPackageName());
        downloadRecordBinding.baseTitle.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mAdapter = new DownloadRecordAdapter(R.layout.item_download_record, list);
        downloadRecordBinding.myRcy.setLayoutManager(new LinearLayoutManager(this));
        downloadRecordBinding.myRcy.setAdapter(mAdapter);
        // The empty layout is attached to the RecyclerView's parent and shows while the list has
        // no records.
        mAdapter.setEmptyView(R.layout.no_download_page_layout, (ViewGroup) (downloadRecordBinding.myRcy.getParent()));
        initData();
        // A missing EDITIONGG key reads as 0, which returns early. Only an explicit 1 goes on to
        // loadAdvertisement.
        if (MMKVUtils.getInt(AppConstant.SPKey.EDITIONGG, 0) != 1) return;
        loadAdvertisement();
    }

    private void openAssignFolder(String path) {
        File file = new File(path);
        if (!file.exists()) return;
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), "file/*");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        HashMap<String, Object> map = new HashMap<>();
        // Falls back to user id 0 when none is stored.
        map.put("userid", MMKVUtils.getInt(AppConstant.SPKey.USERID, 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_RESUME_CONTENT, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                // Shown here and hidden in both onSuccess and onError, not in onFinish, so each of
                // those two paths must dismiss it.
                showPb();
            }

            @Override
            public void onSuccess(String json) {
                // Dismissed before the null check, so the indicator also hides when the body is
                // null.
                dismissPb();
                if (json == null) {
                    return;
                }
                try {
                    DownloadRecordBean bean = GsonUtils.fromJson(json, DownloadRecordBean.class);
                    // Only code 1 replaces the list; any other code keeps the current rows or the
                    // empty view.
                    if (1 == bean.getCode()) {
                        List<DownloadRecordBean.DatasBean> datas = bean.getDatas();
                        mAdapter.replaceData(datas);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                dismissPb();
            }

            @Override
            public void onFinish() {

            }

        });
    }

    private void loadAdvertisement() {
        // Cached VIP users (USER_VIP == 1) skip the ad. The value is written elsewhere, for
        // example by ResumePreviewActivity after a user lookup.
        if (MMKVUtils.getInt(AppConstant.SPKey.USER_VIP, 0) == 1) return;
        // Both callbacks are empty, so whether the ad loads or fails has no effect on this screen.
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

}
