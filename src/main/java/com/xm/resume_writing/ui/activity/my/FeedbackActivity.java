/*
 * Lets the user send feedback and see earlier feedback with replies. afterViews sets up the title
 * bar and the list adapter, wires the send button, and loads the list once. sendFeedback rejects
 * empty text, posts it with the stored user id, and on success clears the input and reloads the
 * list. getAnswer fetches the user's entries and replaces the adapter data only when the response
 * is valid.
 */
package com.xm.resume_writing.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.resume_writing.R;
import com.xm.resume_writing.adpater.FeedbackAdapter;
import com.xm.resume_writing.bean.FeedbackBean;
import com.xm.resume_writing.databinding.ActivityFeedbackBinding;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见反馈：提交意见，查看意见及回复
 */
public class FeedbackActivity extends BaseActivity {

    private ActivityFeedbackBinding feedbackBinding;
    /**
     * Created in afterViews and refilled by getAnswer through replaceData.
     */
    private FeedbackAdapter feedbackAdapter;

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        feedbackBinding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        return feedbackBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        feedbackBinding.baseTitle.tvTitle.setText("意见反馈");
        feedbackBinding.baseTitle.imgBack.setOnClickListener(v -> finish());
        // Each row uses the item_reply layout.
        feedbackAdapter = new FeedbackAdapter(R.layout.item_reply);
        feedbackBinding.mRcy.setLayoutManager(new LinearLayoutManager(this));
        feedbackBinding.mRcy.setAdapter(feedbackAdapter);
        feedbackBinding.send.setOnClickListener(v -> sendFeedback());
        // Loads existing feedback as soon as the screen opens.
        getAnswer();
    }

    private void sendFeedback() {
        // Trimming makes whitespace-only input count as empty.
        String content = feedbackBinding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastMaker.showShortToast("请输入反馈内容");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // Falls back to 0 when no user id has been stored.
        params.put("userid", MMKVUtils.getInt(AppConstant.SPKey.USERID, 0));
        params.put("description", content);
        RxhttpUtil.getInstance().postFrom(HttpApi.INSERT_FEEDBACK, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }

            @Override
            public void onSuccess(String response) {
                try {
                    if (new JSONObject(response).getInt("code") == 1) {
                        ToastMaker.showShortToast("提交成功");
                        // Clears the input and reloads the list, so the new entry appears without
                        // leaving the screen.
                        feedbackBinding.etContent.setText("");
                        getAnswer();
                    } else {
                        // A parseable response with a code other than 1 counts as failure;
                        // unparseable JSON is only printed.
                        ToastMaker.showShortToast("提交失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {
                // Hides the progress indicator on a network error too, with no toast for the user.
                dismissPb();
            }

            @Override
            public void onFinish() {
                dismissPb();
            }
        });
    }

    /**
     * 获取意见及回复
     */
    private void getAnswer() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userid", MMKVUtils.getInt(AppConstant.SPKey.USERID, 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_ANSWER, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String response) {
                try {
                    // A parse failure, or a null bean causing an exception on getDatas, is caught
                    // by the broad catch below.
                    FeedbackBean bean = GsonUtils.fromJson(response, FeedbackBean.class);
                    List<FeedbackBean.DatasBean> datas = bean.getDatas();
                    // Only code 1 with a non-null list replaces the rows; otherwise the current
                    // list stays as it is.
                    if (bean.getCode() == 1 && datas != null) {
                        feedbackAdapter.replaceData(datas);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Fetch errors are ignored, leaving whatever list is already shown.
            @Override
            public void onError(String message) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
