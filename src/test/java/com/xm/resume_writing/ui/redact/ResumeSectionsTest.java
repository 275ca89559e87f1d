/*
 * Each test seeds one row of a section through the API and then adds a second row through the
 * screen. The edit therefore targets row 1, and the deletes go from two rows down to none. The
 * helpers share the resume and edit fields that openResume sets, and each test calls them in the
 * order add, save, modify, save, delete. The server keeps the sections under the short keys qz,
 * jy, gz and xm. Each test checks both the form's refusal toasts and the values stored for each
 * row.
 */
package com.xm.resume_writing.ui.redact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.xm.resume_writing.AppTestCase;
import com.xm.resume_writing.R;
import com.xm.resume_writing.ui.activity.redact.EditResumeActivity;
import com.xm.resume_writing.ui.activity.redact.EducationActivity;
import com.xm.resume_writing.ui.activity.redact.JobIntentionActivity;
import com.xm.resume_writing.ui.activity.redact.ProjectExperienceActivity;
import com.xm.resume_writing.ui.activity.redact.WorkExperienceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.ResumeServer;

/**
 * Each section is added through its screen, its second row edited (the edit reaches that row, not
 * another) and its rows deleted down to none, all from the résumé screen, which reloads after each.
 */
public class ResumeSectionsTest extends AppTestCase {
    /**
     * This is the server's record, whose section lists change as the app saves, so the tests read
     * it again after each step.
     */
    private ResumeServer.Resume resume;
    private EditResumeActivity edit;

    /**
     * The résumé is created through the API rather than the name dialog, and the edit screen opens
     * in load mode (type 2) on it.
     */
    private void openResume() {
        ResumeServer.User user = loggedInUser();
        int pid = api("appRes/insRes", "userid", user.id, "resName", "简历").get("pid").getAsInt();
        resume = server.resumes.get(pid);
        edit = start(EditResumeActivity.class, new Intent().putExtra("type", 2).putExtra("pid", pid));
    }

    /**
     * A new row is opened with type 1 and the résumé id as pid, unlike an edit, which uses type 2
     * and the row's id.
     */
    private <T extends Activity> T add(int addButton, Class<T> screen) {
        click(edit.findViewById(addButton));
        T form = follow(edit, screen);
        assertEquals(1, form.getIntent().getIntExtra("type", 0));
        assertEquals(resume.id, form.getIntent().getIntExtra("pid", 0));
        return form;
    }

    private void save(Activity form) {
        click(form.findViewById(R.id.tv_save));
        // The form finishes on a successful save, so the toast is checked only after waiting for
        // that.
        waitFor("saved", form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * This waits until the list shows as many rows as the server holds, so row 1 exists before its
     * button is tapped. With the seeded row at index 0, row 1 is the one added through the screen.
     */
    private <T extends Activity> T modify(RecyclerView list, String section, Class<T> screen, int modifyButton) {
        List<Map<String, Object>> rows = resume.sections.get(section);
        waitFor("rows loaded", () -> list.getAdapter().getItemCount() == rows.size());
        clickInRow(list, 1, modifyButton);
        T form = follow(edit, screen);
        assertEquals(2, form.getIntent().getIntExtra("type", 0));
        // For an edit the pid carries the row's own id, not the résumé's.
        assertEquals(rows.get(1).get("id"), form.getIntent().getIntExtra("pid", 0));
        return form;
    }

    /**
     * This needs two rows. It remembers row 1's id and deletes row 0, so the survivor must be that
     * id at index 0, and then it deletes the last row.
     */
    private void delete(RecyclerView list, String section, int deleteButton) {
        List<Map<String, Object>> rows = resume.sections.get(section);
        Object kept = rows.get(1).get("id");
        clickInRow(list, 0, deleteButton);
        waitForToast("删除成功");
        waitFor("reload", () -> list.getAdapter().getItemCount() == 1);
        // rows was fetched before the delete, so these checks expect the server to remove entries
        // from that same list rather than replace it.
        assertEquals(1, rows.size());
        assertEquals(kept, rows.get(0).get("id"));

        clickInRow(list, 0, deleteButton);
        waitFor("the last row gone", () -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, rows.size());
    }

    @Test
    public void jobIntentions() {
        openResume();
        // The seeded row becomes index 0 of the qz section.
        api("appRes/insResqz", "pid", resume.id, "intension", "测试", "city", "北京", "salary", "5-10K", "natureOfWork", "全职");
        JobIntentionActivity add = add(R.id.job_add, JobIntentionActivity.class);
        type(add, R.id.et_position, "开发");
        click(add.findViewById(R.id.tv_save));
        // With only the position typed, the first field save asks for is the city.
        assertEquals("请输入期望城市", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_city, "深圳");
        click(add.findViewById(R.id.tv_salary));
        // Salary option 3 is stored as 10-20K and nature-of-work option 2 as 实习, as asserted after
        // the save.
        pickOption(3);
        click(add.findViewById(R.id.tv_save));
        assertEquals("请选择工作性质", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.tv_nature_of_work));
        pickOption(2);
        save(add);
        Map<String, Object> added = resume.sections.get("qz").get(1);
        assertEquals("10-20K", added.get("salary"));
        assertEquals("实习", added.get("natureOfWork"));

        RecyclerView list = edit.findViewById(R.id.job_rcy);
        JobIntentionActivity modify = modify(list, "qz", JobIntentionActivity.class, R.id.modify_job);
        assertEquals("深圳", textOf(modify, R.id.et_city));
        type(modify, R.id.et_city, "广州");
        save(modify);
        assertEquals("广州", added.get("city"));
        // Row 0 keeping 北京 shows the edit reached only the row it was opened for.
        assertEquals("北京", resume.sections.get("qz").get(0).get("city"));
        delete(list, "qz", R.id.delete_job);
    }

    @Test
    public void education() {
        openResume();
        api("appRes/insResjy", "pid", resume.id, "school", "一中", "education", "高中", "major", "理科", "startTime", "2010-09-01", "endTime", "2013-06-30", "experience", "班长");
        EducationActivity add = add(R.id.education_add, EducationActivity.class);
        type(add, R.id.et_williams_college, "某大学");
        click(add.findViewById(R.id.tv_degree_level));
        pickOption(2);
        type(add, R.id.et_major, "计算机");
        click(add.findViewById(R.id.tv_save));
        // Degree, school and major are filled, yet save still refuses until both dates are picked.
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.tv_admission_date));
        // The picked date is stored zero-padded, as 2013-09-01.
        pickDate(2013, 9, 1);
        click(add.findViewById(R.id.tv_graduation_time));
        pickDate(2017, 6, 30);
        type(add, R.id.et_association_activity, "学生会");
        save(add);
        Map<String, Object> added = resume.sections.get("jy").get(1);
        assertEquals("本科", added.get("education"));
        assertEquals("2013-09-01", added.get("startTime"));
        assertEquals("2017-06-30", added.get("endTime"));

