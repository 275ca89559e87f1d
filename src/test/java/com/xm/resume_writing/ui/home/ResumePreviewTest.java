/*
 * Opens the resume preview for the first server template and checks what a download does for each
 * kind of user. With no uses left and no VIP, download raises a VIP dialog that leads to the
 * member center, and no file is written. With uses left, one use is spent, the template is saved
 * as a .doc file, a download record reaches the server and share sends that file. A VIP downloads
 * without spending a use.
 */
package com.xm.resume_writing.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.hx.lib_common.config.FileConstant;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.resume_writing.AppTestCase;
import com.xm.resume_writing.R;
import com.xm.resume_writing.ui.activity.home.ResumePreviewActivity;
import com.xm.resume_writing.ui.activity.my.MemberCenterActivity;

import org.junit.Test;

import java.io.File;
import java.util.Map;

import server.ResumeServer;

public class ResumePreviewTest extends AppTestCase {

    /**
     * Passes the template's id, download address and image address as the extras the preview
     * screen reads.
     */
    private ResumePreviewActivity open() {
        Map<String, Object> template = server.templates.get(0);
        Intent intent = new Intent().putExtra("resumeid", (int) template.get("id"))
                .putExtra("resumeDowAddress", (String) template.get("downloadAddress"))
                .putExtra("resumeImgAddress", (String) template.get("modeImg"));
        return start(ResumePreviewActivity.class, intent);
    }

    /**
     * The file the app is expected to write under its file directory, for example template_7.doc
     * for a template with id 7.
     */
    private static File downloaded() {
        return new File(FileConstant.getFilePath(), "template_" + server.templates.get(0).get("id") + ".doc");
    }

    @Test
    public void withoutUsesOrVipTheVipDialogLeadsToTheMemberCenter() {
        loggedInUser();
        ResumePreviewActivity preview = open();
        assertEquals(View.GONE, preview.findViewById(R.id.preview).getVisibility());
        click(preview.findViewById(R.id.download));
        waitFor("vip dialog", () -> latestDialog() != null && latestDialog().findViewById(R.id.provisioning) != null);
        click(latestDialog().findViewById(R.id.provisioning));
        follow(preview, MemberCenterActivity.class);
        assertTrue(!downloaded().exists());
    }

    @Test
    public void aUseLeftIsSpentThenTheTemplateIsDownloadedRecordedAndShared() {
        ResumeServer.User user = loggedInUser();
        // Two uses left, so a successful download must leave exactly one.
        user.vipUseNumber = 2;
        ResumePreviewActivity preview = open();
        click(preview.findViewById(R.id.download));
        waitFor("success dialog", () -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("下载成功"));
        assertEquals(1, user.vipUseNumber);
        assertTrue(downloaded().length() > 0);
        waitFor("download record", () -> server.downloads.stream().anyMatch(d -> d.get("userid").equals(user.id)
                && d.get("resumeid").equals(server.templates.get(0).get("id"))));

        click(preview.findViewById(R.id.share));
        // Share starts a chooser whose EXTRA_INTENT carries the actual ACTION_SEND intent.
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri file = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file goes out as a content URI under the app's FileProvider authority, not as a
        // plain file path.
        assertEquals("com.xm.resume_writing.fileprovider", file.getAuthority());
        assertTrue(file.getPath().endsWith(downloaded().getName()));
    }

    @Test
    public void aVipDownloadsWithoutSpendingAUse() {
        ResumeServer.User user = loggedInUser();
        user.vip = 1;
        ResumePreviewActivity preview = open();
        click(preview.findViewById(R.id.download));
        waitFor("success dialog", () -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("下载成功"));
        assertTrue(downloaded().length() > 0);
        // A VIP download stores the VIP flag locally in MMKV and leaves the server's use count at
        // 0.
        assertEquals(1, MMKVUtils.getInt("user_vip", 0));
        assertEquals(0, user.vipUseNumber);
    }
}
