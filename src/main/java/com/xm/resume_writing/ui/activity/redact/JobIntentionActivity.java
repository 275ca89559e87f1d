/*
 * Lets the user add a job-intention entry to a resume or edit an existing one, then posts it to
 * the server. The two start helpers put type and pid in the Intent, and the edit helper also adds
 * the entry as a Serializable. beforeViews reads these values, and afterViews fills the fields for
 * type 2 and wires the clicks. Salary and work type come from option-picker dialogs that write
 * straight into their TextViews. Saving checks the four fields and calls saveJobIntention, which
 * picks the endpoint and id key by type, then posts an UPDATE_YOUR_RESUME event and closes when
 * the reply code is 1.
 */
package com.xm.resume_writing.ui.activity.redact;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.resume_writing.R;
import com.xm.resume_writing.advertising.CSJAdvHelper;
import com.xm.resume_writing.advertising.OnSuccessListener;
import com.xm.resume_writing.bean.EditResumeBean;
import com.xm.resume_writing.databinding.ActivityJobIntentionBinding;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 求职意向
 */
public class JobIntentionActivity extends BaseActivity implements View.OnClickListener {

    private ActivityJobIntentionBinding binding;
    private int type;//例如：1 新增求职意向    2 修改求职意向
    private int pid;//新增时为简历Id，修改时为该条求职意向的Id
    /**
     * Read from the Intent only when type is 2 and null otherwise, so any use of it must sit
     * behind the same type check as in afterViews.
     */
    private EditResumeBean.AppResqzListBean data;//求职意向数据源

