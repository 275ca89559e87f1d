/*
 * Covers the login screen's three sign-in paths and the checks that guard them. Phone login asks
 * the server for a code, then needs the agreement tick and that code; only then are the user's id,
 * phone and number written to MMKV and the main screen opened. The refusal test steps through a
 * bad phone, a code before any was sent, a missing tick and a wrong code. Each time it expects a
 * toast and no started screen. WeChat and QQ first check the tick and whether their client is
 * installed.
 */
package com.xm.resume_writing.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.EditText;
import android.widget.TextView;

import com.hx.lib_common.utils.MMKVUtils;
import com.xm.resume_writing.AppTestCase;
import com.xm.resume_writing.MainActivity;
import com.xm.resume_writing.R;
import com.xm.resume_writing.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import server.ResumeServer;

public class LoginTest extends AppTestCase {

    @Test
    public void phoneLoginWithTheSentCodeStoresTheUserAndOpensMain() {
        LoginActivity login = start(LoginActivity.class);
        String phone = "13812345678";
        ((EditText) login.findViewById(R.id.edit_phone)).setText(phone);
        click(login.findViewById(R.id.get_code));
        waitForToast("验证码发送成功");
        TextView getCode = login.findViewById(R.id.get_code);
        // While the resend countdown runs, the button text ends in seconds and the button can't be
        // tapped again.
        assertTrue(getCode.getText().toString().endsWith("s"));
        assertTrue(!getCode.isClickable());

        click(login.findViewById(R.id.is_agree_iv));
        ((EditText) login.findViewById(R.id.edit_code)).setText(String.valueOf(server.codes.get(phone)));
        click(login.findViewById(R.id.register));
        waitFor("login", login::isFinishing);

        ResumeServer.User user = server.findUser(phone);
        assertEquals(user.id, MMKVUtils.getInt("user_id", 0));
        assertEquals(phone, MMKVUtils.getString("user_Telephone", ""));
        assertEquals(user.userNumber, MMKVUtils.getString("user_number", ""));
        follow(login, MainActivity.class);
    }

    @Test
    public void badPhoneMissingTickAndWrongCodeAreRefused() {
        LoginActivity login = start(LoginActivity.class);
        EditText phone = login.findViewById(R.id.edit_phone);
        phone.setText("12345");
        click(login.findViewById(R.id.get_code));
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
        // The bad number is refused on the device, so the server never stores a code for it.
        assertNull(server.codes.get("12345"));

        // before any code is sent, no code is right
        phone.setText("13812340000");
        ((EditText) login.findViewById(R.id.edit_code)).setText("0");
        // Ticks the agreement so that only the code can cause the refusal.
        click(login.findViewById(R.id.is_agree_iv));
        click(login.findViewById(R.id.register));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // Tapping the tick again clears it, so the next attempt, with a right code, fails on the
        // missing agreement.
        click(login.findViewById(R.id.is_agree_iv));

        click(login.findViewById(R.id.get_code));
        waitForToast("验证码发送成功");
        ((EditText) login.findViewById(R.id.edit_code)).setText(String.valueOf(server.codes.get("13812340000")));
        click(login.findViewById(R.id.register));
        assertEquals("请先同意简历制作用户协议、隐私政策", ShadowToast.getTextOfLatestToast());

        click(login.findViewById(R.id.is_agree_iv));
        ((EditText) login.findViewById(R.id.edit_code)).setText("000000");
        click(login.findViewById(R.id.register));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(server.findUser("13812340000"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void weChatAndQqLoginCheckTheTickAndTheClient() {
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.login_wechat));
        assertEquals("请先同意简历制作用户协议、隐私政策", ShadowToast.getTextOfLatestToast());

        click(login.findViewById(R.id.is_agree_iv));
        click(login.findViewById(R.id.login_wechat));
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        click(login.findViewById(R.id.login_qq));
        assertEquals("请安装QQ客户端", ShadowToast.getTextOfLatestToast());

        // with the client installed, the sign-in stand-in reports that no service answers
        ShadowPackageManager packages = shadowOf(login.getPackageManager());
        ComponentName weChat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        // Registers an activity with a MAIN/LAUNCHER filter under the client's package so the
        // package manager lists it, and the login screen goes on past the install check.
        packages.addActivityIfNotPresent(weChat);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(weChat, launcher);
        // The count taken now lets the wait spot the next toast, which may come from a background
        // callback.
        int toasts = ShadowToast.shownToastCount();
        click(login.findViewById(R.id.login_wechat));
        waitFor("sign-in error toast", () -> ShadowToast.shownToastCount() > toasts);
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains("授权失败"));
        // A failed sign-in stores no user id and starts no screen.
        assertEquals(0, MMKVUtils.getInt("user_id", 0));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
