/*
 * Shows the template center: a ViewPager with one TemplateFragment page per entry of mTypeId, and
 * a sliding tab strip whose labels come from mTitles. afterViews fills the fragment list, attaches
 * the adapter and then the tab strip. After that it may request an ad, depending on two stored
 * flags.
 */
package com.xm.resume_writing.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.flyco.tablayout.SlidingTabLayout;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ViewFindUtils;
import com.xm.resume_writing.R;
import com.xm.resume_writing.advertising.CSJAdvHelper;
import com.xm.resume_writing.advertising.OnSuccessListener;
import com.xm.resume_writing.databinding.ActivityTemplateBinding;
import com.xm.resume_writing.ui.fragment.TemplateFragment;

import java.util.ArrayList;

public class TemplateActivity extends BaseActivity implements View.OnClickListener {
    private ActivityTemplateBinding templateBinding;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * mTitles and mTypeId are parallel by index, so the tab at position i shows the fragment built
     * from mTypeId[i]; position 2 shows "表格" and uses type 0. Both arrays must stay the same
     * length, because getCount uses the fragment list size and getPageTitle indexes mTitles.
     */
    private final String[] mTitles = {"全部", "单页", "表格", "简洁", "双栏", "四页"};
    private final int[] mTypeId = {-1, 1, 0, 2, 3, 4};
    private MyPagerAdapter mAdapter;

    private TTAdNative mTTAdNative;
    private TTNativeExpressAd mTTAd;

    public static void startAct(Activity activity) {
        Intent intent = new Intent(activity, TemplateActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        // The binding is kept in a field so afterViews can reach the title bar through it.
        templateBinding = ActivityTemplateBinding.inflate(getLayoutInflater());
        return templateBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        templateBinding.baseTitle.tvTitle.setText("模板中心");
        templateBinding.baseTitle.imgBack.setOnClickListener(this);
        // Fragments are created in mTypeId order, and before the adapter is set, because getCount
        // reads the size of this list.
        for (int typeId : mTypeId) {
            mFragments.add(TemplateFragment.getInstance(typeId));
        }

        View decorView = getWindow().getDecorView();

        ViewPager vp = ViewFindUtils.find(decorView, R.id.vp);

        vp.setAdapter(mAdapter = new MyPagerAdapter(getSupportFragmentManager()));
        SlidingTabLayout tabLayout = ViewFindUtils.find(decorView, R.id.stl);
        // The tab strip is bound after the adapter is attached, since it takes its tab labels from
        // the adapter's page titles.
        tabLayout.setViewPager(vp);


        // 判断是否开启广告
        if (MMKVUtils.getInt(AppConstant.SPKey.EDITIONGG, 0) != 1) {
            return;
        }
        // The ad request only runs when the stored EDITIONGG value is exactly 1; the default of 0
        // leaves ads off.
        loadAdvertisement();
    }

    private void loadAdvertisement() {
        //判断是否为VIP
        final int isVip = MMKVUtils.getInt(AppConstant.SPKey.USER_VIP, 0);
        // A stored USER_VIP of 1 skips the ad; a missing value reads as 0, so the ad is requested.
        if (isVip == 1) {
            return;
        }
        CSJAdvHelper.loadCSJCPAdv(this, "YOUR_CSJ_AD_SLOT_ID", 0, new OnSuccessListener() {
            @Override
            public void onComplete(int type, int requestType, boolean isDone) {

            }

            @Override
            public void onFail(int type) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * Serves the prebuilt fragments by position instead of creating new ones in getItem, with
     * titles from mTitles.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
