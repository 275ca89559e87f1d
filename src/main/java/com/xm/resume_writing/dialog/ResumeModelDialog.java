/*
 * Shows a bottom-anchored dialog where the user picks a resume template from a horizontal list
 * fetched from the server, and hands the chosen template's image, id and name back on confirm. The
 * activity-taking constructor first runs the themed constructor (no title, layout, full-window
 * style), stores the activity, then wires views, starts the template request and, depending on a
 * stored flag, loads a banner ad into a container. The fields modeImg, id and modeName hold the
 * current selection: the first template once data arrives, then whichever template image the user
 * last tapped.
 */
package com.xm.resume_writing.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.resume_writing.R;
import com.xm.resume_writing.adpater.ResumeModelAdapter;
import com.xm.resume_writing.advertising.CSJAdvHelper;
import com.xm.resume_writing.advertising.OnSuccessListener;
import com.xm.resume_writing.bean.ReplaceTemplateBean;

import java.util.HashMap;
import java.util.List;

/**
 * 简历模板选择弹窗
 *
 */
public class ResumeModelDialog extends Dialog implements View.OnClickListener {
    public interface OnCancelListener {
        void cancel();
    }

    public interface OnConfirmListener {
        void confirm(String img,int id,String name);
    }

    private OnCancelListener mOnCancelListener;
    private OnConfirmListener mOnConfirmListener;
    /**
     * Owner passed to the HTTP request and the ad loader; it is set only by the second
     * constructor, before initView runs.
     */
    private FragmentActivity activity;

    private RecyclerView mRcy;

    private ResumeModelAdapter mAdapter;
    /**
     * Until the list loads, modeImg and modeName are null and id is 0, and those values are what
     * confirm delivers if it is tapped that early.
     */
    private String modeImg;
    private String modeName;
    private int id;

    private FrameLayout expressContainer;

    /**
     * Sets up only the window and the content view. The button listeners, the list and the request
     * are wired in the other constructor.
     */
    public ResumeModelDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.resume_model_dialog);
        changeDialogStyle();
    }

    public  ResumeModelDialog(Context context, FragmentActivity activity){
        // activity is assigned before initView because initView starts the request and the ad
        // load, and both use it.
        this(context, R.style.SystemDialog);
        this.activity = activity;
        initView();
    }

    private void initView() {
        TextView cancel = findViewById(R.id.cancel);
        TextView confirm = findViewById(R.id.confirm);
       expressContainer =findViewById(R.id.express_container);

        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);

        mRcy  = findViewById(R.id.mRcy);
        mAdapter = new ResumeModelAdapter(R.layout.item_resume_model);

        // A horizontal LinearLayoutManager lets the templates scroll sideways in one row.
        LinearLayoutManager manager = new LinearLayoutManager(ActivityUtils.getTopActivity());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mRcy.setLayoutManager(manager);
        mRcy.setAdapter(mAdapter);


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                List<ReplaceTemplateBean.DatasBean> data = adapter.getData();
                switch (view.getId()) {

                    case R.id.modeImg:
                        // Tapping a template image marks that position in the adapter and copies
                        // its id, image and name into the selection fields. Taps on other child
                        // views fall to default and change nothing.
                        mAdapter.setPosition(position);
                        id = data.get(position).getId();
                        modeImg=data.get(position).getModeImg();
                        modeName=data.get(position).getModeName();

                        break;
                    default:
                        break;
                }

            }
        });

        getTemplateList();
        // The banner loads only when the stored EDITIONGG value is 1; with nothing stored, the
        // default 0 skips it.
        if (MMKVUtils.getInt(AppConstant.SPKey.EDITIONGG, 0) == 1) {
            loadAdvertisement();
        }
    }



    private void loadAdvertisement() {

        CSJAdvHelper.loadCSJBannerAdv(activity, "YOUR_CSJ_BANNER_CODE_ID", expressContainer, new OnSuccessListener() {
            @Override
            public void onComplete(int type, int requestType, boolean isDone) {
            }

            @Override
            public void onFail(int type) {

            }
        });

    }

    private void changeDialogStyle() {
        final Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            if (windowParams != null) {

                windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Fills the window like the other dialogs, but with bottom gravity.
                windowParams.gravity = Gravity.BOTTOM;
                window.setAttributes(windowParams);
            }
        }
    }

    /**
     * 获取简历模板列表
     */
    private void getTemplateList() {
        // Only page 1 with a limit of 20 is requested; no further pages are fetched.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("limit", 20);
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_TEMPLATE_LIST, params, activity, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String model) {
                if(model==null)
                    return;
                try {
                    ReplaceTemplateBean respBean = GsonUtils.fromJson(model, ReplaceTemplateBean.class);

                    // A response code of 1 is treated as success. Any other code, a null or empty
                    // list, or a parse exception leaves the list and selection as they were.
                    if (respBean.getCode() == 1) {
                        List<ReplaceTemplateBean.DatasBean> datas = respBean.getDatas();

                        if (datas != null && datas.size() > 0) {
                          // The selection defaults to the first template, and the adapter is set
                          // to position 0 so its highlight matches these fields.
                          modeName=datas.get(0).getModeName();
                            modeImg=datas.get(0).getModeImg();
                            id = datas.get(0).getId();
                            mAdapter.replaceData(datas);
                            mAdapter.setPosition(0);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                // This is the only listener call here with a null check. Cancel dismisses first,
                // while confirm leaves the dialog open for the caller to close.
                if (mOnCancelListener != null) mOnCancelListener.cancel();
                break;
            case R.id.confirm:

                // Called without a null check, so the confirm listener has to be registered before
                // the user can tap confirm.
                mOnConfirmListener.confirm(modeImg,id,modeName);
                break;
        }
    }

    /**
     * Sets cancel listener.
     *
     * @param listener the listener
     */
    public void setOnCancelListener(OnCancelListener listener) {
        mOnCancelListener = listener;
    }

    /**
     * Sets confirm listener.
     *
     * @param listener the listener
     */
    public void setOnConfirmListener(OnConfirmListener listener) {
        mOnConfirmListener = listener;
    }
}
