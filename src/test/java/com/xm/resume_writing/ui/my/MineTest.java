/*
 * Checks the Mine tab, reached from the main screen's tab bar. Its header shows the user's phone
 * and login state. The VIP bar follows the user_vip and editionff values in MMKV: a VIP sees no
 * open button, and editionff 0 hides the bar. Its rows copy the support QQ number, open feedback
 * and about, close the account on the server, and log out. Closing and logging out are confirmed
 * through a dialog and end on the login screen.
 */
package com.xm.resume_writing.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hx.lib_common.utils.MMKVUtils;
import com.xm.resume_writing.AppTestCase;
import com.xm.resume_writing.MainActivity;
import com.xm.resume_writing.R;
import com.xm.resume_writing.ui.activity.login.LoginActivity;
import com.xm.resume_writing.ui.activity.my.AboutActivity;
import com.xm.resume_writing.ui.activity.my.FeedbackActivity;
import com.xm.resume_writing.ui.activity.my.MemberCenterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.ResumeServer;

public class MineTest extends AppTestCase {

    /**
     * Starts the main screen and switches to the Mine tab, so callers must set MMKV values first.
     */
    private MainActivity openMine() {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.tab_mine));
        return main;
    }

    @Test
    public void mineShowsTheLoginAndVipStateAndItsRowsOpenTheirScreens() {
        ResumeServer.User user = loggedInUser();
        // editionff 1 is needed for the VIP bar to be shown at all.
        MMKVUtils.put("editionff", 1);
        MainActivity main = openMine();
        assertEquals(user.userTelephone, ((TextView) main.findViewById(R.id.nickname)).getText().toString());
        assertEquals("已登录", ((TextView) main.findViewById(R.id.signature)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.vip_layout).getVisibility());
        assertEquals("开通超级VIP会员", ((TextView) main.findViewById(R.id.vip_tv)).getText().toString());
        click(main.findViewById(R.id.open));
        follow(main, MemberCenterActivity.class);

        RecyclerView rows = main.findViewById(R.id.mRcy);
        // Row order is fixed: 0 copies the support number, 1 opens feedback, 2 about, 3 account
        // closing, 4 logout.
        clickInRow(rows, 0, R.id.item_click);
        assertEquals("复制客服QQ号成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals("100000001", copied);
        assertTrue(texts(row(rows, 0)).contains("客服QQ：" + copied));
        clickInRow(rows, 1, R.id.item_click);
        follow(main, FeedbackActivity.class);
        clickInRow(rows, 2, R.id.item_click);
        follow(main, AboutActivity.class);
    }

    @Test
    public void aVipSeesNoOpenButtonAndTheBarHidesWhenSwitchedOff() {
        loggedInUser();
        MMKVUtils.put("user_vip", 1);
        MMKVUtils.put("editionff", 1);
        MainActivity vip = openMine();
        assertEquals("您已开通超级VIP会员", ((TextView) vip.findViewById(R.id.vip_tv)).getText().toString());
        assertEquals(View.GONE, vip.findViewById(R.id.open).getVisibility());

        // Set after the first screen is built, so the new screen opened next reads editionff 0.
        MMKVUtils.put("editionff", 0);
        assertEquals(View.GONE, openMine().findViewById(R.id.vip_layout).getVisibility());
    }

    @Test
    public void closingTheAccountDeletesItOnTheServerAndLoggingOutClearsTheUser() {
        ResumeServer.User user = loggedInUser();
        MainActivity main = openMine();
        RecyclerView rows = main.findViewById(R.id.mRcy);
        clickInRow(rows, 3, R.id.item_click);
        // tv_right confirms the dialog; tv_left, used below, cancels it.
        click(latestDialog().findViewById(R.id.tv_right));
        // Closing the account finishes in the background, and the stored id reaching 0 marks its
        // end.
        waitFor("account closed", () -> MMKVUtils.getInt("user_id", 0) == 0);
        assertFalse(server.users.containsKey(user.id));
        follow(main, LoginActivity.class);

        // A fresh logged-in user for the logout half, since the first one was just deleted.
        loggedInUser();
        MMKVUtils.put("user_vip", 1);
        MainActivity again = openMine();
        clickInRow(again.findViewById(R.id.mRcy), 4, R.id.item_click);
        click(latestDialog().findViewById(R.id.tv_left));
        assertTrue(MMKVUtils.getInt("user_id", 0) > 0);
        clickInRow(again.findViewById(R.id.mRcy), 4, R.id.item_click);
        click(latestDialog().findViewById(R.id.tv_right));
        assertEquals(0, MMKVUtils.getInt("user_id", 0));
        assertNull(MMKVUtils.getString("user_Telephone", null));
        assertEquals(0, MMKVUtils.getInt("user_vip", 0));
        follow(again, LoginActivity.class);
    }
}
