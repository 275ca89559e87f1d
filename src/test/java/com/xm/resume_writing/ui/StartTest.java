/*
 * Checks the splash screen's first-run and later-run paths against the test backend. Agreeing to
 * the privacy dialog stores the switch values the backend returns and leads to login. Disagreeing
 * closes the splash without starting anything. A second start after agreeing shows no dialog and,
 * with a stored user, goes to MainActivity. The last test taps the second link in the dialog's
 * terms text and lands on the agreement screen.
 */
package com.xm.resume_writing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.resume_writing.AppTestCase;
import com.xm.resume_writing.MainActivity;
import com.xm.resume_writing.R;
import com.xm.resume_writing.ui.activity.SplashActivity;
import com.xm.resume_writing.ui.activity.agreement.AgreementActivity;
import com.xm.resume_writing.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTestCase {

    @Test
    public void firstRunAgreesThenStoresSwitchesAndOpensLogin() {
        SplashActivity splash = start(SplashActivity.class);
        Dialog privacy = latestDialog();
        assertTrue(privacy.isShowing());
        click(privacy.findViewById(R.id.tv_sure));
        // the stand-in's switches ask for a splash ad, which never fills, so the app goes on
        waitFor("splash to finish", splash::isFinishing);
        // Expected values are those the test backend returns for the switches; newPlugInAds is
        // read with default -1, so a stored 0 is told apart from a missing key.
        assertEquals(1, MMKVUtils.getInt("editiongg", 0));
        assertEquals(1, MMKVUtils.getInt("editionff", 0));
        assertEquals(1, MMKVUtils.getInt("openScreen", 0));
        assertEquals(0, MMKVUtils.getInt("newPlugInAds", -1));
        follow(splash, LoginActivity.class);
    }

    @Test
    public void disagreeLeavesWithoutGoingOn() {
        SplashActivity splash = start(SplashActivity.class);
        click(latestDialog().findViewById(R.id.tv_cacel));
        // Finishing with no next started activity means disagreeing simply closes the app.
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void agreementIsRememberedAndLoggedInUserGoesToMain() {
        SplashActivity first = start(SplashActivity.class);
        click(latestDialog().findViewById(R.id.tv_sure));
        waitFor("first start to finish", first::isFinishing);
        // A stored user id makes the second start go to MainActivity instead of login.
        loggedInUser();
        // Clears recorded dialogs so the null check below sees only what the second start shows.
        ShadowDialog.reset();

        SplashActivity second = start(SplashActivity.class);
        assertNull(latestDialog());
        waitFor("second start to finish", second::isFinishing);
        follow(second, MainActivity.class);
    }

    @Test
    public void privacyDialogLinksOpenTheAgreements() {
        SplashActivity splash = start(SplashActivity.class);
        TextView terms = latestDialog().findViewById(R.id.terms_service);
        Spanned text = (Spanned) terms.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Span 0 is the user-agreement link; span 1, tapped next, opens the privacy agreement.
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[1].onClick(terms);
        AgreementActivity agreement = follow(splash, AgreementActivity.class);
        assertEquals("隐私协议", agreement.getIntent().getStringExtra("title"));
        // The agreement screen loads the URL from that constant into its WebView.
        assertEquals(HttpApi.PRIVACY_AGREEMENT, shadowOf(agreement.<android.webkit.WebView>findViewById(R.id.mWebView)).getLastLoadedUrl());
    }
}
