/*
 * Lets the user add a new project-experience entry to a resume or edit an existing one. Callers
 * open the screen with startAct to create an entry (type 1) or with startActModify to edit one
 * (type 2, with the entry passed as a serializable extra). beforeViews reads those extras, and
 * afterViews fills the form from the entry. The two date pickers write startTime and endTime,
 * which estimate checks and createProject sends along with the four text fields. Save posts the
 * form to the create or modify endpoint; when the reply's code is 1, it broadcasts an update event
 * and closes the screen.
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
import com.blankj.utilcode.util.ActivityUtils;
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
import com.xm.resume_writing.databinding.ActivityProjectExperienceBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectExperienceActivity extends BaseActivity implements View.OnClickListener {

    private ActivityProjectExperienceBinding binding;
    /**
     * Mode flag from the intent: 1 means create and 2 means edit. It chooses the endpoint on save
     * and the key under which pid is sent.
     */
    private int type;
    /**
     * Sent as "pid" when creating and as "id" when editing; it is 0 when the extra is absent.
     */
    private int pid;
    /**
     * The entry being edited. It is read from the intent only when type is 2 and stays null
     * otherwise.
     */
    private EditResumeBean.AppResxmListBean data;
    private TimePickerView entryTime;
    private TimePickerView departureTime;
    /**
     * Chosen dates as yyyy-MM-dd strings. They stay empty until a picker confirms a date or edit
     * mode copies them from data, and estimate refuses to save while either one is empty.
     */
    private String startTime;
    private String endTime;

    /**
     * Opens the screen in the mode given by type without an entry, so every field starts blank.
     */
    public static void startAct(Activity context, int type, int pid) {
        Intent intent = new Intent(context, ProjectExperienceActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("pid", pid);
        context.startActivity(intent);
    }

    /**
     * Does the same as startAct but also attaches the entry to edit; beforeViews reads it back
     * only when type is 2.
     */
    public static void startActModify(Activity context, int type, int pid, EditResumeBean.AppResxmListBean data) {
        Intent intent = new Intent(context, ProjectExperienceActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("pid", pid);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityProjectExperienceBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        // type defaults to 1 (create) and pid to 0 when the extras are missing.
        type = getIntent().getIntExtra("type", 1);
        pid = getIntent().getIntExtra("pid", 0);
        // Edit mode needs data loaded here, before afterViews copies its fields into the form.
        if (type == 2) {
            data = (EditResumeBean.AppResxmListBean) getIntent().getSerializableExtra("data");
        }
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        initLister();
        binding.baseTitle.tvTitle.setText("项目经验");
        binding.baseTitle.tvSave.setVisibility(View.VISIBLE);
        binding.baseTitle.tvSave.setText("保存");
        //修改
        if (type == 2) {
            if (data.getStartTime() != null) {
                startTime = data.getStartTime();
                binding.tvStartTime.setText(data.getStartTime());
            }
            if (data.getEndTime() != null) {
                endTime = data.getEndTime();
                binding.tvEndTime.setText(data.getEndTime());
            }
            if (data.getProjectName() != null) binding.etProjectName.setText(data.getProjectName());
            if (data.getIntendedPos() != null) binding.etRole.setText(data.getIntendedPos());
            if (data.getProjectCon() != null) binding.etProjectContent.setText(data.getProjectCon());
            if (data.getProjectRes() != null) binding.projectRole.setText(data.getProjectRes());
        }
        // The banner is requested only when the stored EDITIONGG flag equals 1.
        if (MMKVUtils.getInt(AppConstant.SPKey.EDITIONGG, 0) == 1) {
            loadAdvertisement();
        }
    }

    /**
     * Loads a banner into expressContainer; both the success and failure callbacks do nothing.
     */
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

    private void initLister() {
        binding.baseTitle.imgBack.setOnClickListener(this);
        binding.baseTitle.tvSave.setOnClickListener(this);
        binding.tvStartTime.setOnClickListener(this);
        binding.tvEndTime.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_save:
                // The values are trimmed, so text made only of spaces counts as empty in estimate.
                String projectName = binding.etProjectName.getText().toString().trim();
                String intendedPos = binding.etRole.getText().toString().trim();
                String projectCon = binding.etProjectContent.getText().toString().trim();
                String projectRes = binding.projectRole.getText().toString().trim();
                // estimate returns true when a value is missing and has already shown a toast, so
                // the save stops here with no request.
                if (estimate(projectName, intendedPos, projectCon, projectRes))
                    return;
                // Type 1 creates; any other value goes to the modify endpoint.
                if (type == 1) {
                    createProject(HttpApi.CREATE_PROJECT, projectName, intendedPos, projectCon, projectRes);
                } else {
                    createProject(HttpApi.MODIFY_PROJECT, projectName, intendedPos, projectCon, projectRes);
                }
                break;
            case R.id.tv_start_time:
                //键盘隐藏
                KeyboardUtils.hideSoftInput(this);
                // Each tap builds a new picker dialog and replaces the previous entryTime
                // instance; the keyboard is hidden first.
                initEntryTimePicker();
                break;
            case R.id.tv_end_time:
                //键盘隐藏
                KeyboardUtils.hideSoftInput(this);
                initDepartureTimePicker();
                break;
        }
    }

    /**
     * Checks the values in a fixed order (both dates, then name, role, content and responsibility)
     * and stops at the first empty one with its own toast. It returns true to block saving and
     * false when every value is present.
     */
    private boolean estimate(String projectName, String intendedPos, String projectCon, String projectRes) {
        if (TextUtils.isEmpty(endTime) || TextUtils.isEmpty(startTime)) {
            ToastMaker.showShortToast("请选择起止时间");
            return true;
        }
        if (TextUtils.isEmpty(projectName)) {
            ToastMaker.showShortToast("请输入项目名称");
            return true;
        }
        if (TextUtils.isEmpty(intendedPos)) {
            ToastMaker.showShortToast("请输入角色职称");
            return true;
        }
        if (TextUtils.isEmpty(projectCon)) {
            ToastMaker.showShortToast("请输入项目内容");
            return true;
        }
        if (TextUtils.isEmpty(projectRes)) {
            ToastMaker.showShortToast("请输入项目职责");
            return true;
        }
        return false;
    }

    /**
     * Builds the form body from the shared fields and posts it to url; the progress bar appears in
     * onStart.
     */
    private void createProject(String url, String projectName, String intendedPos, String projectCon, String projectRes) {
        final HashMap<String, Object> map = new HashMap<>();
        // When type is neither 1 nor 2, the body carries no id key at all.
        if (type == 1) {
            map.put("pid", pid);
        } else if (type == 2) {
            map.put("id", pid);
        }
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("projectName", projectName);
        map.put("intendedPos", intendedPos);
        map.put("projectCon", projectCon);
        map.put("projectRes", projectRes);
        RxhttpUtil.getInstance().postFrom(url, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }

            @Override
            public void onSuccess(String response) {
                // A reply whose code is not 1 does nothing visible: no toast appears and the
                // screen stays open. Malformed JSON is only printed.
                if (response == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 1) {
                        // UPDATE_YOUR_RESUME lets other subscribers refresh the list before this screen
                        // closes.
                        EventBus.getDefault().post(new MessageEvent(EventConstant.UPDATE_YOUR_RESUME, ""));
                        ToastMaker.showShortToast("提交成功");
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                dismissPb();
            }

            @Override
            public void onFinish() {
                dismissPb();
            }
        });
    }

    /*** 入职时间 */
    private void initEntryTimePicker() {
        // Shows only year, month and day wheels, because the type array hides hour, minute and
        // second. A confirmed choice is formatted by getTime and stored in both startTime and the
        // start label.
        entryTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                startTime = time;
                binding.tvStartTime.setText(time);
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
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // isDialog(true) makes the picker a dialog. Its container is stretched to full width at
        // the bottom with no side margins, and its window slides in from the bottom with a 0.3 dim
        // behind it.
        Dialog mDialog = entryTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            entryTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        entryTime.show();
    }

    /*** 离职时间 */
    private void initDepartureTimePicker() {
        // Mirrors initEntryTimePicker but writes endTime and the end label; the dialog is styled
        // the same way.
        departureTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                endTime = time;
                binding.tvEndTime.setText(time);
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
                    public void onClick(View v) {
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

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        departureTime.show();
    }

    /**
     * The pattern yyyy-MM-dd zero-pads month and day, so month 3 and day 5 become "03" and "05".
     * The formatter is built per call with the device's default time zone and locale.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

}
