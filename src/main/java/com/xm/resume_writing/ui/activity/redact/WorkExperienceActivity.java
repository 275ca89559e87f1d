/*
 * Lets the user add a new work-experience entry to a resume or edit an existing one, then sends it
 * to the server. The launch helpers put type, pid and, for edits, the entry into the intent.
 * beforeViews reads these values and afterViews fills the form from the entry, so beforeViews must
 * run first. The two date pickers write the chosen day into startTime and endTime, and save
 * requires both dates along with the three text fields. addWorkExperience sends everything as a
 * form post; on code 1 it notifies other screens through EventBus and closes.
 */
package com.xm.resume_writing.ui.activity.redact;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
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
import com.xm.resume_writing.databinding.ActivityWorkExperienceBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 工作经验
 */
public class WorkExperienceActivity extends BaseActivity implements View.OnClickListener {
    private ActivityWorkExperienceBinding binding;
    /**
     * Holds yyyy-MM-dd text set by the entry picker or copied from the edited entry; save will not
     * go ahead while it is empty.
     */
    private String startTime;//开始时间
    /**
     * Filled the same way as startTime, from the leaving-date picker or the edited entry, and also
     * required before saving.
     */
    private String endTime;//离开时间
    /**
     * Built again on every tap of the entry-date view; the previous instance is simply replaced.
     */
    private TimePickerView entryTime;
    private TimePickerView departureTime;
    /**
     * The save branch treats any value other than 1 as an edit, but only 2 loads the passed entry
     * and only 2 sends the id key.
     */
    private int type;//例如：1 新增工作经历    2 修改工作经历
    private int pid;//新增时为简历Id，修改时为该条工作经历的Id
    /**
     * Stays null unless type is 2, and afterViews reads it only in that case.
     */
    private EditResumeBean.AppResgzListBean data;//工作经验数据源

    /**
     * @param type 例如：1 新增工作经历    2 修改工作经历
     * @param pid  简历Id
     */
    public static void startAct(Activity activity, int type, int pid) {
        // Used for adding: only type and pid go into the intent, so no existing entry is shown in
        // the form.
        Intent intent = new Intent(activity, WorkExperienceActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("pid", pid);
        activity.startActivity(intent);
    }

    /**
     * @param type 例如：1 新增工作经历    2 修改工作经历
     * @param pid  该条工作经历的Id
     * @param bean 修改数据源
     */
    public static void startActModify(Activity activity, int type, int pid, EditResumeBean.AppResgzListBean bean) {
        // The bean travels as a Serializable extra and is read back with getSerializableExtra in
        // beforeViews.
        Intent intent = new Intent(activity, WorkExperienceActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("pid", pid);
        intent.putExtra("data", bean);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityWorkExperienceBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        // A missing type falls back to 1 (add) and a missing pid falls back to 0.
        type = getIntent().getIntExtra("type", 1);
        pid = getIntent().getIntExtra("pid", 0);

        if (type == 2)//修改数据，数据回显
            data = (EditResumeBean.AppResgzListBean) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        initLister();

        binding.baseTitle.tvTitle.setText("工作经验");
        binding.baseTitle.tvSave.setVisibility(View.VISIBLE);
        binding.baseTitle.tvSave.setText("保存");


        // Each value is copied only when it is non-null, so a missing value leaves its view empty.
        // The two dates also fill startTime and endTime, so an edit can be saved without reopening
        // the pickers.
        if (type == 2) {
            if (data.getStartTime() != null) {
                startTime = data.getStartTime();
                binding.tvEntryDate.setText(data.getStartTime());
            }

            if (data.getEndTime() != null) {
                endTime = data.getEndTime();
                binding.tvDepartureTime.setText(data.getEndTime());
            }

            if (data.getCompanyName() != null)
                binding.etCompanyName.setText(data.getCompanyName());

            if (data.getIntendedPos() != null)
                binding.etJobTitle.setText(data.getIntendedPos());

            if (data.getWokeCon() != null)
                binding.etJobContent.setText(data.getWokeCon());
        }


        // The banner loads only when the stored EDITIONGG flag equals 1; an absent key reads as 0
        // and shows nothing.
        if (MMKVUtils.getInt(AppConstant.SPKey.EDITIONGG, 0) == 1)
            loadAdvertisement();
    }


    private void loadAdvertisement() {
        // Both callbacks are empty, so a finished or failed banner load changes nothing on this
        // screen.
        CSJAdvHelper.loadCSJBannerAdv(this, "YOUR_CSJ_BANNER_CODE_ID", binding.expressContainer, new OnSuccessListener() {
            @Override
            public void onComplete(int type, int requestType, boolean isDone) {


            }

            @Override
            public void onFail(int type) {

            }
        });
    }

    /**
     * All four views share this activity as their listener, and onClick tells them apart by view
     * id.
     */
    private void initLister() {
        binding.baseTitle.imgBack.setOnClickListener(this);
        binding.baseTitle.tvSave.setOnClickListener(this);
        binding.tvEntryDate.setOnClickListener(this);
        binding.tvDepartureTime.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back://返回
                WorkExperienceActivity.this.finish();
                break;
            case R.id.tv_save://保存
                // Inputs are trimmed first, so text made only of spaces counts as empty and fails
                // the checks below.
                String companyName = binding.etCompanyName.getText().toString().trim();
                String jobTitle = binding.etJobTitle.getText().toString().trim();
                String jobContent = binding.etJobContent.getText().toString().trim();

                // Checks run in a fixed order and stop at the first failure, showing one toast:
                // company, title, content, then both dates.
                if (TextUtils.isEmpty(companyName)) {
                    ToastMaker.showShortToast("请填写公司名称");
                    return;
                }

                if (TextUtils.isEmpty(jobTitle)) {
                    ToastMaker.showShortToast("请输入职位名称");
                    return;
                }

                if (TextUtils.isEmpty(jobContent)) {
                    ToastMaker.showShortToast("请输入工作内容");
                    return;
                }

                // Only the presence of both dates is checked; their order is not compared.
                if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                    ToastMaker.showShortToast("请选择时间");
                    return;
                }

                // Type 1 posts to the add endpoint and every other type posts to the modify
                // endpoint.
                if (type == 1)
                    addWorkExperience(HttpApi.ADD_WORK_EXPERIENCE, companyName, jobTitle, jobContent);
                else
                    addWorkExperience(HttpApi.MODIFY_WORK_EXPERIENCE, companyName, jobTitle, jobContent);

                break;
            case R.id.tv_entry_date://入职时间
                // The soft keyboard is hidden first so it does not sit over the picker, which is
                // shown at the bottom.
                KeyboardUtils.hideSoftInput(this);
                initEntryTimePicker();
                break;
            case R.id.tv_departure_time://离职时间
                KeyboardUtils.hideSoftInput(this);
                initDepartureTimePicker();
                break;
        }
    }


