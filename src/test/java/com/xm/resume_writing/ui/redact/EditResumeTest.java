/*
 * Checks the resume editor in its two modes. With type 1, a name dialog opens first: an empty name
 * is refused, a name creates an empty resume on the server, cancel closes the editor, and an
 * unreachable server gives a failure toast. With type 2 and a pid, the editor loads the resume's
 * personal info and job intents, toggles its sections, reloads on EventBus event 102 and opens
 * template replacement. The avatar test picks an image through the image selector and checks that
 * it is uploaded and linked to the resume.
 */
package com.xm.resume_writing.ui.redact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.http.RxhttpUtil;
import com.xm.resume_writing.AppTestCase;
import com.xm.resume_writing.R;
import com.xm.resume_writing.ui.activity.redact.EditResumeActivity;
import com.xm.resume_writing.ui.activity.redact.ReplaceTemplateActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;

import server.ResumeServer;

public class EditResumeTest extends AppTestCase {

    /**
     * Opens the editor on an existing resume: type 2 with its pid.
     */
    private EditResumeActivity open(int pid) {
        return start(EditResumeActivity.class, new Intent().putExtra("type", 2).putExtra("pid", pid));
    }

    /**
     * Counts server resumes with the given name, so a wait can see one being created.
     */
    private static long resumesNamed(String name) {
        return server.resumes.values().stream().filter(r -> r.resName.equals(name)).count();
    }

    @Test
    public void aNewResumeIsNamedBeforeItIsCreatedAndCancelLeaves() throws IOException {
        loggedInUser();
        EditResumeActivity edit = start(EditResumeActivity.class, new Intent().putExtra("type", 1));
        Dialog name = latestDialog();
        click(name.findViewById(R.id.confirm_tv));
        assertEquals("请输入简历名称", ShadowToast.getTextOfLatestToast());
        // The dialog stays open after a refused name so the user can type one.
        assertTrue(name.isShowing());
        ((EditText) name.findViewById(R.id.mEditText)).setText("产品经理简历");
        click(name.findViewById(R.id.confirm_tv));
        waitFor("the resume created", () -> resumesNamed("产品经理简历") == 1);
        assertTrue(!name.isShowing());
        ResumeServer.Resume created = server.resumes.values().stream().filter(r -> r.resName.equals("产品经理简历")).findFirst().get();
        // A new resume starts with an empty personal name.
        assertEquals("", created.appResper.get("perName"));

        EditResumeActivity cancelled = start(EditResumeActivity.class, new Intent().putExtra("type", 1));
        click(latestDialog().findViewById(R.id.cancel_tv));
        assertTrue(cancelled.isFinishing());

        start(EditResumeActivity.class, new Intent().putExtra("type", 1));
        // Binding port 0 takes a free port. Closing the socket at the end of the block leaves
        // nothing listening there, so requests to this base URL fail to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            RxhttpUtil.baseUrl = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        ((EditText) latestDialog().findViewById(R.id.mEditText)).setText("离线简历");
        click(latestDialog().findViewById(R.id.confirm_tv));
        waitForToast("创建失败");
    }

    @Test
    public void anExistingResumeLoadsItsSectionsToggleAndEvent102Reloads() {
        ResumeServer.User user = loggedInUser();
        int pid = api("appRes/insRes", "userid", user.id, "resName", "运营简历").get("pid").getAsInt();
        // Fills in personal info and one job intent through the API before the editor opens, so
        // its first load shows them.
        api("appRes/upResper", "pid", pid, "perName", "张三", "perTel", "13900000000", "perAge", 26);
        api("appRes/insResqz", "pid", pid, "intension", "运营", "city", "杭州", "salary", "5-10K", "natureOfWork", "全职");
        EditResumeActivity edit = open(pid);
        waitFor("personal info", () -> ((TextView) edit.findViewById(R.id.name)).getText().toString().equals("姓名：张三"));
        assertEquals("手机号：13900000000", ((TextView) edit.findViewById(R.id.mobile)).getText().toString());

        View info = edit.findViewById(R.id.information_layout);
        assertEquals(View.GONE, info.getVisibility());
        click(edit.findViewById(R.id.information_open));
        assertEquals(View.VISIBLE, info.getVisibility());
        // The open section shows the close icon, and the closed section the open icon.
        assertEquals(R.mipmap.ic_close_information, shadowOf(edit.findViewById(R.id.info_on_off).getBackground()).getCreatedFromResId());
        click(edit.findViewById(R.id.information_open));
        assertEquals(View.GONE, info.getVisibility());
        assertEquals(R.mipmap.ic_open_information, shadowOf(edit.findViewById(R.id.info_on_off).getBackground()).getCreatedFromResId());

        RecyclerView jobs = edit.findViewById(R.id.job_rcy);
        click(edit.findViewById(R.id.job_open));
        assertEquals(View.VISIBLE, jobs.getVisibility());
        // One job intent so far, with the city label as the row's second text.
        assertEquals(1, jobs.getAdapter().getItemCount());
        assertEquals("期望城市：杭州", texts(row(jobs, 0)).get(1));

        api("appRes/insResqz", "pid", pid, "intension", "新媒体运营", "city", "上海", "salary", "10-20K", "natureOfWork", "全职");
        // Event code 102 makes the open editor reload from the server, picking up the second
        // intent added above.
        EventBus.getDefault().post(new MessageEvent(102, ""));
        waitFor("reload", () -> jobs.getAdapter().getItemCount() == 2);

        click(edit.findViewById(R.id.resume_preview_click));
        // The preview button passes the resume's pid on to template replacement.
        assertEquals(pid, follow(edit, ReplaceTemplateActivity.class).getIntent().getIntExtra("pid", 0));

        // the name button creates a resume under the new name, as its code does
        click(edit.findViewById(R.id.resume_name_click));
        ((EditText) latestDialog().findViewById(R.id.mEditText)).setText("运营简历二");
        click(latestDialog().findViewById(R.id.confirm_tv));
        waitFor("a resume under the new name", () -> resumesNamed("运营简历二") == 1);
    }

    @Test
    public void aPickedAvatarIsUploadedToTheResume() throws IOException {
        ResumeServer.User user = loggedInUser();
        int pid = api("appRes/insRes", "userid", user.id, "resName", "设计简历").get("pid").getAsInt();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A seven-byte image file in the public Pictures directory gives the selector one image to
        // list.
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "me.png"))) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        EditResumeActivity edit = open(pid);
        click(edit.findViewById(R.id.resume_head));
        // The editor starts the selector for a result; the test runs the selector with that same
        // intent and hands its result back.
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        ImageSelectorActivity selector = start(ImageSelectorActivity.class, pick.intent);
        // The selector's content view has the image ListView as its first child.
        ListView images = (ListView) ((android.view.ViewGroup) selector.findViewById(android.R.id.content)).getChildAt(0);
        // Clicking image 0 picks it and finishes the selector with a result intent.
        images.performItemClick(images.getAdapter().getView(0, null, images), 0, 0);
        assertTrue(selector.isFinishing());
        // Delivers the selector's result to the editor as if the selector had returned.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(selector).getResultIntent());

        waitForToast("上传成功");
        String userImg = (String) server.resumes.get(pid).appResper.get("userImg");
        assertTrue(userImg.startsWith(server.baseUrl() + "files/avatar_" + pid));
        // The stored file keeps all 7 bytes written above and is looked up by the name after the
        // URL's last slash.
        assertEquals(7, server.files.get(userImg.substring(userImg.lastIndexOf('/') + 1)).length);
    }
}
