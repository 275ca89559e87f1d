/*
 * Binds each work-history entry to a row with the time range, company name, position and work
 * content, using the same row ids as the education and project adapters, including modify and
 * delete.
 */
package com.xm.resume_writing.adpater;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.resume_writing.R;
import com.xm.resume_writing.bean.EditResumeBean;

public class WorkAdapter  extends BaseQuickAdapter<EditResumeBean.AppResgzListBean, BaseViewHolder> {

    public WorkAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, EditResumeBean.AppResgzListBean item) {
            helper.addOnClickListener(R.id.modify_education);
        helper.addOnClickListener(R.id.delete_education);
        // tv2 and content are made visible on every bind, so no row carries over a hidden state.
        helper.getView(R.id.tv2).setVisibility(View.VISIBLE);
        helper.getView(R.id.content).setVisibility(View.VISIBLE);
        helper.setText(R.id.time,item.getStartTime()+" - "+item.getEndTime());
        helper.setText(R.id.epithet,item.getCompanyName());
        helper.setText(R.id.career,item.getIntendedPos());
        helper.setText(R.id.content,item.getWokeCon());

    }
}
