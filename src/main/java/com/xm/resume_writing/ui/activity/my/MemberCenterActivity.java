/*
 * Shows the membership screen: the header is filled from the stored phone number and VIP flag, the
 * packages for sale for the current app version are fetched into a horizontal list, and a payment
 * request is started for the chosen package. Tapping a package's price view stores that package's
 * price, name and description in fields. The open button goes ahead only once name and description
 * are set. It then posts them with the user's stored identifiers and opens the address the server
 * returns in an external app. An ad is requested only when a stored flag equals 1 and the user is
 * not VIP.
 */
package com.xm.resume_writing.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.MemberCenterBean;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.hx.lib_common.utils.VersionsUtils;
import com.xm.resume_writing.R;
import com.xm.resume_writing.adpater.MemberCenterAdapter;
import com.xm.resume_writing.advertising.CSJAdvHelper;
import com.xm.resume_writing.advertising.OnSuccessListener;
import com.xm.resume_writing.databinding.ActivityMemberCenterBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberCenterActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private ActivityMemberCenterBinding memberCenterBinding;
    /**
     * Kept in step with the adapter's items, so the position passed to onItemChildClick indexes
     * the same package here; it is empty until initData's response arrives.
     */
    private List<MemberCenterBean.DataBean> packageList = new ArrayList<>();
    private MemberCenterAdapter mAdapter;
    /**
     * The selected package's price, name and description stay 0 and null until an item is tapped;
     * onClick relies on the null name and description to refuse payment before a choice.
     */
    private double sjPrice;
    private String setmealName;
    private String setmealDescribe;

    public static void startAct(Activity activity) {
        Intent intent = new Intent(activity, MemberCenterActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        // The binding is stored as well as returned because afterViews and the network callbacks
        // reach the views through this field.
        return memberCenterBinding = ActivityMemberCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void afterViews() {
        super.afterViews();

        memberCenterBinding.baseTitle.tvTitle.setText("会员中心");
        memberCenterBinding.nickname.setText(MMKVUtils.getString(AppConstant.SPKey.USER_TELE_PHONE, ""));
        // VIP is stored as an int and only 1 counts as opened; a missing key reads as 0, so a user
        // with no stored flag sees the not-opened text and the default crown.
        int vip = MMKVUtils.getInt(AppConstant.SPKey.USER_VIP, 0);
        memberCenterBinding.creditCard.setText(vip == 1 ? "已开通" : "未开通");
        if (vip == 1) {
            memberCenterBinding.ivCrown.setBackgroundResource(R.mipmap.ic_crown_light);
        }
        mAdapter = new MemberCenterAdapter(R.layout.item_member_price, packageList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        memberCenterBinding.mRcy.setLayoutManager(layoutManager);
        memberCenterBinding.mRcy.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        memberCenterBinding.baseTitle.imgBack.setOnClickListener(this);
        memberCenterBinding.immediatelyOpened.setOnClickListener(this);

        // The fetch runs after the adapter exists, because its success callback returns early when
        // mAdapter is null.
        initData();

        // The ad is tried only when EDITIONGG equals 1; loadAdvertisement also skips VIP users.
        if (MMKVUtils.getInt(AppConstant.SPKey.EDITIONGG, 0) == 1) {
            loadAdvertisement();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the price view child selects a package; the tapped index goes to the adapter and
        // picks the three values used by WeChatPay.
        if (view.getId() == R.id.iten_money) {
            mAdapter.setPosition(position);
            sjPrice = packageList.get(position).getSjPrice();
            setmealName = packageList.get(position).getSetmealName();
            setmealDescribe = packageList.get(position).getSetmealDescribe();
        }
    }

    private void initData() {
        HashMap<String, Object> params = new HashMap<>();
        int versionCode = VersionsUtils.getVersionCode(this);
        // The app's version code is sent, so the package list the server returns can differ
        // between versions.
        params.put("editionNumber", versionCode);
        RxhttpUtil.getInstance().postFrom(HttpApi.PAY_PACKAGE, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }

            @Override
            public void onSuccess(String response) {
                dismissPb();
                if (response == null) return;
                if (mAdapter == null) return;
                try {
                    MemberCenterBean center = GsonUtils.fromJson(response, MemberCenterBean.class);
                    // A code of 0 ends handling without touching the list; null or empty data also
                    // keeps the previous packages on screen.
                    if (center.getCode() == 0) return;
                    List<MemberCenterBean.DataBean> data = center.getData();
                    if (data != null && data.size() > 0) {
                        // Clearing before addAll keeps a repeated fetch from duplicating packages
                        // in the field the click handler indexes.
                        if (packageList != null) packageList.clear();
                        packageList.addAll(data);
                        mAdapter.replaceData(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                ToastMaker.showShortToast(error);
                dismissPb();
            }

            @Override
            public void onFinish() {
                dismissPb();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.img_back) {
            finish();
        } else if (viewId == R.id.immediately_opened) {
            // Name and description are set only by onItemChildClick, so this check means the user
            // has tapped a package.
            if (TextUtils.isEmpty(setmealName) || TextUtils.isEmpty(setmealDescribe)) {
                ToastMaker.showShortToast("请选择开通套餐");
                return;
            }
            WeChatPay();
        }
    }

    private void WeChatPay() {

        HashMap<String, Object> params = new HashMap<>();
        // The double price is sent as text, e.g. 19.9 becomes "19.9" and 20 becomes "20.0".
        params.put("total_amount", String.valueOf(sjPrice));
        params.put("subject", setmealName);
        params.put("body", setmealDescribe);
        // When nothing is stored, the user id is sent as 0 and the phone number and user number as
        // empty strings.
        params.put("userid", MMKVUtils.getInt(AppConstant.SPKey.USERID, 0));
        params.put("userTelephone", MMKVUtils.getString(AppConstant.SPKey.USER_TELE_PHONE, ""));
        params.put("userNumber", MMKVUtils.getString(AppConstant.SPKey.USER_NUMBER, ""));
        RxhttpUtil.getInstance().postFrom(HttpApi.WXWRAP_PAY, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String response) {

                if (response == null) return;

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only code 1 carries an address in "data"; it is parsed as a Uri and handed
                    // to an ACTION_VIEW intent. Other codes show a failure toast, while a JSON
                    // error is only printed.
                    if (jsonObject.getInt("code") == 1) {
                        String data = jsonObject.getString("data");
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri url = Uri.parse(data);
                        intent.setData(url);
                        startActivity(intent); //调用浏览器
                    } else {
                        ToastMaker.showShortToast("获取支付信息失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String error) {

                ToastMaker.showShortToast("获取支付信息失败");

            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void loadAdvertisement() {

        // Members never get the ad, even when the EDITIONGG flag is 1.
        if (MMKVUtils.getInt(AppConstant.SPKey.USER_VIP, 0) == 1) return;

        //穿山甲
        CSJAdvHelper.loadCSJCPAdv(MemberCenterActivity.this, "YOUR_CSJ_AD_CODE_ID", 0, new OnSuccessListener() {
            @Override
            public void onFail(int type) {

            }

            // Both listener callbacks are empty, so the ad's success or failure changes nothing on
            // this screen.
            @Override
            public void onComplete(int type, int requestType, boolean isDone) {

            }
        });

    }
}
