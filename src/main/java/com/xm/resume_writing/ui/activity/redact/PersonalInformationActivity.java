/*
 * Runs the screen that edits the personal-information part of the resume identified by pid. It is
 * opened empty or, with type 2, from an EditResumeBean whose values are copied into the form.
 * Gender, age, work experience and education come from single-column picker dialogs and are kept
 * in perSex, perAge, experience and education. The remaining values are read from edit fields only
 * when the user saves. Saving runs estimate first, then upResper posts every value as a form to
 * HttpApi.UP_RESPER; a reply with code 1 broadcasts UPDATE_YOUR_RESUME and closes the screen.
 */
package com.xm.resume_writing.ui.activity.redact;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.xm.resume_writing.databinding.ActivityPersonalLnformationBinding;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalInformationActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPersonalLnformationBinding mBinding;
    /**
     * The pickers are held in fields because the confirm and cancel handlers are created inside
     * the builder, before build returns, and must reach the built picker later when they are
     * clicked.
     */
    private OptionsPickerView pvGenderOptions, pvAgeOptions, pvExperienceOptions, pvEducationOptions;

    /**
     * Age choices "18" to "64", filled by getAgeData; the age picker's selected index reads
     * straight from this list.
     */
    private ArrayList<String> ageItem = new ArrayList<>();
    /**
     * The current picker choices are null until the user picks a value or type 2 prefills it;
     * estimate refuses to save while any of them is null or empty.
     */
    private String perSex, perAge, experience, education;
    /**
     * Defaults to 0 when the extra is absent and is sent unchanged as "pid" on save.
     */
    private int pid;
    /**
     * Set only when type is 2 and a "data" extra is present; afterViews reads it in the type 2
     * branch without a null check.
     */
    private EditResumeBean.AppResperBean appResper;
    /**
     * Defaults to 1; only the value 2 loads and prefills existing data.
     */
    private int type;


    /**
     * Passes only pid and type, with no "data" extra, so for any type other than 2 the form starts
     * empty and every picker must be chosen before saving.
     */
    public static void startAct(Activity activity, int editType, int pid) {
        Intent intent = new Intent(activity, PersonalInformationActivity.class);
        intent.putExtra("pid", pid);
        intent.putExtra("type", editType);
        activity.startActivity(intent);
    }
    /**
     * Attaches the whole EditResumeBean as a Serializable "data" extra; beforeViews reads it only
     * when editType is 2.
     */
    public static void startActModify(Activity activity, int editType,int pid, EditResumeBean editResumeBean) {
        Intent intent = new Intent(activity, PersonalInformationActivity.class);
        intent.putExtra("type", editType);
        intent.putExtra("pid", pid);
        intent.putExtra("data", editResumeBean);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        // The binding is kept in mBinding because every later method reaches its views through it.
        mBinding = ActivityPersonalLnformationBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        // The extras are read before the views are filled, so afterViews can branch on type and
        // use appResper.
        pid = getIntent().getIntExtra("pid", 0);
        type = getIntent().getIntExtra("type", 1);
        if (type == 2) {
            // The cast assumes the extra is an EditResumeBean, as startActModify puts it.
            EditResumeBean editResumeBean = (EditResumeBean) getIntent().getSerializableExtra("data");
            if (editResumeBean != null) {
                appResper = editResumeBean.getAppResper();
            }
        }
        // The stored EDITIONGG flag must equal exactly 1; when it is unset the default 0 means no
        // ad is requested.
        if (MMKVUtils.getInt(AppConstant.SPKey.EDITIONGG, 0) == 1){//广告
            loadAdvertisement();
        }

    }


    /**
     * 加载广告
     */
    private void loadAdvertisement() {
        // Only a stored USER_VIP value of 1 skips the ad; any other value, including the default 0
        // when unset, goes on to load it.
        int vip = MMKVUtils.getInt(AppConstant.SPKey.USER_VIP, 0);
        if (vip == 1) return;
        // Both callbacks are empty, so neither a loaded ad nor a failure changes anything on this
        // screen.
        CSJAdvHelper.loadCSJCPAdv(this, "YOUR_CSJ_AD_CODE_ID", 0, new OnSuccessListener() {
            @Override
            public void onComplete(int type, int requestType, boolean isDone) {
            }

            @Override
            public void onFail(int type) {
            }
        });
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        // The age list is filled before the click listeners are set, so the age picker never opens
        // on an empty list.
        getAgeData();
        initLister();
        mBinding.baseTitle.tvTitle.setText("个人信息");
        // The title bar's save text is shown here and handled by onClick under R.id.tv_save.
        mBinding.baseTitle.tvSave.setVisibility(View.VISIBLE);
        mBinding.baseTitle.tvSave.setText("保存");

        // Text fields are filled only when the stored value is non-null; the picker values are
        // also copied into their fields, so an unchanged form passes estimate without picking
        // again.
        if (type == 2) {

            if (appResper.getPerName() != null)
                mBinding.etName.setText(appResper.getPerName());
            if (appResper.getPerSex() != null) {
                perSex = appResper.getPerSex();
                mBinding.tvGender.setText(appResper.getPerSex());
            }
            // Age is converted with String.valueOf and set without a null check, unlike the other
            // values; a stored age of 25 becomes "25" in both perAge and the label.
            perAge = String.valueOf(appResper.getPerAge());
            mBinding.tvAge.setText(String.valueOf(appResper.getPerAge()));
            if (appResper.getPerTel() != null)
                mBinding.etMobile.setText(appResper.getPerTel());
            if (appResper.getPerMeail() != null)
                mBinding.etPostbox.setText(appResper.getPerMeail());
            if (appResper.getExperience() != null) {
                experience = appResper.getExperience();
                mBinding.tvWorkExperience.setText(appResper.getExperience());
            }
            if (appResper.getEducation() != null) {
                education = appResper.getEducation();
                mBinding.tvEducation.setText(appResper.getEducation());
            }
            if (appResper.getIntendedPos() != null)
                mBinding.etDesiredPosition.setText(appResper.getIntendedPos());
            if (appResper.getProfessional() != null)
                mBinding.etProfessionalSkill.setText(appResper.getProfessional());
            if (appResper.getEvaluation() != null)
                mBinding.etSelfEvaluation.setText(appResper.getEvaluation());

        }
    }

    /**
     * This activity is the single click listener for all six views; onClick tells them apart by
     * view id.
     */
    private void initLister() {
        mBinding.baseTitle.imgBack.setOnClickListener(this);
        mBinding.baseTitle.tvSave.setOnClickListener(this);

        mBinding.tvGender.setOnClickListener(this);
        mBinding.tvAge.setOnClickListener(this);
        mBinding.tvWorkExperience.setOnClickListener(this);
        mBinding.tvEducation.setOnClickListener(this);
    }

    private void getAgeData() {
        // The bounds are 18 inclusive and 65 exclusive, giving 47 entries: index 0 is "18" and
        // index 46 is "64".
        for (int i = 18; i < 65; i++) {
            ageItem.add(String.valueOf(i));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_gender:
                //选择性别
                KeyboardUtils.hideSoftInput(this);
                initGenderOptionPicker();
                break;
            case R.id.tv_age:
                //选择年龄
                KeyboardUtils.hideSoftInput(this);
                initAgeOptionPicker();
                break;
            case R.id.tv_work_experience:
                //选择工作经验
                KeyboardUtils.hideSoftInput(this);
                initExperienceOptionPicker();
                break;
            case R.id.tv_education:
                //选择学历
                KeyboardUtils.hideSoftInput(this);
                initEducationOptionPicker();
                break;
            // Saving reads the six text fields, trimmed, so input made only of spaces counts as
            // empty in estimate.
            case R.id.tv_save:
                String name = mBinding.etName.getText().toString().trim();
                String postbox = mBinding.etPostbox.getText().toString().trim();
                String desiredPosition = mBinding.etDesiredPosition.getText().toString().trim();
                String professionalSkill = mBinding.etProfessionalSkill.getText().toString().trim();
                String perTell = mBinding.etMobile.getText().toString().trim();
                mBinding.etMobile.setInputType(InputType.TYPE_CLASS_NUMBER);
                String selfEvaluation = mBinding.etSelfEvaluation.getText().toString().trim();

                // When estimate fails it has already shown a toast for the first missing value,
                // and no request is sent.
                if (!estimate(name, postbox, desiredPosition, professionalSkill, perTell, selfEvaluation)) return;

                upResper(name, postbox, desiredPosition, professionalSkill, perTell, selfEvaluation);

                break;
        }
    }

    private void upResper(String name, String postbox, String desiredPosition, String professionalSkill, String perTell, String selfEvaluation) {
        // The map keys are the field names posted to the server; the four picker values come from
        // fields and the rest from the arguments.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pid", pid);
        hashMap.put("perName", name);
        hashMap.put("perSex", perSex);
        hashMap.put("perAge", perAge);
        hashMap.put("perTel", perTell);
        hashMap.put("perMeail", postbox);
        hashMap.put("experience", experience);
        hashMap.put("education", education);
        hashMap.put("intendedPos", desiredPosition);
        hashMap.put("professional", professionalSkill);
        hashMap.put("evaluation", selfEvaluation);
        RxhttpUtil.getInstance().postFrom(HttpApi.UP_RESPER, hashMap, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String error) {
                // On a network error only a toast appears; the screen stays open and the input is
                // kept for another try.
                ToastMaker.showShortToast("提交失败");
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String content) {
                // A null reply is ignored with no message.
                if (content == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // Only "code" equal to 1 counts as success; any other code shows the failure
                    // toast and keeps the screen open.
                    if (jsonObject.getInt("code") == 1) {
                        // UPDATE_YOUR_RESUME is posted before the screen finishes, so subscribers can
                        // refresh the resume.
                        EventBus.getDefault().post(new MessageEvent(EventConstant.UPDATE_YOUR_RESUME, ""));
                        ToastMaker.showShortToast("提交成功");
                        ActivityUtils.finishActivity(PersonalInformationActivity.this);
                    } else {
                        ToastMaker.showShortToast("提交失败");
                    }
                } catch (JSONException e) {
                    // Malformed JSON or a missing "code" key is only printed; the user sees no
                    // toast.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The checks run in a fixed order, six text values first and then the four picker values, and
     * stop at the first empty one. For example, a blank name and no gender shows only "请输入名称".
     */
    private boolean estimate(String name, String postbox, String desiredPosition, String professionalSkill, String perTell, String selfEvaluation) {
        if (TextUtils.isEmpty(name)) {
            ToastMaker.showShortToast("请输入名称");
            return false;
        }
        if (TextUtils.isEmpty(postbox)) {
            ToastMaker.showShortToast("请输入邮箱");
            return false;
        }
        if (TextUtils.isEmpty(desiredPosition)) {
            ToastMaker.showShortToast("请输入意向职位");
            return false;
        }
        if (TextUtils.isEmpty(professionalSkill)) {
            ToastMaker.showShortToast("请输入专业技能");
            return false;
        }
        if (TextUtils.isEmpty(perTell)) {
            ToastMaker.showShortToast("请输入手机号");
            return false;
        }
        if (TextUtils.isEmpty(selfEvaluation)) {
            ToastMaker.showShortToast("请输入自我评价");
            return false;
        }
        if (TextUtils.isEmpty(perSex)) {
            ToastMaker.showShortToast("请选择性别");
            return false;
        }
        if (TextUtils.isEmpty(perAge)) {
            ToastMaker.showShortToast("请选择年龄");
            return false;
        }
        if (TextUtils.isEmpty(experience)) {
            ToastMaker.showShortToast("请选择工作经验");
            return false;
        }
        if (TextUtils.isEmpty(education)) {
            ToastMaker.showShortToast("请选择学历");
            return false;
        }

        return true;
    }

    /**
     * 初始化性别OptionPicker
     */
    private void initGenderOptionPicker() {
        // The list is rebuilt on each call; the index returned by the picker is looked up in this
        // same list, so 0 gives "男" and 1 gives "女".
        final ArrayList<String> genders = new ArrayList<>();
        genders.add("男");
        genders.add("女");
        // A new picker is built on every tap and replaces the earlier reference in
        // pvGenderOptions.
        pvGenderOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index of the selected row; the other two indices are unused
                // because only one column is set.
                String gender = genders.get(options1);
                perSex = gender;
                mBinding.tvGender.setText(gender);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // These ids must exist in pickerview_custom_options, because that custom layout
                // replaces the picker's default buttons and title.
                final TextView tvSubmit = v.findViewById(R.id.confirm);
                final TextView tvCancel = v.findViewById(R.id.cancel);
                final TextView tv_title = v.findViewById(R.id.tv_title);
                tv_title.setText("请选择性别");
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData passes the current selection to onOptionsSelect; without it,
                        // confirming would close the dialog without storing the choice.
                        pvGenderOptions.returnData();
                        pvGenderOptions.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only dismisses the dialog, so perSex and the label keep their
                        // earlier value.
                        pvGenderOptions.dismiss();
                    }
                });
            }
        })
                .isDialog(true)
                .setOutSideCancelable(false)
                .build();
        // The data is set after build and before show, with a single list, giving a one-column
        // picker.
        pvGenderOptions.setPicker(genders);
        pvGenderOptions.show();
    }

    private void initAgeOptionPicker() {
        // Built the same way as the gender picker, but it reads from the shared ageItem list. A
        // selected index of 7, for example, gives "25".
        pvAgeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String age = ageItem.get(options1);
                perAge = age;
                mBinding.tvAge.setText(age);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = v.findViewById(R.id.confirm);
                final TextView tvCancel = v.findViewById(R.id.cancel);
                final TextView tv_title = v.findViewById(R.id.tv_title);
                // The title is set inside the custom layout because the default title view is
                // replaced.
                tv_title.setText("请选择年龄");
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm stores the age through onOptionsSelect before closing; cancel
                        // leaves perAge unchanged.
                        pvAgeOptions.returnData();
                        pvAgeOptions.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvAgeOptions.dismiss();
                    }
                });
            }
        })
                .isDialog(true)
                .setOutSideCancelable(false)
                .build();
        pvAgeOptions.setPicker(ageItem);
        pvAgeOptions.show();
    }

    /**
     * 初始化工作经验OptionPicker
     */
    private void initExperienceOptionPicker() {  //条件选择器
        // Seven fixed choices; the stored and posted value is the label text itself, so the server
        // gets strings such as "1-3年".
        final ArrayList<String> experiences = new ArrayList<>();
        experiences.add("在校生");
        experiences.add("应届生");
        experiences.add("1年以内");
        experiences.add("1-3年");
        experiences.add("3-5年");
        experiences.add("5-10年");
        experiences.add("10以上");
        pvExperienceOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String experience = experiences.get(options1);
                // The assignment must name the field through the outer instance, because the local
                // variable of the same name hides it.
                PersonalInformationActivity.this.experience = experience;
                mBinding.tvWorkExperience.setText(experience);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = v.findViewById(R.id.confirm);
                final TextView tvCancel = v.findViewById(R.id.cancel);
                final TextView tv_title = v.findViewById(R.id.tv_title);
                tv_title.setText("请选择工作经验");
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData fills experience and the label before dismiss closes the
                        // dialog.
                        pvExperienceOptions.returnData();
                        pvExperienceOptions.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvExperienceOptions.dismiss();
                    }
                });

            }
        })
                .isDialog(true)
                .setOutSideCancelable(false)
                .build();
        pvExperienceOptions.setPicker(experiences);
        pvExperienceOptions.show();
    }

    /**
     * 初始化学历OptionPicker
     */
    private void initEducationOptionPicker() {
        // Seven fixed choices, ordered from the highest level to the lowest; the label text itself
        // is what gets posted.
        final ArrayList<String> educations = new ArrayList<>();
        educations.add("博士");
        educations.add("硕士");
        educations.add("本科");
        educations.add("大专");
        educations.add("高中");
        educations.add("中专/中技");
        educations.add("初中及以下");
        pvEducationOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String education = educations.get(options1);
                // The field is named through the outer instance because the local variable shadows
                // it, and the label is set from the field just assigned.
                PersonalInformationActivity.this.education = education;
                mBinding.tvEducation.setText(PersonalInformationActivity.this.education);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = v.findViewById(R.id.confirm);
                final TextView tvCancel = v.findViewById(R.id.cancel);
                final TextView tv_title = v.findViewById(R.id.tv_title);
                tv_title.setText("请选择学历");
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // As in the other pickers, confirm must call returnData before dismiss, or
                        // the chosen education is lost.
                        pvEducationOptions.returnData();
                        pvEducationOptions.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvEducationOptions.dismiss();
                    }
                });

            }
        })
                .isDialog(true)
                .setOutSideCancelable(false)
                .build();
        pvEducationOptions.setPicker(educations);
        pvEducationOptions.show();
    }
}
