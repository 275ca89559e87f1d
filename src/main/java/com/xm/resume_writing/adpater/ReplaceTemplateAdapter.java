/*
 * Shows each template's preview image and registers the image itself as a child clickable, so
 * choosing a template goes through the owner's child-click listener.
 */
package com.xm.resume_writing.adpater;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.resume_writing.R;
import com.xm.resume_writing.bean.ReplaceTemplateBean;

public class ReplaceTemplateAdapter  extends BaseQuickAdapter<ReplaceTemplateBean.DatasBean, BaseViewHolder> {

    public ReplaceTemplateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplaceTemplateBean.DatasBean item) {
        helper.addOnClickListener(R.id.imgItem);
        // dontAnimate turns off Glide's crossfade, so rebinding a row swaps the image without an
        // animated transition.
        Glide.with(mContext).load(item.getModeImg()).dontAnimate().into((ImageView) helper.getView(R.id.imgItem));
    }


}