        RecyclerView list = edit.findViewById(R.id.education_rcy);
        EducationActivity modify = modify(list, "jy", EducationActivity.class, R.id.modify_education);
        assertEquals("计算机", textOf(modify, R.id.et_major));
        type(modify, R.id.et_major, "软件工程");
        save(modify);
        assertEquals("软件工程", added.get("major"));
        assertEquals("理科", resume.sections.get("jy").get(0).get("major"));
        delete(list, "jy", R.id.delete_education);
    }

    @Test
    public void workExperience() {
        openResume();
        api("appRes/insResgz", "pid", resume.id, "companyName", "甲公司", "intendedPos", "助理", "wokeCon", "整理", "startTime", "2015-01-01", "endTime", "2016-01-01");
        WorkExperienceActivity add = add(R.id.work_add, WorkExperienceActivity.class);
        type(add, R.id.et_company_name, "乙公司");
        type(add, R.id.et_job_title, "工程师");
        click(add.findViewById(R.id.tv_save));
        assertEquals("请输入工作内容", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_job_content, "写代码");
        click(add.findViewById(R.id.tv_entry_date));
        pickDate(2016, 2, 29);
        click(add.findViewById(R.id.tv_departure_time));
        // The assertions expect a picked 31 February 2020 to be stored as 2020-02-29, the last day
        // of that month, while 29 February 2016 is kept as picked.
        pickDate(2020, 2, 31);
        save(add);
        Map<String, Object> added = resume.sections.get("gz").get(1);
        assertEquals("2016-02-29", added.get("startTime"));
        assertEquals("2020-02-29", added.get("endTime"));

        RecyclerView list = edit.findViewById(R.id.work_rcy);
        // Work and project rows carry their edit and delete buttons under the modify_education and
        // delete_education ids.
        WorkExperienceActivity modify = modify(list, "gz", WorkExperienceActivity.class, R.id.modify_education);
        type(modify, R.id.et_job_title, "高级工程师");
        save(modify);
        assertEquals("高级工程师", added.get("intendedPos"));
        assertEquals("助理", resume.sections.get("gz").get(0).get("intendedPos"));
        delete(list, "gz", R.id.delete_education);
    }

    @Test
    public void projectExperience() {
        openResume();
        api("appRes/insResxm", "pid", resume.id, "projectName", "旧项目", "intendedPos", "成员", "projectCon", "内容", "projectRes", "测试", "startTime", "2018-01-01", "endTime", "2018-06-01");
        ProjectExperienceActivity add = add(R.id.project_add, ProjectExperienceActivity.class);
        // Project save checks the dates first: with none, or with only the start picked, it asks
        // for both.
        click(add.findViewById(R.id.tv_save));
        assertEquals("请选择起止时间", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.tv_start_time));
        pickDate(2019, 3, 1);
        click(add.findViewById(R.id.tv_save));
        assertEquals("请选择起止时间", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.tv_end_time));
        pickDate(2019, 12, 1);
        type(add, R.id.et_project_name, "新项目");
        type(add, R.id.et_role, "负责人");
        type(add, R.id.et_project_content, "搭建");
        click(add.findViewById(R.id.tv_save));
        // With dates and the other fields filled, the remaining missing field is project_role, the
        // duties, which the edit form shows again below.
        assertEquals("请输入项目职责", ShadowToast.getTextOfLatestToast());
        type(add, R.id.project_role, "统筹");
        save(add);
        Map<String, Object> added = resume.sections.get("xm").get(1);
        assertEquals("2019-03-01", added.get("startTime"));

        RecyclerView list = edit.findViewById(R.id.project_rcy);
        ProjectExperienceActivity modify = modify(list, "xm", ProjectExperienceActivity.class, R.id.modify_education);
        assertEquals("统筹", textOf(modify, R.id.project_role));
        type(modify, R.id.et_project_name, "新项目二期");
        save(modify);
        assertEquals("新项目二期", added.get("projectName"));
        assertEquals("旧项目", resume.sections.get("xm").get(0).get("projectName"));
        delete(list, "xm", R.id.delete_education);
        // Deleting rows must not open any screen from the résumé page.
        assertNull(shadowOf(edit).getNextStartedActivity());
    }
}
