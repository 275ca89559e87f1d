/*
 * Lists the resumes the stored user has created, in a two-column grid. afterViews reads the user
 * id from MMKV and builds the adapter, then getResList posts that id and swaps the adapter's data
 * with the parsed records. Tapping an item's edit view opens EditResumeActivity with that record's
 * id. Tapping its delete view posts the id to the delete endpoint, and a success reply triggers
 * getResList again, so the grid always shows the server's current list.
 */
package com.xm.resume_writing.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.resume_writing.R;
import com.xm.resume_writing.adpater.CreateRecordAdapter;
import com.xm.resume_writing.bean.CreateRecordBean;
import com.xm.resume_writing.databinding.ActivityCreateRecordBinding;
import com.xm.resume_writing.ui.activity.redact.EditResumeActivity;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 创建记录
 *
 */public class CreateRecordActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Built in afterViews. onItemChildClick reads records from it by position, so it must hold
     * CreateRecordBean.DatasBean items.
     */
    private CreateRecordAdapter recordAdapter;
    private ActivityCreateRecordBinding mBinding;
    /**
     * Read once in afterViews. It is -1 when no id is stored, and that -1 is sent to the server as
     * is.
     */
    private int userId;

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, CreateRecordActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityCreateRecordBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        initLister();
        // Must be read before getResList runs at the end of afterViews, because the request body
        // takes this value.
        userId = MMKVUtils.getInt(AppConstant.SPKey.USERID, -1);
        mBinding.baseTitle.tvTitle.setText("创建记录");
        recordAdapter = new CreateRecordAdapter(R.layout.item_create_record);
        mBinding.mRcy.setLayoutManager(new GridLayoutManager(this, 2));
        // The empty layout is attached to the RecyclerView's parent. It stays visible until the
        // first successful load, or whenever the server returns no records.
        recordAdapter.setEmptyView(R.layout.no_download_page_layout, (ViewGroup) (mBinding.mRcy.getParent()));
        mBinding.mRcy.setAdapter(recordAdapter);
        recordAdapter.setOnItemChildClickListener(this);
        getResList();
    }

    private void initLister() {
        mBinding.baseTitle.imgBack.setOnClickListener(this);
    }

    /**
     * Posts the user id and replaces the whole grid on success. It runs on open and again after
     * each successful delete.
     */
    private void getResList(){
        HashMap<String , Object> map=new HashMap<>();
        map.put("userid", userId);
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_RES_LIST,map,this,new RxhttpUtil.RxHttpCallBack(){
            @Override
            public void onSuccess(String response) {

                if(response==null){
                    return;
                }
                try {
                    CreateRecordBean bean= GsonUtils.fromJson(response, CreateRecordBean.class);
                    // Only code 1 counts as success. Any other code, or a null datas list, leaves
                    // the previously shown rows untouched.
                    if(bean.getCode()==1){
                        List<CreateRecordBean.DatasBean> datas=bean.getDatas();
                        if(datas!=null){
                            recordAdapter.replaceData(datas);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            // Network errors are ignored, so a failed load just leaves the grid (or the empty
            // view) as it was.
            @Override
            public void onError(String error) {
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onStart() {

            }
        });
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.img_back){
            finish();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes straight into the adapter's current data, so it is only valid against
        // the list that was on screen when the tap happened.
        CreateRecordBean.DatasBean datasBean= (CreateRecordBean.DatasBean) adapter.getData().get(position);
        int id=datasBean.getId();
        if(view.getId()==R.id.compile){
            // The constant 2 is passed through with the record id; its meaning belongs to
            // EditResumeActivity.
            EditResumeActivity.startAct(this,2,id);
        }else if(view.getId()==R.id.delete){
            delRes(id);
        }
    }

    /**
     * Deletes one record by its server id. The grid is not changed locally; it only reloads when
     * the reply has code 1.
     */
    private void delRes(int id){
        HashMap<String , Object> map=new HashMap<>();
        map.put("id", id);
        RxhttpUtil.getInstance().postFrom(HttpApi.DEL_RES,map,this,new RxhttpUtil.RxHttpCallBack(){
            @Override
            public void onSuccess(String response) {

                if(response==null){
                    return;
                }
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    int code=jsonObject.getInt("code");
                    if(code==1){
                        // The full list is fetched again instead of removing the row locally, so
                        // positions stay in step with the server's order.
                        getResList();
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onStart() {
            }
        });
    }
}
