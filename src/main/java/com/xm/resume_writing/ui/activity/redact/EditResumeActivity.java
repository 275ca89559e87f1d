/*
 * Shows one resume for editing. For type 1 it first asks for a name and posts a new resume, taking
 * the server's pid from the reply; for any other type it reads pid from the intent and loads the
 * resume's details at once. getResumeInformation fills four list adapters and the personal card
 * from one reply, and it runs again after a delete succeeds and whenever an UPDATE_YOUR_RESUME
 * event arrives. Section headers show or hide their content using per-section flags, and the add,
 * edit and preview buttons open other screens with pid or a row id. pid is shared state read by
 * every request, by the avatar upload and by every screen launched from here.
 */
package com.xm.resume_writing.ui.activity.redact;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.resume_writing.R;
import com.xm.resume_writing.adpater.EducationAdapter;
import com.xm.resume_writing.adpater.JobAdapter;
import com.xm.resume_writing.adpater.ProjectAdapter;
import com.xm.resume_writing.adpater.WorkAdapter;
import com.xm.resume_writing.bean.EditResumeBean;
import com.xm.resume_writing.databinding.ActivityEditResumeBinding;
import com.xm.resume_writing.dialog.ResumeNameDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick serves every view wired in initLister. The activity also receives the image picker's
 * result and the bus events that trigger a reload.
 */
public class EditResumeActivity extends BaseActivity implements View.OnClickListener {
    private ActivityEditResumeBinding mBinding;
    /**
     * Request code given to the image selector; onActivityResult acts only on results that carry
     * it.
     */
    private static final int REQUEST_CODE = 100;
    /**
     * Read from MMKV in afterViews, with -1 when no id is stored; it is sent only as the owner
     * when creating a resume.
     */
    private int userId;
    /**
     * Id of the resume being edited. For type 1 it stays at the int default 0 until createResume
     * gets code 1; for other types it comes from the intent extra, or -1 if that extra is absent.
     */
    private int pid;
    /**
     * 切换个人信息
     */
    private boolean infoSwitch = false;
    /**
     * 切换意向职位
     */
    private boolean jobSwitch = false;
    /**
     * 教育经历切换
     */
    private boolean educationSwitch = false;
    /**
     * 工作经历切换
     */
    private boolean workSwitch = false;
    /**
     * 项目经历切换
     */
    private boolean projectSwitch = false;
    /**
     * 意向职位
     */
    private JobAdapter jobAdapter;
    /**
     * 教育经历
     */
    private EducationAdapter educationAdapter;
    /**
     * 工作经历
     */
    private WorkAdapter workAdapter;
    /**
     * 项目经历
     */
    private ProjectAdapter projectAdapter;
    /**
     * 详情数据
     */
    private EditResumeBean editResumeBean;
    /**
     * 简历类型
     */
    private int type;

    /**
     * Type 1 means a new resume, and the pid passed in is never read on that path; any other type
     * edits the resume with the given pid.
     */
    public static void startAct(Activity activity, int type, int pid) {
        Intent intent = new Intent(activity, EditResumeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("pid", pid);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        // The binding is stored before it is returned, because every later method reaches its
        // views through mBinding.
        mBinding = ActivityEditResumeBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        mBinding.baseTitle.tvTitle.setText("编辑简历");
        userId = MMKVUtils.getInt(AppConstant.SPKey.USERID, -1);
        // Listeners and adapters are set up before any request is sent, so a reply never reaches
        // replaceData on a null adapter.
        initLister();
        initAdapter();
        // Defaults to 1, so an intent without the extra is handled as a new resume.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            // A new resume has no pid yet, so the screen waits for a name. Cancel closes the whole
            // activity because there is nothing to edit.
            ResumeNameDialog dialog = new ResumeNameDialog(this);
            dialog.show();
            dialog.setOnCancelListener(new ResumeNameDialog.OnCancelListener() {
                @Override
                public void cancel() {
                    dialog.dismiss();
                    ActivityUtils.finishActivity(EditResumeActivity.this);
                }
            });
            dialog.setOnConfirmListener(new ResumeNameDialog.OnConfirmListener() {
                @Override
                public void confirm(String content) {
                    // The request is posted before the dialog closes; pid is set later, when the
                    // reply arrives.
                    createResume(content);
                    dialog.dismiss();
                }
            });
        } else {
            // Editing path: details for the given pid are loaded straight away, with no dialog.
            pid = getIntent().getIntExtra("pid", -1);
            getResumeInformation();
        }
    }

