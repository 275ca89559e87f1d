/*
 * Starts the main screen with a logged-in user and checks its two tabs and the home page. The
 * fragment manager holds the home and mine fragments in that order. Tab clicks swap which fragment
 * is visible and mark the tab selected. The home banner has two pages that turn on the main
 * looper's clock, and each banner page and shortcut button starts its own screen, checked through
 * follow.
 */
package com.xm.resume_writing.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.hx.lib_common.utils.MMKVUtils;
import com.ms.banner.Banner;
import com.xm.resume_writing.AppTestCase;
import com.xm.resume_writing.MainActivity;
import com.xm.resume_writing.R;
import com.xm.resume_writing.ui.activity.home.CreateRecordActivity;
import com.xm.resume_writing.ui.activity.home.DownloadRecordActivity;
import com.xm.resume_writing.ui.activity.home.TemplateActivity;
import com.xm.resume_writing.ui.activity.my.MemberCenterActivity;
import com.xm.resume_writing.ui.activity.redact.EditResumeActivity;
import com.xm.resume_writing.ui.fragment.HomeFragment;
import com.xm.resume_writing.ui.fragment.MineFragment;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

public class MainAndHomeTest extends AppTestCase {

    @Test
    public void mainShowsHomeAndSwitchesToMine() {
        loggedInUser();
        MainActivity main = start(MainActivity.class);
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        // Index 0 is the home fragment and index 1 the mine fragment, as the instanceof check
        // below confirms.
        Fragment home = fragments.get(0);
        Fragment mine = fragments.get(1);
        assertTrue(home instanceof HomeFragment && mine instanceof MineFragment);
        assertTrue(home.isVisible());
        assertFalse(mine.isVisible());

        click(main.findViewById(R.id.tab_mine));
        assertTrue(mine.isVisible());
        assertFalse(home.isVisible());
        assertTrue(main.findViewById(R.id.tab_mine).isSelected());

        click(main.findViewById(R.id.tab_home));
        assertTrue(home.isVisible());
    }

    @Test
    public void bannerTurnsByItselfAndItsPagesAndShortcutsOpenTheirScreens() {
        loggedInUser();
        MainActivity main = start(MainActivity.class);
        Banner banner = main.findViewById(R.id.banner);
        // The banner's first child is the ViewPager that holds its pages.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(0, pages.getCurrentItem());
        // Moving the main looper's clock three seconds forward lets the banner turn by itself from
        // page 0 to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, pages.getCurrentItem());

        // Page 0 of the banner opens the template center and page 1 the member center.
        click(pages.getChildAt(0));
        follow(main, TemplateActivity.class);
        click(pages.getChildAt(1));
        follow(main, MemberCenterActivity.class);

        click(main.findViewById(R.id.template_center));
        follow(main, TemplateActivity.class);
        click(main.findViewById(R.id.download_record));
        follow(main, DownloadRecordActivity.class);
        click(main.findViewById(R.id.membership_center));
        follow(main, MemberCenterActivity.class);
        click(main.findViewById(R.id.create_record));
        follow(main, CreateRecordActivity.class);
        click(main.findViewById(R.id.write_resume));
        // Write resume opens the editor with type 1, the new-resume mode, unlike the type 2 used
        // for an existing resume.
        assertEquals(1, follow(main, EditResumeActivity.class).getIntent().getIntExtra("type", 0));
    }
}
