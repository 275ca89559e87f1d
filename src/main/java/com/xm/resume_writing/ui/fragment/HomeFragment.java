/*
 * Home tab that shows an auto-playing banner of two images and a set of entry points, each opening
 * another screen from the top activity. intiView fills bannerList and starts the banner before
 * wiring the listeners. loadData may show an interstitial ad when the stored EDITIONGG flag is 1
 * and the user is not a VIP.
 */
package com.xm.resume_writing.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.hx.lib_common.base.BaseFragment;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.utils.MMKVUtils;
import com.ms.banner.listener.OnBannerClickListener;
import com.xm.resume_writing.CustomViewHolder;
import com.xm.resume_writing.R;
import com.xm.resume_writing.advertising.CSJAdvHelper;
import com.xm.resume_writing.advertising.OnSuccessListener;
import com.xm.resume_writing.databinding.HomeFragmentBinding;
import com.xm.resume_writing.ui.activity.home.CreateRecordActivity;
import com.xm.resume_writing.ui.activity.home.DownloadRecordActivity;
import com.xm.resume_writing.ui.activity.home.TemplateActivity;
import com.xm.resume_writing.ui.activity.my.MemberCenterActivity;
import com.xm.resume_writing.ui.activity.redact.EditResumeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 首页
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, OnBannerClickListener {
    private HomeFragmentBinding homeBinding;

    public static HomeFragment createFragment() {
        return new HomeFragment();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        homeBinding = HomeFragmentBinding.inflate(inflater);
        return homeBinding;
    }

    @Override
    protected void intiView() {
        // bannerList is initialised where it is declared, so it is ready here. Banner positions 0
        // and 1 follow this add order and match the cases in onBannerClick.
        bannerList.add(R.mipmap.bg_banner_1);
        bannerList.add(R.mipmap.bg_banner_2);
        homeBinding.banner.setAutoPlay(true).setPages(bannerList, new CustomViewHolder()).start();
        initLister();
    }

    private void initLister() {
        homeBinding.templateCenter.setOnClickListener(this);
        homeBinding.downloadRecord.setOnClickListener(this);
        homeBinding.membershipCenter.setOnClickListener(this);
        homeBinding.banner.setOnBannerClickListener(this);
        homeBinding.createRecord.setOnClickListener(this);
        homeBinding.writeResume.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        if (MMKVUtils.getInt(AppConstant.SPKey.EDITIONGG, 0) == 1)
            loadAdvertisement();
    }

    //加载穿山甲广告
    private void loadAdvertisement() {
        // Users stored with USER_VIP equal to 1 never get the interstitial; a missing key reads as
        // 0, so the ad still loads.
        if (MMKVUtils.getInt(AppConstant.SPKey.USER_VIP, 0) == 1)//已开通会员不加载广告
            return;

        // Both callbacks are empty, so the outcome of the ad load is not acted on.
        CSJAdvHelper.loadCSJCPAdv(getActivity(), "YOUR_CSJ_INTERSTITIAL_CODE_ID", 0, new OnSuccessListener() {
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
            case R.id.template_center://模板中心
                // Every target is started from ActivityUtils' top activity rather than from this
                // fragment's own host.
                TemplateActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case R.id.download_record://下载记录
                DownloadRecordActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case R.id.membership_center://会员中心
                MemberCenterActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case R.id.create_record://创建记录
                CreateRecordActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case R.id.write_resume://编写简历
                EditResumeActivity.startAct(ActivityUtils.getTopActivity(), 1, 0);
                break;
        }
    }

    /**
     * Holds drawable resource ids. It is declared after the methods but initialised when the
     * fragment is constructed.
     */
    List<Integer> bannerList = new ArrayList<Integer>();

    @Override
    public void onBannerClick(List list, int position) {
        // Position 0 is the first image added and position 1 the second; any other position does
        // nothing.
        switch (position) {
            case 0:
                TemplateActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case 1:
                MemberCenterActivity.startAct(ActivityUtils.getTopActivity());
                break;
        }

    }
}
