/*
 * Checks the About screen: the app name and version, the cache size and its clearing, the two
 * agreement pages in the web-view screen, and the update check against the server's edition
 * record. A newer edition shows a dialog whose button opens the download link. An edition number
 * of 1 makes the check report the app as up to date.
 */
package com.xm.resume_writing.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.hx.lib_common.config.HttpApi;
import com.xm.resume_writing.AppTestCase;
import com.xm.resume_writing.R;
import com.xm.resume_writing.ui.activity.agreement.AgreementActivity;
import com.xm.resume_writing.ui.activity.my.AboutActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AboutTest extends AppTestCase {

    private static String text(AboutActivity about, int id) {
        return ((TextView) about.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutShowsTheAppClearsTheCacheAndOpensTheAgreements() throws IOException {
        // Writes a 2048-byte file into the app's cache directory before the screen opens, so the
        // size the screen reads is known.
        try (FileOutputStream cached = new FileOutputStream(new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "page.tmp"))) {
            cached.write(new byte[2048]);
        }
        AboutActivity about = start(AboutActivity.class);
        assertEquals("简历制作", text(about, R.id.app_name));
        assertEquals("版本号：V1.0", text(about, R.id.tv_version));
        // 2048 bytes shows as 2.000KB: the size in kilobytes with three decimals.
        assertEquals("2.000KB", text(about, R.id.cache_tv));
        click(about.findViewById(R.id.clear_cache_rl));
        // After clearing, the cache measures zero and is shown in bytes as 0.000B.
        assertEquals("0.000B", text(about, R.id.cache_tv));
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());

        click(about.findViewById(R.id.user_agreement));
        AgreementActivity agreement = follow(about, AgreementActivity.class);
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.tv_title)).getText().toString());
        // The agreement screen loads the URL constant from HttpApi into its WebView.
        assertEquals(HttpApi.USER_AGREEMENT, shadowOf(agreement.<android.webkit.WebView>findViewById(R.id.mWebView)).getLastLoadedUrl());
        click(agreement.findViewById(R.id.img_back));
        assertTrue(agreement.isFinishing());
        click(about.findViewById(R.id.privacy_agreement));
        // The privacy page goes through the same screen, with its URL passed as the url extra.
        assertEquals(HttpApi.PRIVACY_AGREEMENT, follow(about, AgreementActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void checkForUpdatesOffersANewerVersionElseSaysItIsTheLatest() {
        AboutActivity about = start(AboutActivity.class);
        click(about.findViewById(R.id.check_for_updates));
        waitFor("update dialog", () -> latestDialog() != null && latestDialog().findViewById(R.id.update_now) != null);
        Dialog update = latestDialog();
        assertEquals("V1.1", ((TextView) update.findViewById(R.id.version_number_tv)).getText().toString());
        assertEquals(server.edition.get("content"), ((TextView) update.findViewById(R.id.update_content)).getText().toString());
        click(update.findViewById(R.id.update_now));
        Intent download = shadowOf(about).getNextStartedActivity();
        assertEquals(server.edition.get("downloadUrl"), download.getDataString());

        // Drops the served edition number to 1 and keeps the old value.
        Object latest = server.edition.put("editionNumber", 1);
        try {
            click(about.findViewById(R.id.check_for_updates));
            waitForToast("已是最新版本");
        } finally {
            // Restored in finally so the shared server keeps its edition even if the toast never
            // comes.
            server.edition.put("editionNumber", latest);
        }
    }
}
