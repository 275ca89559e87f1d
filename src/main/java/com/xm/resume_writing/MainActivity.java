/*
 * Hosts the home and mine fragments in one container and switches between them with two tabs.
 * afterViews adds both fragments, wires up the tabs and shows the first; switchTab hides every
 * fragment except the chosen one and marks the matching tab as selected.
 */
package com.xm.resume_writing;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.xm.resume_writing.databinding.ActivityMainBinding;
import com.xm.resume_writing.ui.fragment.HomeFragment;
import com.xm.resume_writing.ui.fragment.MineFragment;

/**
 * 主界面：首页和我的两个标签
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMainBinding mainBinding;
    /**
     * Created with the activity; index 0 is home and index 1 is mine, which is the order switchTab
     * and the selected states use.
     */
    private final Fragment[] fragments = {HomeFragment.createFragment(), MineFragment.createFragment()};

    @Override
    protected ViewBinding getViewBinding() {
        mainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        return mainBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.fl_container, fragment);
        }
        // commitNow adds both fragments at once, so the show and hide in switchTab act on
        // fragments that are already added.
        transaction.commitNow();
        mainBinding.tabHome.setOnClickListener(this);
        mainBinding.tabMine.setOnClickListener(this);
        switchTab(0);
    }

    @Override
    public void onClick(View v) {
        // Any click other than the mine tab selects home.
        switchTab(v.getId() == R.id.tab_mine ? 1 : 0);
    }

    private void switchTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
        // The selected state drives how each tab looks; for example, index 1 selects mine and
        // clears home.
        mainBinding.tabHome.setSelected(index == 0);
        mainBinding.tabMine.setSelected(index == 1);
    }
}