    /**
     * 添加工作经验
     */
    private void addWorkExperience(String url, String companyName, String jobTitle, String jobContent) {
        // Both endpoints get the same form, and only the id key differs: pid (the resume id) when
        // adding, id (the entry id) when editing. For example, type 2 with pid 42 sends id=42 and
        // no pid.
        HashMap<String, Object> params = new HashMap<>();
        if (type == 1)
            params.put("pid", pid);
        else if (type == 2)
            params.put("id", pid);

        // The keys match the names of EditResumeBean's getters, such as getIntendedPos and
        // getWokeCon.
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("companyName", companyName);
        params.put("intendedPos", jobTitle);
        params.put("wokeCon", jobContent);
        // The activity is passed as the request owner; onStart shows the progress bar, and onError
        // or onFinish hide it.
        RxhttpUtil.getInstance().postFrom(url, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }

            @Override
            public void onSuccess(String s) {
                // A null body is ignored and the screen stays open.
                if (s == null)
                    return;

                try {
                    // Inside this callback the local name data hides the field of the same name.
                    JSONObject data = new JSONObject(s);
                    int code = data.getInt("code");
                    // Only code 1 counts as success. It posts UPDATE_YOUR_RESUME on the default
                    // EventBus, toasts and closes the screen. Any other code leaves the screen
                    // open with no message.
                    if (code == 1) {
                        EventBus.getDefault().post(new MessageEvent(EventConstant.UPDATE_YOUR_RESUME, ""));
                        ToastMaker.showShortToast("提交成功");
                        WorkExperienceActivity.this.finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String s) {
                dismissPb();
            }

            @Override
            public void onFinish() {
                dismissPb();
            }
        });
    }

    /**
     * Builds a new picker on each tap and shows it at once. The chosen day becomes startTime and
     * the text of the entry-date view.
     */
    private void initEntryTimePicker() {// 时间选择器初始化

        // The type array turns on only the year, month and day wheels; hour, minute and second
        // stay hidden. Five rows are visible, with doubled line spacing and fading edges.
        entryTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                startTime = time;
                binding.tvEntryDate.setText(time);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // Because of isDialog(true) the picker supplies a Dialog. When one exists, it is restyled
        // to span the full width at the bottom, with a slide animation and a 0.3 dim.
        Dialog mDialog = entryTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            // Zero side margins let the container fill the screen width.
            params.leftMargin = 0;
            params.rightMargin = 0;
            entryTime.getDialogContainerLayout().setLayoutParams(params);

            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                window.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                window.setDimAmount(0.3f);
            }
        }

        entryTime.show();
    }

    /**
     * Same setup as initEntryTimePicker, except the chosen day goes to endTime and the
     * leaving-date view.
     */
    private void initDepartureTimePicker() {// 时间选择器初始化
        departureTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                endTime = time;
                binding.tvDepartureTime.setText(time);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        Dialog mDialog = departureTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            departureTime.getDialogContainerLayout().setLayoutParams(params);

            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                window.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                window.setDimAmount(0.3f);
            }
        }

        departureTime.show();
    }

    //选中时间格式化
    private String getTime(Date date) {
        // The pattern gives zero-padded fields with the four-digit year first; month 3 and day 5
        // come out as 03 and 05. The formatter uses the device's default locale and time zone.
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
