/*
 * Checks buying a membership package. Packages are listed from the server, and tapping buy with
 * none picked is refused. The picked package is highlighted, and its order's payment link opens in
 * a browser. The order stays unpaid, so the user remains without VIP.
 */
package com.xm.resume_writing.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.xm.resume_writing.AppTestCase;
import com.xm.resume_writing.R;
import com.xm.resume_writing.ui.activity.my.MemberCenterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.ResumeServer;

public class MemberCenterTest extends AppTestCase {

    @Test
    public void aPickedPackageIsHighlightedAndPaidThroughTheReturnedLinkButNoneIsRefused() {
        ResumeServer.User user = loggedInUser();
        MemberCenterActivity center = start(MemberCenterActivity.class);
        RecyclerView list = center.findViewById(R.id.mRcy);
        // One row for each package the server offers.
        waitFor("packages", () -> list.getChildCount() == server.packages.size());
        assertEquals("未开通", ((android.widget.TextView) center.findViewById(R.id.credit_card)).getText().toString());

        int orders = server.orders.size();
        click(center.findViewById(R.id.immediately_opened));
        assertEquals("请选择开通套餐", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, server.orders.size());

        clickInRow(list, 1, R.id.iten_money);
        // The picked row gets the selected background and the others keep the plain outline.
        assertEquals(R.drawable.shape_select_goods, shadowOf(row(list, 1).findViewById(R.id.iten_money).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.shape_line_square, shadowOf(row(list, 0).findViewById(R.id.iten_money).getBackground()).getCreatedFromResId());

        click(center.findViewById(R.id.immediately_opened));
        waitFor("payment link", () -> shadowOf(center).peekNextStartedActivity() != null);
        Intent browser = shadowOf(center).getNextStartedActivity();
        Map<String, Object> order = server.orders.get(server.orders.size() - 1);
        Map<String, Object> picked = server.packages.get(1);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The link is built from the order's id on the server, for example baseUrl + pay/12 for
        // order 12.
        assertEquals(server.baseUrl() + "pay/" + order.get("id"), browser.getDataString());
        assertEquals(picked.get("setmealName"), order.get("subject"));
        // The amount is the package's sjPrice turned into a string.
        assertEquals(String.valueOf(picked.get("sjPrice")), order.get("total_amount"));
        assertEquals(false, order.get("paid"));
        // Opening the link alone pays nothing, so the server's vip flag stays 0.
        assertEquals(0, user.vip);
        assertNull(shadowOf(center).getNextStartedActivity());
    }
}
