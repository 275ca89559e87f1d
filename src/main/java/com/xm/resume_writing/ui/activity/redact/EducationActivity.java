/*
 * Edits one education entry of a resume, either adding a new one or changing an existing one.
 * beforeViews reads the mode and id from the intent and, in modify mode, the entry to prefill.
 * afterViews wires the title bar and pickers and fills the fields. onClick opens the degree or
 * date pickers, or validates all six fields and builds the request. saveEducation posts to the add
 * or modify endpoint, and on code 1 broadcasts a resume-update event and closes.
 */
package com.xm.resume_writing.ui.activity.redact;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.xm.resume_writing.databinding.ActivityEducationBinding;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 教育经历
 */
public class EducationActivity extends BaseActivity implements View.OnClickListener {

    private ActivityEducationBinding binding;
    /**
     * Set from the intent in beforeViews, defaulting to 1; every later branch treats any value
     * other than 1 like 2, except the prefill, which needs exactly 2.
     */
    private int type;//例如：1 新增教育经历    2 修改教育经历
    /**
     * Sent under key pid when adding and key id when modifying, as chosen in the save branch of
     * onClick.
     */
    private int pid;//新增时为简历Id，修改时为该条教育经历的Id
    /**
     * Only read from the intent in modify mode; the prefill in afterViews expects it to be present
     * then.
     */
    private EditResumeBean.AppResjyListBean data;//教育经历数据源

    /**
     * @param type 1 新增教育经历
     * @param pid  简历Id
     */
    public static void startAct(Activity activity, int type, int pid) {
        Intent intent = new Intent(activity, EducationActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("pid", pid);
        activity.startActivity(intent);
    }

    /**
     * @param type 2 修改教育经历
     * @param id   该条教育经历的Id
     * @param bean 修改数据源
     */
    public static void startActModify(Activity activity, int type, int id, EditResumeBean.AppResjyListBean bean) {
        Intent intent = new Intent(activity, EducationActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("pid", id);
        intent.putExtra("data", bean);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityEducationBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        type = getIntent().getIntExtra("type", 1);
        pid = getIntent().getIntExtra("pid", 0);
        // Runs before afterViews, so data is ready when the prefill reads it.
        if (type == 2)//修改数据，数据回显
            data = (EditResumeBean.AppResjyListBean) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        binding.baseTitle.tvTitle.setText("教育经历");
        // The save text is hidden by default in the shared title bar and is shown here for this
        // editor.
        binding.baseTitle.tvSave.setVisibility(View.VISIBLE);
        binding.baseTitle.tvSave.setText("保存");
        binding.baseTitle.imgBack.setOnClickListener(this);
        binding.baseTitle.tvSave.setOnClickListener(this);
        binding.tvDegreeLevel.setOnClickListener(this);
        binding.tvAdmissionDate.setOnClickListener(this);
        binding.tvGraduationTime.setOnClickListener(this);

        // Prefills every field from the entry being modified; calling with type 2 and no data
        // extra would fail here.
        if (type == 2) {
            binding.etWilliamsCollege.setText(data.getSchool());
            binding.tvDegreeLevel.setText(data.getEducation());
            binding.etMajor.setText(data.getMajor());
            binding.tvAdmissionDate.setText(data.getStartTime());
            binding.tvGraduationTime.setText(data.getEndTime());
            binding.etAssociationActivity.setText(data.getExperience());
        }

        // Banner only when the stored EDITIONGG flag is 1.
        if (MMKVUtils.getInt(AppConstant.SPKey.EDITIONGG, 0) == 1)
            loadAdvertisement();
    }

    private void loadAdvertisement() {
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
            case R.id.tv_degree_level://学历
                // Hides the soft keyboard first so it does not cover the picker dialog.
                KeyboardUtils.hideSoftInput(this);
                // The picker reports an index into this list, so index 2 writes 本科 into the field.
                showDegreePicker(Arrays.asList("博士", "硕士", "本科", "大专", "高中", "中专/中技", "初中及以下"));
                break;
            case R.id.tv_admission_date://入学时间
                KeyboardUtils.hideSoftInput(this);
                showDatePicker(binding.tvAdmissionDate);
                break;
            case R.id.tv_graduation_time://毕业时间
                KeyboardUtils.hideSoftInput(this);
                showDatePicker(binding.tvGraduationTime);
                break;
            case R.id.tv_save://保存
                String school = binding.etWilliamsCollege.getText().toString().trim();
                String education = binding.tvDegreeLevel.getText().toString().trim();
                String major = binding.etMajor.getText().toString().trim();
                String startTime = binding.tvAdmissionDate.getText().toString().trim();
                String endTime = binding.tvGraduationTime.getText().toString().trim();
                String experience = binding.etAssociationActivity.getText().toString().trim();
                // Checks run in field order and stop at the first empty one, so only one toast
                // shows at a time.
                if (TextUtils.isEmpty(school)) {
                    ToastMaker.showShortToast("请输入学校名称");
                    return;
                }
                if (TextUtils.isEmpty(education)) {
                    ToastMaker.showShortToast("请选择学历");
                    return;
                }
                if (TextUtils.isEmpty(major)) {
                    ToastMaker.showShortToast("请输入专业");
                    return;
                }
                // Both dates must be chosen; either one missing gives the same message.
                if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                    ToastMaker.showShortToast("请选择时间");
                    return;
                }
                if (TextUtils.isEmpty(experience)) {
                    ToastMaker.showShortToast("请输入在校经历");
                    return;
                }
                HashMap<String, Object> params = new HashMap<>();
                // Example: adding with pid 12 sends pid=12, the resume id; modifying entry 7 sends
                // id=7.
                params.put(type == 1 ? "pid" : "id", pid);
                params.put("school", school);
                params.put("education", education);
                params.put("major", major);
                params.put("startTime", startTime);
                params.put("endTime", endTime);
                params.put("experience", experience);
                // The mode also picks the endpoint: type 1 creates a new entry, any other value
                // modifies one.
                saveEducation(type == 1 ? HttpApi.CREATE_SCHOOL_EXPERIENCE : HttpApi.MODIFY_SCHOOL_EXPERIENCE, params);
                break;
        }
    }

