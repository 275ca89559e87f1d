/*
 * Fills one row per education entry: the start and end time range, the school, education and major
 * joined with no separator, and the experience text, plus modify and delete buttons registered as
 * child clickables.
 */
package com.xm.resume_writing.adpater;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.resume_writing.R;
import com.xm.resume_writing.bean.EditResumeBean;

public class EducationAdapter  extends BaseQuickAdapter<EditResumeBean.AppResjyListBean, BaseViewHolder> {

    public EducationAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, EditResumeBean.AppResjyListBean item) {
        helper.addOnClickListener(R.id.modify_education);
        helper.addOnClickListener(R.id.delete_education);
        // Both views are set visible on every bind, so a row never keeps a visibility left over
        // from an earlier binding.
        helper.getView(R.id.tv1).setVisibility(View.VISIBLE);
        helper.getView(R.id.at_school).setVisibility(View.VISIBLE);
        helper.setText(R.id.time,item.getStartTime()+" - "+item.getEndTime());
        helper.setText(R.id.epithet,item.getSchool());
        helper.setText(R.id.career,item.getEducation()+item.getMajor());
        helper.setText(R.id.at_school,item.getExperience());
    }
}
