/*
 * Tests the screen that renders a résumé in a template. openPreview seeds a user and a résumé
 * through the API, picks the template at index 2 and checks that the preview got the résumé's pid
 * and that template's modeName. generatedPdf and shared read back the documents the app produced,
 * from the server's stored files and from the share intent, so the tests compare content rather
 * than the UI. One test previews, shares, switches template in the dialog and regenerates; the
 * other checks that download sends a non-VIP to the member centre or spends one VIP use.
 */
package com.xm.resume_writing.ui.redact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hx.lib_common.config.FileConstant;
import com.xm.resume_writing.AppTestCase;
import com.xm.resume_writing.R;
import com.xm.resume_writing.ui.activity.my.MemberCenterActivity;
import com.xm.resume_writing.ui.activity.redact.CustomResumePreviewActivity;
import com.xm.resume_writing.ui.activity.redact.ReplaceTemplateActivity;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import server.ResumeServer;

public class ResumeOutputTest extends AppTestCase {
    /**
     * Both fields are set by openPreview, so every test calls it first; the tests then change the
     * user's VIP fields directly on this server object.
     */
    private ResumeServer.User user;
    private int pid;

    private CustomResumePreviewActivity openPreview() {
        user = loggedInUser();
        pid = api("appRes/insRes", "userid", user.id, "resName", "王五的简历").get("pid").getAsInt();
        // The name and age stored here give the generated document content to check, such as 王五.
        api("appRes/upResper", "pid", pid, "perName", "王五", "perAge", 30);
        ReplaceTemplateActivity templates = start(ReplaceTemplateActivity.class, new Intent().putExtra("pid", pid));
        RecyclerView list = templates.findViewById(R.id.mRcy);
        waitFor("templates", () -> list.getAdapter().getItemCount() == server.templates.size());
        // Row 2 is the template the next lines compare against, through server.templates.get(2).
        clickInRow(list, 2, R.id.imgItem);
        CustomResumePreviewActivity preview = follow(templates, CustomResumePreviewActivity.class);
        Map<String, Object> template = server.templates.get(2);
        assertEquals(pid, preview.getIntent().getIntExtra("pid", 0));
        assertEquals(template.get("modeName"), preview.getIntent().getStringExtra("modeName"));
        return preview;
    }

    private static String generated(String address) {
        // The server keeps files under the last path segment of their address, so "a/b/x.html" is
        // looked up as "x.html" and decoded as UTF-8.
        return new String(server.files.get(address.substring(address.lastIndexOf('/') + 1)), StandardCharsets.UTF_8);
    }

    /**
     * Taps 预览 until the page it opens is the résumé generated in the template, as generating
     * answers on another thread, and returns that page.
     */
    private static String generatedPdf(CustomResumePreviewActivity preview, String modeName) {
        String[] page = new String[1];
        waitFor("the pdf link in " + modeName, () -> {
            click(preview.findViewById(R.id.preview));
            Intent browser = shadowOf(preview).getNextStartedActivity();
            // No activity started yet means generation has not answered; returning false makes
            // waitFor tap again.
            if (browser == null) return false;
            assertTrue(browser.getDataString().endsWith(".html"));
            page[0] = generated(browser.getDataString());
            // A page in another template does not contain modeName, so after a template switch an
            // earlier page is retried instead of accepted.
            return page[0].contains(modeName);
        });
        return page[0];
    }

    /**
     * Shares the résumé (a VIP's share downloads it first) and reads the document that was sent.
     */
    private static String shared(CustomResumePreviewActivity preview) {
        click(preview.findViewById(R.id.share));
        waitFor("the share", () -> shadowOf(preview).peekNextStartedActivity() != null);
        // The started intent carries the actual send intent in EXTRA_INTENT, as a chooser does,
        // and the file is read from the app's file directory under the stream Uri's last segment.
        Intent send = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri file = send.getParcelableExtra(Intent.EXTRA_STREAM);
        return new String(readAll(new File(FileConstant.getFilePath(), file.getLastPathSegment())), StandardCharsets.UTF_8);
    }

    @Test
    public void theResumeIsGeneratedPreviewedAsPdfAndRegeneratedAndSharedInAnotherTemplate() {
        CustomResumePreviewActivity preview = openPreview();
        // VIP is granted only after opening; the share below relies on it to download the document
        // before sending it.
        user.vip = 1;
        assertEquals(View.VISIBLE, preview.findViewById(R.id.preview).getVisibility());
        String document = generatedPdf(preview, (String) server.templates.get(2).get("modeName"));
        assertTrue(document.contains("王五"));
        // The shared file must match the previewed page byte for byte once decoded.
        assertEquals(document, shared(preview));

        click(preview.findViewById(R.id.template));
        Dialog models = latestDialog();
        RecyclerView list = models.findViewById(R.id.mRcy);
        waitFor("templates in the dialog", () -> list.getAdapter().getItemCount() == server.templates.size());
        clickInRow(list, 4, R.id.modeImg);
        // Tapping a row marks it by giving its item_click view the shape_select_goods background.
        assertEquals(R.drawable.shape_select_goods, shadowOf(row(list, 4).findViewById(R.id.item_click).getBackground()).getCreatedFromResId());
        click(models.findViewById(R.id.confirm));
        assertTrue(!models.isShowing());
        String other = (String) server.templates.get(4).get("modeName");
        generatedPdf(preview, other);
        assertTrue(shared(preview).contains(other));
    }

    @Test
    public void downloadSpendsAUseOrAsksForVip() {
        CustomResumePreviewActivity preview = openPreview();
        click(preview.findViewById(R.id.download));
        // Without VIP, download opens a dialog whose provisioning button leads to
        // MemberCenterActivity.
        waitFor("vip dialog", () -> latestDialog() != null && latestDialog().findViewById(R.id.provisioning) != null);
        click(latestDialog().findViewById(R.id.provisioning));
        follow(preview, MemberCenterActivity.class);

        // With one use left, a successful download must spend it, bringing the count to 0.
        user.vipUseNumber = 1;
        click(preview.findViewById(R.id.download));
        waitFor("success dialog", () -> texts(latestDialog().getWindow().getDecorView()).contains("下载成功"));
        assertEquals(0, user.vipUseNumber);
        // Exactly one downloaded file whose name starts with resume_ and the pid is expected.
        File[] files = new File(FileConstant.getFilePath()).listFiles((dir, name) -> name.startsWith("resume_" + pid));
        assertEquals(1, files.length);
        assertTrue(new String(readAll(files[0]), StandardCharsets.UTF_8).contains("王五"));
    }

    /**
     * The checked IOException is rethrown unchecked so readAll can be called inside expressions
     * and lambdas.
     */
    private static byte[] readAll(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