    private void showDegreePicker(List<String> degrees) {
        // A one-element array lets the button lambdas refer to the picker before build has
        // returned, since a local variable would not be assigned yet.
        OptionsPickerView[] picker = new OptionsPickerView[1];
        // options1 is the index of the selected row in degrees, which becomes the field's text.
        picker[0] = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> binding.tvDegreeLevel.setText(degrees.get(options1)))
                .setLayoutRes(R.layout.pickerview_custom_options, v -> {
                    ((TextView) v.findViewById(R.id.tv_title)).setText("请选择学历");
                    v.findViewById(R.id.confirm).setOnClickListener(view -> {
                        // returnData passes the current wheel position to the selection callback
                        // above, which fills in the field; then the picker closes.
                        picker[0].returnData();
                        picker[0].dismiss();
                    });
                    v.findViewById(R.id.cancel).setOnClickListener(view -> picker[0].dismiss());
                })
                .isDialog(true)
                .setOutSideCancelable(false)
                .build();
        picker[0].setPicker(degrees);
        picker[0].show();
    }

    /**
     * 年月日选择，结果以 yyyy-MM-dd 写入 target
     */
    private void showDatePicker(TextView target) {
        // The flags keep only year, month and day; a picked date is written as, for example,
        // 2020-09-01.
        TimePickerView picker = new TimePickerBuilder(this, (date, v) -> target.setText(new SimpleDateFormat("yyyy-MM-dd").format(date)))
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .build();
        // The picker runs as a dialog, so its window gets a slide animation and sits at the bottom
        // of the screen.
        Dialog dialog = picker.getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.picker_view_slide_anim);
            window.setGravity(Gravity.BOTTOM);
        }
        picker.show();
    }

    private void saveEducation(String url, HashMap<String, Object> params) {
        RxhttpUtil.getInstance().postFrom(url, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }

            @Override
            public void onSuccess(String s) {
                try {
                    // Only code 1 posts the event, shows the toast and closes; any other code
                    // leaves the form open with no message.
                    if (new JSONObject(s).getInt("code") == 1) {
                        // EventBus subscribers to UPDATE_YOUR_RESUME are told the resume changed;
                        // the payload is empty.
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
                // The progress indicator is hidden on a network error, and the form stays open for
                // another try.
                dismissPb();
            }

            @Override
            public void onFinish() {
                dismissPb();
            }
        });
    }
}
