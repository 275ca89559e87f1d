/*
 * Binds each project entry to a row with the time range, project name, position, description and
 * role; it registers the education ids for modify and delete, so clicks arrive under those ids.
 */
package com.xm.resume_writing.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.resume_writing.R;
import com.xm.resume_writing.bean.EditResumeBean;

public class ProjectAdapter  extends BaseQuickAdapter<EditResumeBean.AppResxmListBean, BaseViewHolder> {

    public ProjectAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, EditResumeBean.AppResxmListBean item) {
        helper.addOnClickListener(R.id.modify_education);
        helper.addOnClickListener(R.id.delete_education);
        // The text is start, then " - ", then end; a null end prints as "null".
        helper.setText(R.id.time,item.getStartTime()+" - "+item.getEndTime());
        helper.setText(R.id.epithet,item.getProjectName());
        helper.setText(R.id.career,item.getIntendedPos());
        helper.setText(R.id.item_description,item.getProjectCon());
        helper.setText(R.id.project_role,item.getProjectRes());
    }
}
