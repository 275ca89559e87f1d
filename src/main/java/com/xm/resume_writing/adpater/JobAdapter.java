/*
 * Binds each job-intention entry to a row, putting fixed Chinese labels before position, city,
 * salary and type of work, and registers the modify and delete buttons as child clickables.
 */
package com.xm.resume_writing.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.resume_writing.R;
import com.xm.resume_writing.bean.EditResumeBean;

public class JobAdapter extends BaseQuickAdapter<EditResumeBean.AppResqzListBean, BaseViewHolder> {

    public JobAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EditResumeBean.AppResqzListBean item) {
        helper.addOnClickListener(R.id.modify_job);
        helper.addOnClickListener(R.id.delete_job);
        // String concatenation turns a null field into the literal text "null" after the label.
        helper.setText(R.id.tv_zw,"期望职位："+item.getIntension());
        helper.setText(R.id.tv_city,"期望城市："+item.getCity());
        helper.setText(R.id.tv_pay,"期望薪资："+item.getSalary());
        helper.setText(R.id.tv_job_category,"工作性质："+item.getNatureOfWork());

    }
}
