/*
 * Checks the template center: six tabs over a pager of template lists, each list filled from the
 * server ten templates to a page. Swipes on the refresh layout load the next page or start over.
 * The fourth tab lists only templates of type 2, and tapping a template's image opens the preview
 * with its id, download address and image address.
 */
package com.xm.resume_writing.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.xm.resume_writing.AppTestCase;
import com.xm.resume_writing.R;
import com.xm.resume_writing.ui.activity.home.ResumePreviewActivity;
import com.xm.resume_writing.ui.activity.home.TemplateActivity;
import com.xm.resume_writing.ui.fragment.TemplateFragment;

import org.junit.Test;

import java.util.Map;

public class TemplateCenterTest extends AppTestCase {

    private static RecyclerView listOf(Fragment fragment) {
        return fragment.getView().findViewById(R.id.recyclerView);
    }

    /**
     * Sends one drag gesture at x = 100: down at fromY, a move to toY 50 ms later, and up at toY
     * after 100 ms. A drag from 400 to 100 goes upward and one from 100 to 400 goes downward.
     */
    private static void swipe(View view, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void tabsListTemplatesByTypePagedAndATapOpensThePreview() {
        loggedInUser();
        TemplateActivity activity = start(TemplateActivity.class);
        ViewGroup tabs = activity.findViewById(R.id.stl);
        assertEquals(6, tabs.getChildCount());
        ViewPager pager = activity.findViewById(R.id.vp);
        // Gets the list fragment behind page 0 from the pager adapter.
        TemplateFragment all = (TemplateFragment) pager.getAdapter().instantiateItem(pager, 0);
        RecyclerView list = listOf(all);
        waitFor("first page", () -> list.getAdapter().getItemCount() == 10);

        // pull up at the bottom loads the next page
        list.scrollToPosition(9);
        // Lets the scroll settle so the refresh layout sees the list at its end before the swipe.
        idle();
        swipe(activity.findViewById(R.id.refreshLayout), 400, 100);
        // With ten per page, the second page brings the count up to every template the server
        // holds.
        waitFor("second page", () -> list.getAdapter().getItemCount() == server.templates.size());
        // pull down at the top starts again from the first page
        list.scrollToPosition(0);
        idle();
        swipe(activity.findViewById(R.id.refreshLayout), 100, 400);
        waitFor("refresh", () -> list.getAdapter().getItemCount() == 10);

        click(tabs.getChildAt(3));
        assertEquals(3, pager.getCurrentItem());
        RecyclerView concise = listOf((Fragment) pager.getAdapter().instantiateItem(pager, 3));
        // Tab index 3 maps to type 2, so the expected count is taken from the server's own data.
        long ofType = server.templates.stream().filter(t -> t.get("type").equals(2)).count();
        waitFor("templates of type 2", () -> concise.getAdapter().getItemCount() == ofType);

        clickInRow(concise, 0, R.id.imgItem);
        Map<String, Object> first = server.templates.stream().filter(t -> t.get("type").equals(2)).findFirst().get();
        Intent preview = follow(activity, ResumePreviewActivity.class).getIntent();
        assertEquals(first.get("id"), preview.getIntExtra("resumeid", 0));
        assertEquals(first.get("downloadAddress"), preview.getStringExtra("resumeDowAddress"));
        assertTrue(preview.getStringExtra("resumeImgAddress").endsWith(".png"));
    }
}