    /**
     * @param type 1 新增求职意向
     * @param pid  简历Id
     */
    public static void startAct(Activity activity, int type, int pid) {
        // Sends no "data" extra, so beforeViews leaves data null for this path.
        Intent intent = new Intent(activity, JobIntentionActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("pid", pid);
        activity.startActivity(intent);
    }

    /**
     * @param type 2 修改求职意向
     * @param id   该条求职意向的Id
     * @param bean 修改数据源
     */
    public static void startActModify(Activity activity, int type, int id, EditResumeBean.AppResqzListBean bean) {
        Intent intent = new Intent(activity, JobIntentionActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("pid", id);
        intent.putExtra("data", bean);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityJobIntentionBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        // A missing type counts as 1 (add) and a missing pid as 0, and that 0 would then be sent
        // as the resume id.
        type = getIntent().getIntExtra("type", 1);
        pid = getIntent().getIntExtra("pid", 0);
        if (type == 2)//修改数据，数据回显
            data = (EditResumeBean.AppResqzListBean) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        binding.baseTitle.tvTitle.setText("求职意向");
        binding.baseTitle.tvSave.setVisibility(View.VISIBLE);
        binding.baseTitle.tvSave.setText("保存");
        binding.baseTitle.imgBack.setOnClickListener(this);
        binding.baseTitle.tvSave.setOnClickListener(this);
        binding.tvSalary.setOnClickListener(this);
        binding.tvNatureOfWork.setOnClickListener(this);

        // Precondition: for type 2, data was set in beforeViews and must not be null here.
        if (type == 2) {
            binding.etPosition.setText(data.getIntension());
            binding.etCity.setText(data.getCity());
            binding.tvSalary.setText(data.getSalary());
            binding.tvNatureOfWork.setText(data.getNatureOfWork());
        }

        // The banner loads only when the stored switch equals 1; with nothing stored, the default
        // 0 leaves the container empty.
        if (MMKVUtils.getInt(AppConstant.SPKey.EDITIONGG, 0) == 1)
            loadAdvertisement();
    }

    private void loadAdvertisement() {
        // Both callbacks are empty, so a failed load leaves the container unchanged.
        CSJAdvHelper.loadCSJBannerAdv(this, "YOUR_CSJ_BANNER_CODE_ID", binding.expressContainer, new OnSuccessListener() {
            @Override
            public void onComplete(int type, int requestType, boolean isDone) {

            }

            @Override
            public void onFail(int type) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back://返回
                finish();
                break;
            case R.id.tv_salary://期望薪资
                // The keyboard is hidden before the picker opens, so it does not stay over the
                // dialog after typing in the position or city field.
                KeyboardUtils.hideSoftInput(this);
                // The wheel index maps straight into this list; for example, confirming the third
                // row writes "5-10K" into tvSalary.
                showOptionPicker("请选择期望薪资", Arrays.asList("3K以下", "3-5K", "5-10K", "10-20K", "20-50K", "50K以上"), binding.tvSalary);
                break;
            case R.id.tv_nature_of_work://工作性质
                KeyboardUtils.hideSoftInput(this);
                showOptionPicker("请选择工作性质", Arrays.asList("全职", "兼职", "实习"), binding.tvNatureOfWork);
                break;
            case R.id.tv_save://保存
                // Values are trimmed, so a field of only spaces counts as empty. The checks below
                // run in screen order and stop at the first empty field, with that field's own
                // toast.
                String intension = binding.etPosition.getText().toString().trim();
                String city = binding.etCity.getText().toString().trim();
                String salary = binding.tvSalary.getText().toString().trim();
                String natureOfWork = binding.tvNatureOfWork.getText().toString().trim();
                if (TextUtils.isEmpty(intension)) {
                    ToastMaker.showShortToast("请输入期望职位");
                    return;
                }
                if (TextUtils.isEmpty(city)) {
                    ToastMaker.showShortToast("请输入期望城市");
                    return;
                }
                if (TextUtils.isEmpty(salary)) {
                    ToastMaker.showShortToast("请选择期望薪资");
                    return;
                }
                if (TextUtils.isEmpty(natureOfWork)) {
                    ToastMaker.showShortToast("请选择工作性质");
                    return;
                }
                saveJobIntention(intension, city, salary, natureOfWork);
                break;
        }
    }

    /**
     * 选择后写入 target
     */
    private void showOptionPicker(String title, List<String> items, TextView target) {
        // A one-element array lets the button lambdas reach the picker before it exists; they only
        // read picker[0] when tapped, after build() has assigned it.
        OptionsPickerView[] picker = new OptionsPickerView[1];
        picker[0] = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> target.setText(items.get(options1)))
                .setLayoutRes(R.layout.pickerview_custom_options, v -> {
                    ((TextView) v.findViewById(R.id.tv_title)).setText(title);
                    v.findViewById(R.id.confirm).setOnClickListener(view -> {
                        // returnData fires the select callback with the current wheel index, which
                        // writes items.get(options1) into target; without it, confirm would only
                        // close the dialog.
                        picker[0].returnData();
                        picker[0].dismiss();
                    });
                    v.findViewById(R.id.cancel).setOnClickListener(view -> picker[0].dismiss());
                })
                .isDialog(true)
                .setOutSideCancelable(false)
                .build();
        // Only the first wheel gets items, so the select callback uses options1 alone.
        picker[0].setPicker(items);
        picker[0].show();
    }

    /**
     * 新增时以 pid 关联简历，修改时以 id 指定该条求职意向
     */
    private void saveJobIntention(String intension, String city, String salary, String natureOfWork) {
        HashMap<String, Object> params = new HashMap<>();
        // Type 1 sends pid under "pid" as the resume id, and any other type sends it under "id" as
        // the entry id; the URL below switches on the same test.
        params.put(type == 1 ? "pid" : "id", pid);
        params.put("intension", intension);
        params.put("city", city);
        params.put("salary", salary);
        params.put("natureOfWork", natureOfWork);
        RxhttpUtil.getInstance().postFrom(type == 1 ? HttpApi.JOB_INTENTION : HttpApi.UP_RESQZ, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }

            @Override
            public void onSuccess(String s) {
                try {
                    // Only code 1 counts as success. Any other code, or a reply that is not JSON,
                    // leaves the screen open with no message, and the JSONException is only
                    // printed.
                    if (new JSONObject(s).getInt("code") == 1) {
                        // The event is posted before finish() so listeners learn that the resume
                        // changed and can reload it.
                        EventBus.getDefault().post(new MessageEvent(EventConstant.UPDATE_YOUR_RESUME, ""));
                        ToastMaker.showShortToast("提交成功");
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String s) {
                // The progress bar is dismissed here as well as in onFinish, so an error path
                // closes it too.
                dismissPb();
            }

            @Override
            public void onFinish() {
                dismissPb();
            }
        });
    }
}
