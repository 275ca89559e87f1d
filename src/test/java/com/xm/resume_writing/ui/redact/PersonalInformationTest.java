/*
 * Drives the personal-information form of a brand-new résumé against the in-test ResumeServer. It
 * creates the résumé through the name dialog and opens the form from the edit screen. It then
 * checks that saving is refused step by step (gender first, then education), fills the pickers and
 * checks what the server stored. Finally it reopens the résumé in load mode, checks the form is
 * prefilled and renames it, reading the same appResper map before and after.
 */
package com.xm.resume_writing.ui.redact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.xm.resume_writing.AppTestCase;
import com.xm.resume_writing.R;
import com.xm.resume_writing.ui.activity.redact.EditResumeActivity;
import com.xm.resume_writing.ui.activity.redact.PersonalInformationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.ResumeServer;

public class PersonalInformationTest extends AppTestCase {

    @Test
    public void aNewResumesInformationIsFilledWithPickersThenEditedFromWhatItHolds() {
        ResumeServer.User user = loggedInUser();
        // Type 1 makes the edit screen ask for a new résumé's name in a dialog, which the next two
        // lines fill and confirm.
        EditResumeActivity edit = start(EditResumeActivity.class, new Intent().putExtra("type", 1));
        ((EditText) latestDialog().findViewById(R.id.mEditText)).setText("财务简历");
        click(latestDialog().findViewById(R.id.confirm_tv));
        // Creation answers asynchronously, so this waits until the server holds a résumé with that
        // name before looking it up.
        waitFor("the resume created", () -> server.resumes.values().stream().anyMatch(r -> r.resName.equals("财务简历")));
        ResumeServer.Resume resume = server.resumes.values().stream().filter(r -> r.resName.equals("财务简历")).findFirst().get();

        // the screen learns the new resume's id when the reply reaches it, after the server has it
        Intent[] opened = new Intent[1];
        // Each try taps the edit button again and takes the started intent off the queue, retrying
        // until its pid equals the server's id.
        waitFor("the form for the new resume", () -> {
            click(edit.findViewById(R.id.information_recompose));
            opened[0] = shadowOf(edit).getNextStartedActivity();
            return opened[0].getIntExtra("pid", 0) == resume.id;
        });
        // The intent was already consumed by getNextStartedActivity, so the form is started from
        // it directly rather than through follow.
        PersonalInformationActivity add = start(PersonalInformationActivity.class, opened[0]);
        type(add, R.id.et_name, "李四");
        type(add, R.id.et_postbox, "lisi@example.com");
        type(add, R.id.et_desired_position, "会计");
        type(add, R.id.et_professional_skill, "财务报表");
        type(add, R.id.et_mobile, "13700000000");
        type(add, R.id.et_self_evaluation, "细致");
        click(add.findViewById(R.id.tv_save));
        // Text fields alone are not enough: the first check that blocks saving is the gender
        // picker.
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.tv_gender));
        // Picker indexes map to stored values as asserted below: gender 1 is 女, age 7 is 25,
        // experience 3 is 1-3年, education 2 is 本科.
        pickOption(1);
        click(add.findViewById(R.id.tv_age));
        pickOption(7);
        click(add.findViewById(R.id.tv_work_experience));
        pickOption(3);
        click(add.findViewById(R.id.tv_save));
        assertEquals("请选择学历", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.tv_education));
        pickOption(2);
        click(add.findViewById(R.id.tv_save));
        waitFor("saved", add::isFinishing);

        Map<String, Object> info = resume.appResper;
        assertEquals("李四", info.get("perName"));
        assertEquals("女", info.get("perSex"));
        // The age is stored as the integer 25, while the form later shows it as the text "25".
        assertEquals(25, info.get("perAge"));
        assertEquals("1-3年", info.get("experience"));
        assertEquals("本科", info.get("education"));
        assertEquals("lisi@example.com", info.get("perMeail"));

        // Type 2 with a pid loads an existing résumé instead of asking for a name.
        EditResumeActivity loaded = start(EditResumeActivity.class, new Intent().putExtra("type", 2).putExtra("pid", resume.id));
        // The name label carries the 姓名： prefix, so matching it shows the load has reached the
        // screen.
        waitFor("loaded", () -> textOf(loaded, R.id.name).equals("姓名：李四"));
        click(loaded.findViewById(R.id.information_recompose));
        PersonalInformationActivity modify = follow(loaded, PersonalInformationActivity.class);
        assertEquals("女", textOf(modify, R.id.tv_gender));
        assertEquals("25", textOf(modify, R.id.tv_age));
        assertEquals("13700000000", textOf(modify, R.id.et_mobile));
        // An empty name makes save refuse with 请输入名称 and leaves the form open.
        type(modify, R.id.et_name, "");
        click(modify.findViewById(R.id.tv_save));
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.et_name, "李思");
        click(modify.findViewById(R.id.tv_save));
        waitFor("saved and reloaded", () -> textOf(loaded, R.id.name).equals("姓名：李思"));
        assertTrue(modify.isFinishing());
        // The rename sends the whole form again, and education must keep the value chosen in the
        // first save.
        assertEquals("本科", info.get("education"));
    }
}