    /**
     * 创建简历
     */
    private void createResume(String resName) {
        Map<String, Object> params = new HashMap<>();
        params.put("userid", userId);
        params.put("resName", resName);
        // Posts the form fields userid and resName. On code 1 the reply's pid becomes the current
        // resume id. Any other code, a JSON error or a network error shows the same failure toast,
        // and a null result is dropped without a message.
        RxhttpUtil.getInstance().postFrom(HttpApi.INS_RES, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result) {
                if (result == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 1) {
                        pid = jsonObject.getInt("pid");
                    } else {
                        ToastMaker.showShortToast("创建失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastMaker.showShortToast("创建失败");
                }
            }

            @Override
            public void onError(String message) {
                ToastMaker.showShortToast("创建失败");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 获取简历详情
     */
    private void getResumeInformation() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", pid);
        // Posts the resume id. A progress indicator is shown in onStart and hidden in onFinish.
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_RES_CON, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }

            @Override
            public void onSuccess(String result) {
                if (result == null) return;
                try {
                    // The whole reply is kept in editResumeBean because the type 2 info-edit click
                    // passes it on. Any exception is only logged; for example, a null appResper
                    // makes setInfo throw after the four lists have already been replaced.
                    editResumeBean = GsonUtils.fromJson(result, EditResumeBean.class);
                    if (editResumeBean.getCode() == 1) {
                        List<EditResumeBean.AppResgzListBean> appResgzList = editResumeBean.getAppResgzList();
                        List<EditResumeBean.AppResjyListBean> appResjyList = editResumeBean.getAppResjyList();
                        List<EditResumeBean.AppResxmListBean> appResxmList = editResumeBean.getAppResxmList();
                        List<EditResumeBean.AppResqzListBean> appResqzList = editResumeBean.getAppResqzList();
                        // A list is applied whenever the reply holds it, empty or not, so a deleted
                        // last row leaves the screen too.
                        if (appResgzList != null) {
                            workAdapter.replaceData(appResgzList);
                        }
                        if (appResjyList != null) {
                            educationAdapter.replaceData(appResjyList);
                        }
                        if (appResxmList != null) {
                            projectAdapter.replaceData(appResxmList);
                        }
                        if (appResqzList != null) {
                            jobAdapter.replaceData(appResqzList);
                        }
                        EditResumeBean.AppResperBean appResper = editResumeBean.getAppResper();
                        setInfo(appResper);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                dismissPb();
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Fills the personal card: four labelled lines, the skills and evaluation texts without
     * labels, and the avatar loaded by Glide, with a placeholder shown while it loads.
     */
    private void setInfo(EditResumeBean.AppResperBean appResper) {
        mBinding.info.name.setText("姓名：" + appResper.getPerName());
        mBinding.info.mobile.setText("手机号：" + appResper.getPerTel());
        mBinding.info.mailbox.setText("邮箱" + appResper.getPerMeail());
        mBinding.info.desiredPosition.setText("意向职位：" + appResper.getIntendedPos());
        //设置擅长技能
        mBinding.info.professionalSkill.setText(appResper.getProfessional());
        //个人评价
        mBinding.info.selfEvaluation.setText(appResper.getEvaluation());
        Glide.with(this).load(appResper.getUserImg()).placeholder(R.mipmap.bg_resume_head).into(mBinding.info.resumeHead);
    }

    /**
     * Every view here shares this activity's onClick, which tells them apart by view id.
     */
    private void initLister() {
        mBinding.baseTitle.imgBack.setOnClickListener(this);
        mBinding.info.informationOpen.setOnClickListener(this);
        mBinding.job.jobOpen.setOnClickListener(this);
        mBinding.work.workOpen.setOnClickListener(this);
        mBinding.education.educationOpen.setOnClickListener(this);
        mBinding.project.projectOpen.setOnClickListener(this);
        mBinding.job.jobAdd.setOnClickListener(this);
        mBinding.work.workAdd.setOnClickListener(this);
        mBinding.education.educationAdd.setOnClickListener(this);
        mBinding.project.projectAdd.setOnClickListener(this);
        mBinding.resumePreviewClick.setOnClickListener(this);
        mBinding.resumeNameClick.setOnClickListener(this);
        mBinding.info.informationRecompose.setOnClickListener(this);
        mBinding.info.resumeHead.setOnClickListener(this);
    }

    /**
     * Each section gets a vertical LinearLayoutManager and a child-click listener that passes the
     * tapped view and the row position to that section's handler.
     */
    private void initAdapter() {
        //意向职位
        jobAdapter = new JobAdapter(R.layout.item_job_intention);
        mBinding.job.jobRcy.setLayoutManager(new LinearLayoutManager(this));
        mBinding.job.jobRcy.setAdapter(jobAdapter);
        jobAdapter.setOnItemChildClickListener((adapter, view, position) -> onJobItemClick(view, position));
        educationAdapter = new EducationAdapter(R.layout.item_education);
        mBinding.education.educationRcy.setLayoutManager(new LinearLayoutManager(this));
        mBinding.education.educationRcy.setAdapter(educationAdapter);
        educationAdapter.setOnItemChildClickListener((adapter, view, position) -> onEducationItemClick(view, position));
        // The work list reuses the education row layout, so onWorkItemClick checks the education
        // child ids.
        workAdapter = new WorkAdapter(R.layout.item_education);
        mBinding.work.workRcy.setLayoutManager(new LinearLayoutManager(this));
        mBinding.work.workRcy.setAdapter(workAdapter);
        workAdapter.setOnItemChildClickListener((adapter, view, position) -> onWorkItemClick(view, position));
        projectAdapter = new ProjectAdapter(R.layout.item_project_experience);
        mBinding.project.projectRcy.setLayoutManager(new LinearLayoutManager(this));
        mBinding.project.projectRcy.setAdapter(projectAdapter);
        projectAdapter.setOnItemChildClickListener((adapter, view, position) -> onProjectItemClick(view, position));
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; an id not listed has no effect.
        switch (v.getId()) {
            case R.id.resume_preview_click://简历预览
                // Opens the template preview for the current pid.
                ReplaceTemplateActivity.startAct(this, pid);
                break;
            case R.id.resume_name_click://修改简历名称
                // Unlike the first-run dialog, cancel here only closes the dialog and the screen
                // stays open. Confirm sends the name through createResume, which on code 1
                // replaces pid with the id in the reply.
                ResumeNameDialog dialog = new ResumeNameDialog(this);
                dialog.show();
                dialog.setOnCancelListener(new ResumeNameDialog.OnCancelListener() {
                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }
                });
                dialog.setOnConfirmListener(new ResumeNameDialog.OnConfirmListener() {
                    @Override
                    public void confirm(String content) {
                        createResume(content);
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.img_back://返回
                ActivityUtils.finishActivity(this);
                break;
            case R.id.information_open://个人信息展开
                // Every section toggle follows this pattern: the flag records whether the content
                // is shown, and it starts false, so the first click makes the content visible and
                // swaps the icon. The flag flips only after the views have changed.
                if (infoSwitch) {
                    mBinding.info.informationLayout.setVisibility(View.GONE);
                    mBinding.info.infoOnOff.setBackgroundResource(R.mipmap.ic_open_information);
                } else {
                    mBinding.info.informationLayout.setVisibility(View.VISIBLE);
                    mBinding.info.infoOnOff.setBackgroundResource(R.mipmap.ic_close_information);
                }
                infoSwitch = !infoSwitch;
                break;
            case R.id.information_recompose://重新编辑个人信息
                // Type 1 opens the personal form with just pid. Type 2 also passes editResumeBean,
                // which is still null if the details have not loaded yet. Any other type does
                // nothing.
                if (type == 1) {
                    PersonalInformationActivity.startAct(this, 1, pid);
                }else if (type==2){
                    PersonalInformationActivity.startActModify(this,2,pid,editResumeBean);
                }
                break;
            case R.id.job_open://意向职位展开
                if (jobSwitch) {
                    mBinding.job.jobRcy.setVisibility(View.GONE);
                    mBinding.job.jobOnOff.setBackgroundResource(R.mipmap.ic_open_information);
                } else {
                    mBinding.job.jobRcy.setVisibility(View.VISIBLE);
                    mBinding.job.jobOnOff.setBackgroundResource(R.mipmap.ic_close_information);
                }
                jobSwitch = !jobSwitch;
                break;
            case R.id.job_add://新增意向职位
                // Each add button opens its form in mode 1 with the resume pid. Edits from a row
                // use mode 2 with the row's own id instead.
                JobIntentionActivity.startAct(this, 1, pid);
                break;
            case R.id.education_open://教育经历展开
                if (educationSwitch) {
                    mBinding.education.educationRcy.setVisibility(View.GONE);
                    mBinding.education.educationOnOff.setBackgroundResource(R.mipmap.ic_open_information);
                } else {
                    mBinding.education.educationRcy.setVisibility(View.VISIBLE);
                    mBinding.education.educationOnOff.setBackgroundResource(R.mipmap.ic_close_information);
                }
                educationSwitch = !educationSwitch;
                break;
            case R.id.education_add://新增教育经历
                EducationActivity.startAct(this, 1, pid);
                break;
            case R.id.work_open://工作经验展开
                if (workSwitch) {
                    mBinding.work.workRcy.setVisibility(View.GONE);
                    mBinding.work.workOnOff.setBackgroundResource(R.mipmap.ic_open_information);
                } else {
                    mBinding.work.workRcy.setVisibility(View.VISIBLE);
                    mBinding.work.workOnOff.setBackgroundResource(R.mipmap.ic_close_information);
                }
                workSwitch = !workSwitch;
                break;
            case R.id.work_add://新增工作经验
                WorkExperienceActivity.startAct(this, 1, pid);
                break;
            case R.id.project_open://项目经历展开
                if (projectSwitch) {
                    mBinding.project.projectRcy.setVisibility(View.GONE);
                    mBinding.project.projectOnOff.setBackgroundResource(R.mipmap.ic_open_information);
                } else {
                    mBinding.project.projectRcy.setVisibility(View.VISIBLE);
                    mBinding.project.projectOnOff.setBackgroundResource(R.mipmap.ic_close_information);
                }
                projectSwitch = !projectSwitch;
                break;
            case R.id.project_add://新增项目经历
                ProjectExperienceActivity.startAct(this, 1, pid);
                break;
            // Tapping the avatar opens the picker; the chosen image comes back through
            // onActivityResult.
            case R.id.resume_head:
                selectImage();
                break;
        }
    }

    /**
     * 意向职位点击事件
     */
    void onJobItemClick(View view, int position) {
        // The row id comes from the adapter's current data at the tapped position. The delete
        // child posts it to this section's delete endpoint, and the modify child opens the form in
        // mode 2 with the id and the row bean.
        List<EditResumeBean.AppResqzListBean> data = jobAdapter.getData();
        int id = data.get(position).getId();
        if (view.getId() == R.id.delete_job) {
            deleteResume(HttpApi.DEL_JOB_INTENTION, id);
        } else if (view.getId() == R.id.modify_job) {
            EditResumeBean.AppResqzListBean bean = data.get(position);
            JobIntentionActivity.startActModify(this, 2, id,bean);
        }
    }

    /**
     * 教育经历点击事件
     */
    void onEducationItemClick(View view, int position) {
        // Same dispatch as the job list, using the education delete endpoint and the education
        // form.
        List<EditResumeBean.AppResjyListBean> data = educationAdapter.getData();
        int id = data.get(position).getId();
        if (view.getId() == R.id.delete_education) {
            deleteResume(HttpApi.DEL_LEARNING_EXPERIENCE, id);
        } else if (view.getId() == R.id.modify_education) {
            EditResumeBean.AppResjyListBean bean = data.get(position);
            EducationActivity.startActModify(this, 2, id, bean);
        }
    }

    /**
     * 工作经历点击事件
     */
    void onWorkItemClick(View view, int position) {
        // Work rows use the education row layout, so the delete_education and modify_education ids
        // belong to this list's own rows.
        List<EditResumeBean.AppResgzListBean> data = workAdapter.getData();
        int id = data.get(position).getId();
        if (view.getId() == R.id.delete_education) {
            deleteResume(HttpApi.DEL_WORK_EXPERIENCE, id);
        } else if (view.getId() == R.id.modify_education) {
            EditResumeBean.AppResgzListBean bean = data.get(position);
            WorkExperienceActivity.startActModify(this, 2, id, bean);
        }
    }

    /**
     * 项目经历
     */
    void onProjectItemClick(View view, int position) {
        // Project rows go to the project delete endpoint or the project form in mode 2.
        List<EditResumeBean.AppResxmListBean> data = projectAdapter.getData();
        int id = data.get(position).getId();
        if (view.getId() == R.id.delete_education) {
            deleteResume(HttpApi.DEL_PROJECT_EXPERIENCE, id);
        } else if (view.getId() == R.id.modify_education) {
            EditResumeBean.AppResxmListBean bean = data.get(position);
            ProjectExperienceActivity.startActModify(this, 2, id, bean);
        }
    }

    /**
     * 删除简历条目
     *
     * @param id 条目id
     */
    private void deleteResume(String url, int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // Posts the row id to the given endpoint. On code 1 the whole resume is reloaded, so the
        // removed row disappears through replaceData. Other codes show a failure toast, and parse
        // errors or network errors show nothing.
        RxhttpUtil.getInstance().postFrom(url, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result) {
                if (result == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 1) {
                        getResumeInformation();
                        ToastMaker.showShortToast("删除成功");
                    } else {
                        ToastMaker.showShortToast("删除失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 选择头像
     */
    private void selectImage() {
        // 自由配置选项
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setSingle(true)  //设置是否单选
                .canPreview(true) //是否可以预览图片
                .start(this, REQUEST_CODE); // 打开相册
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts on any result for REQUEST_CODE that carries an intent; a result with a null intent
        // is skipped.
        if (requestCode == REQUEST_CODE && data != null) {
            // 获取选择器返回的数据
            ArrayList<String> images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            // The selector runs in single mode, so only the first path in the result is used.
            // An empty path asks the user to pick again and uploads nothing.
            String path = images.get(0);
            if (TextUtils.isEmpty(path)) {
                ToastMaker.showShortToast("请重新选择图片");
                return;
            }
            updateUserImg(path);
        }
    }

    /**
     * 上传个人头像
     *
     * @param path 个人头像本地地址
     */
    private void updateUserImg(String path) {
        // Uploads the file at the local path under the field name upfileImg, keyed by pid. The
        // progress indicator runs from onFileStart to onFinish. Only on code 1 is the local path
        // shown in the avatar, which updates the picture without reloading the details; other
        // codes show a failure toast, and bad JSON is only logged.
        RxhttpUtil.getInstance().uploadFile(HttpApi.UP_USER_IMG, pid, "upfileImg", path, this, new RxhttpUtil.RxHttpFile() {
            @Override
            public void onFileStart() {
                showPb();
            }

            @Override
            public void onSuccess(String result) {
                if (result == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 1) {
                        Glide.with(EditResumeActivity.this).load(path).placeholder(R.mipmap.bg_resume_head).into(mBinding.info.resumeHead);
                        ToastMaker.showShortToast("上传成功");
                    } else {
                        ToastMaker.showShortToast("上传失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onProgress(int progress, long currentSize, long totalSize) {

            }

            @Override
            public void onFinish() {
                dismissPb();
            }
        });
    }

    /**
     * 各界面数据更新后，重新加载
     */
    @Override
    public void onMessageEvent(MessageEvent event) {
        // The base class handles the event first, and then this screen checks for its own event
        // code.
        super.onMessageEvent(event);
        // UPDATE_YOUR_RESUME reloads every section from the server. The sub-screens opened
        // from here return their changes this way rather than through onActivityResult.
        if (event.getCode() == EventConstant.UPDATE_YOUR_RESUME) {
            getResumeInformation();
        }
    }
}
