/*
 * Profile tab that shows login and membership state read from MMKV, a settings list and an
 * optional banner ad. intiView decides what to show from stored keys and sends list taps to
 * onChildClick by position. Closing the account and signing out both end in clearData, which
 * removes the stored user keys and opens the login screen. Closing the account first asks the
 * server and clears data only when the reply code is 1.
 */
package com.xm.resume_writing.ui.fragment;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.hx.lib_common.base.BaseFragment;
import com.hx.lib_common.bean.MineBean;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.AppDataSourse;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.hx.lib_common.widget.dialog.DialogCustom;
import com.xm.resume_writing.R;
import com.xm.resume_writing.adpater.MineAdapter;
import com.xm.resume_writing.advertising.CSJAdvHelper;
import com.xm.resume_writing.advertising.OnSuccessListener;
import com.xm.resume_writing.databinding.MineFragmentBinding;
import com.xm.resume_writing.ui.activity.login.LoginActivity;
import com.xm.resume_writing.ui.activity.my.AboutActivity;
import com.xm.resume_writing.ui.activity.my.FeedbackActivity;
import com.xm.resume_writing.ui.activity.my.MemberCenterActivity;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 我的
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {
    private MineFragmentBinding mineFragmentBinding;

    public static MineFragment createFragment() {
        return new MineFragment();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        mineFragmentBinding = MineFragmentBinding.inflate(inflater);
        return mineFragmentBinding;
    }

    @Override
    protected void intiView() {
        // A stored USERID above 0 counts as logged in, and the stored phone number is then shown
        // in place of a nickname.
        if (MMKVUtils.getInt(AppConstant.SPKey.USERID, 0) > 0) {//已登录
            mineFragmentBinding.nickname.setText(MMKVUtils.getString(AppConstant.SPKey.USER_TELE_PHONE, ""));
            mineFragmentBinding.signature.setText("已登录");
        }
        //editionff 为 0 时隐藏会员栏
        if (MMKVUtils.getInt(AppConstant.SPKey.EDITIONFF, 0) == 0)
            mineFragmentBinding.vipLayout.setVisibility(View.GONE);

        // Membership is read once here; the text, the open button and the crown icon all follow
        // from this one value as it stands at this call.
        int user_vip = MMKVUtils.getInt(AppConstant.SPKey.USER_VIP, 0);

        mineFragmentBinding.vipTv.setText(user_vip == 1 ? "您已开通超级VIP会员" : "开通超级VIP会员");

        // For members the open button is hidden, so the listener set below only fires for
        // non-members.
        if (1 == user_vip) {
            mineFragmentBinding.open.setVisibility(View.GONE);
            mineFragmentBinding.icVip.setBackgroundResource(R.mipmap.ic_crown_light);
        }

        mineFragmentBinding.open.setOnClickListener(this);
        // onChildClick works by position, so the order of this list must stay in step with its
        // case numbers.
        List<MineBean> minneList = AppDataSourse.getMinne();
        MineAdapter mineAdapter = new MineAdapter(R.layout.item_mine, minneList);
        mineFragmentBinding.mRcy.setAdapter(mineAdapter);
        mineFragmentBinding.mRcy.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only child-view clicks are listened for; the clicked view is passed on, but onChildClick
        // decides by position alone.
        mineAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //这里位置点击监听
            onChildClick(position, view);
        });
    }

    /**
     * 我的各样点击事件监听
     */
    private void onChildClick(int position, View view) {
        switch (position) {
            case 0://客服QQ
                // Copies a fixed number to the system clipboard under the label shown, then
                // confirms with a toast.
                ClipboardManager clipboard = (ClipboardManager) ActivityUtils.getTopActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("QQ号", "100000001");
                clipboard.setPrimaryClip(clipData);
                ToastMaker.showShortToast("复制客服QQ号成功");
                break;
            case 1://意见反馈
                FeedbackActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case 2://关于
                AboutActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case 3://注销
                // Both confirmation dialogs work the same way: the left button only dismisses,
                // while the right button acts and then dismisses.
                DialogCustom customDialog = new DialogCustom(ActivityUtils.getTopActivity());
                customDialog.setTitle("温馨提示").setMsg("确认注销账号吗？")
                        .setActionLister(new DialogCustom.ActionLister() {
                            @Override
                            public void onLeftClick(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightClick(Dialog dialog) {
                                // The request is sent asynchronously, so the dialog closes before
                                // the server replies.
                                logOut();
                                dialog.dismiss();
                            }
                        }).show();
                break;
            case 4://退出登录
                DialogCustom actionDialog = new DialogCustom(ActivityUtils.getTopActivity());
                actionDialog.setTitle("温馨提示").setMsg("确认退出登录吗？")
                        .setActionLister(new DialogCustom.ActionLister() {
                            @Override
                            public void onLeftClick(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightClick(Dialog dialog) {
                                // Signing out clears only local data and makes no server call.
                                clearData();
                                dialog.dismiss();
                            }
                        }).show();
                break;
        }
    }

    /**
     * 注销
     */
    private void logOut() {
        // Sends the stored user id as userid, or 0 if none is stored.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userid", MMKVUtils.getInt(AppConstant.SPKey.USERID, 0));
        // Every callback except onSuccess is empty, so an error or a code other than 1 leaves the
        // user signed in with no message.
        RxhttpUtil.getInstance().postFrom(HttpApi.LOG_OUT, params, getActivity(), new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String s) {
                if (s == null)
                    return;

                try {
                    JSONObject data = new JSONObject(s);
                    int code = data.getInt("code");
                    if (code == 1) {
                        clearData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String s) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 清空数据
     */
    private void clearData() {
        // Only these four user keys are removed; the edition flags read elsewhere in this screen
        // are left as they are.
        MMKVUtils.remove(AppConstant.SPKey.USERID);
        MMKVUtils.remove(AppConstant.SPKey.USER_TELE_PHONE);
        MMKVUtils.remove(AppConstant.SPKey.USER_NUMBER);
        MMKVUtils.remove(AppConstant.SPKey.USER_VIP);

        // The login screen is started from the top activity; this fragment and its host are not
        // closed here.
        Intent intent = new Intent(ActivityUtils.getTopActivity(), LoginActivity.class);
        openActivity(intent);
    }

    @Override
    protected void loadData() {
        // Uses the same EDITIONGG gate as the home tab, but here VIP status is not checked before
        // the banner loads.
        if (MMKVUtils.getInt(AppConstant.SPKey.EDITIONGG, 0) == 1)
            loadAdvertisement();
    }

    private void loadAdvertisement() {
        // The banner is placed in expressContainer, and both callbacks are empty.
        CSJAdvHelper.loadCSJBannerAdv(getActivity(), "YOUR_CSJ_BANNER_CODE_ID", mineFragmentBinding.expressContainer, new OnSuccessListener() {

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
        // Only the open button is registered with this listener.
        switch (v.getId()) {
            case R.id.open:
                MemberCenterActivity.startAct(ActivityUtils.getTopActivity());
                break;
        }
    }
}
