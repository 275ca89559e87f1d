package com.xm.resume_writing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.hx.lib_common.utils.MMKVUtils;
import com.xm.resume_writing.AppTestCase;
import com.xm.resume_writing.MainActivity;
import com.xm.resume_writing.R;
import com.xm.resume_writing.ui.activity.SplashActivity;
import com.xm.resume_writing.ui.activity.login.LoginActivity;

import org.junit.Test;

public class StartTest extends AppTestCase {

    @Test
    public void firstRunAgreesThenStoresSwitchesAndOpensLogin() {
        SplashActivity splash = start(SplashActivity.class);
        Dialog privacy = latestDialog();
        assertTrue(privacy.isShowing());
        click(privacy.findViewById(R.id.tv_sure));
        waitFor("splash to finish", splash::isFinishing);
        assertEquals(1, MMKVUtils.getInt("editiongg", 0));
        assertEquals(1, MMKVUtils.getInt("openScreen", 0));
        follow(splash, LoginActivity.class);
    }
}
