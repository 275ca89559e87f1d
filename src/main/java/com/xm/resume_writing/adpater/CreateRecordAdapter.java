/*
 * Binds each creation record to a list row, showing its name and registering the compile and
 * delete views as child clickables, so their taps reach the owner's child-click listener.
 */
package com.xm.resume_writing.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.resume_writing.R;
import com.xm.resume_writing.bean.CreateRecordBean;

public class CreateRecordAdapter extends BaseQuickAdapter<CreateRecordBean.DatasBean, BaseViewHolder> {

    public CreateRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreateRecordBean.DatasBean item) {
        helper.addOnClickListener(R.id.compile);
        helper.addOnClickListener(R.id.delete);
        helper.setText(R.id.resume_name,item.getResName());
    }

}
