/*
 * Lists template preview images and highlights one: mPosition holds the selected layout position,
 * convert compares each row with it to pick the selected or plain background, and setPosition
 * moves the highlight by rebinding all rows.
 */
package com.xm.resume_writing.adpater;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.resume_writing.R;
import com.xm.resume_writing.bean.ReplaceTemplateBean;

public class ResumeModelAdapter extends BaseQuickAdapter<ReplaceTemplateBean.DatasBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int mPosition = 0;
    public ResumeModelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplaceTemplateBean.DatasBean item) {
        helper.addOnClickListener(R.id.modeImg);
        LinearLayout linearLayout = helper.getView(R.id.item_click);
        Glide.with(mContext).load(item.getModeImg()).dontAnimate().into((ImageView) helper.getView(R.id.modeImg));
        if (mPosition == helper.getLayoutPosition()){
            linearLayout.setBackgroundResource(R.drawable.shape_select_goods);
        }else{
            linearLayout.setBackgroundResource(R.drawable.shape_line_square);
        }

    }

    /**
     * 设置高光位置
     * @param position
     */
    public void setPosition(int position){
        this.mPosition = position;
        // A full refresh is needed so the row that was highlighted before gets its plain
        // background back, not only the newly selected one.
        notifyDataSetChanged();
    }


}
