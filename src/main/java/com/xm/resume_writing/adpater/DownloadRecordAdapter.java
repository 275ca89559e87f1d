/*
 * Binds each download record row: GlideUtil loads the template image from modeImg, and the name
 * and createTime strings are shown as given, without formatting.
 */
package com.xm.resume_writing.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.glide.GlideUtil;
import com.xm.resume_writing.R;
import com.xm.resume_writing.bean.DownloadRecordBean;

import java.util.List;

public class DownloadRecordAdapter extends BaseQuickAdapter<DownloadRecordBean.DatasBean, BaseViewHolder> {

    public DownloadRecordAdapter(int layoutResId, List<DownloadRecordBean.DatasBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadRecordBean.DatasBean item) {
        // mContext is the context held by the base adapter.
        GlideUtil.loadImage(mContext, item.getModeImg(), helper.getView(R.id.img));
        helper.setText(R.id.tv_name, item.getModeName());
        helper.setText(R.id.tv_date, item.getCreateTime());
    }
}
