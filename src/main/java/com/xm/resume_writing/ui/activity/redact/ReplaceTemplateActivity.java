/*
 * Shows the server's resume templates in a list and opens a preview of the one the user taps, for
 * the resume passed in as pid. afterViews wires up the adapter and its empty view, then requests
 * the first page with a limit of 20; a successful reply replaces the adapter's data. Tapping an
 * item's image passes pid together with that template's id, image and name to
 * CustomResumePreviewActivity. An interstitial ad may also load, depending on stored flags.
 */
package com.xm.resume_writing.ui.activity.redact;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.resume_writing.R;
import com.xm.resume_writing.adpater.ReplaceTemplateAdapter;
import com.xm.resume_writing.advertising.CSJAdvHelper;
import com.xm.resume_writing.advertising.OnSuccessListener;
import com.xm.resume_writing.bean.ReplaceTemplateBean;
import com.xm.resume_writing.databinding.ActivityReplaceTemplateBinding;

import java.util.HashMap;
import java.util.List;

public class ReplaceTemplateActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private ActivityReplaceTemplateBinding templateBinding;
    private ReplaceTemplateAdapter templateAdapter;
    /**
     * Resume id from the intent, or -1 if absent; it is only forwarded to the preview screen.
     */
    private int pid;
    private int userId;
    public static void startAct(Activity mContext, int pid) {
        Intent intent = new Intent(mContext, ReplaceTemplateActivity.class);
        intent.putExtra("pid", pid);
        mContext.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        templateBinding = ActivityReplaceTemplateBinding.inflate(getLayoutInflater());
        return templateBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        pid = getIntent().getIntExtra("pid", -1);
        userId = MMKVUtils.getInt(AppConstant.SPKey.USERID, -1);
        templateBinding.baseTitle.tvTitle.setText("简历模板");
        templateBinding.baseTitle.imgBack.setOnClickListener(this);
        templateAdapter = new ReplaceTemplateAdapter(R.layout.item_template_list);
        templateBinding.mRcy.setAdapter(templateAdapter);
        templateBinding.mRcy.setHasFixedSize(true);
        // The empty view is set before loading, so it shows until data arrives and remains if the
        // request fails or returns no usable list.
        templateAdapter.setEmptyView(R.layout.no_download_page_layout, (ViewGroup) templateBinding.mRcy.getParent());
        templateAdapter.setOnItemChildClickListener(this);
        //数据获取
        getTemplateList();
        if (MMKVUtils.getInt(AppConstant.SPKey.EDITIONGG, 0) == 1) {
            loadAdvertisement();
        }
    }

    private void loadAdvertisement() {
        // The interstitial loads only when EDITIONGG is 1 and USER_VIP is not 1; its callbacks do
        // nothing.
        if (MMKVUtils.getInt(AppConstant.SPKey.USER_VIP, 0) == 1) {
            return;
        }
        CSJAdvHelper.loadCSJCPAdv(this, "YOUR_CSJ_INTERSTITIAL_CODE_ID", 0, new OnSuccessListener() {
            @Override
            public void onComplete(int type, int requestType, boolean isDone) {

            }

            @Override
            public void onFail(int type) {

            }
        });
    }

    private void getTemplateList() {
        final HashMap<String, Object> map = new HashMap<>();
        // Only page 1 with a limit of 20 is requested, and nothing here asks for later pages.
        map.put("page", 1);
        map.put("limit", 20);
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_TEMPLATE_LIST, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String response) {
                // A code other than 1 or a null datas list leaves the list as it was; the catch
                // swallows any exception from parsing or replacing data.
                if (response == null) return;
                try {
                    ReplaceTemplateBean replaceTemplateBean = GsonUtils.fromJson(response, ReplaceTemplateBean.class);
                    if (replaceTemplateBean.getCode() == 1) {
                        List<ReplaceTemplateBean.DatasBean> datas = replaceTemplateBean.getDatas();
                        if (datas != null) {
                            templateAdapter.replaceData(datas);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            ActivityUtils.finishActivity(this);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, and only taps on the imgItem child open the
        // preview.
        List<ReplaceTemplateBean.DatasBean> data = adapter.getData();
        if (view.getId() == R.id.imgItem) {
            int id = data.get(position).getId();
            String modeImg = data.get(position).getModeImg();
            String modeName = data.get(position).getModeName();
            CustomResumePreviewActivity.startAct(this, pid, id, modeImg, modeName);
        }
    }
}
