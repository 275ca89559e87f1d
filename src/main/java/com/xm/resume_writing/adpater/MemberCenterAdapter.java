/*
 * Shows membership plans and highlights the selected one. Each card reports taps on iten_money as
 * child clicks, and setPosition marks one card as selected.
 */
package com.xm.resume_writing.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.bean.MemberCenterBean;
import com.xm.resume_writing.R;

import java.util.List;

public class MemberCenterAdapter extends BaseQuickAdapter<MemberCenterBean.DataBean, BaseViewHolder> {
    /**
     * 选中的套餐，-1 为尚未选择
     */
    private int mPosition = -1;

    public MemberCenterAdapter(int layoutResId, List<MemberCenterBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCenterBean.DataBean item) {
        helper.addOnClickListener(R.id.iten_money);
        helper.setText(R.id.opening_time, item.getSetmealName());
        helper.setText(R.id.current_price, String.valueOf(item.getSjPrice()));
        helper.setText(R.id.original_price, "原价￥" + item.getYjPrice());
        helper.setText(R.id.recommend, item.getSetmealDescribe());
        // A card is highlighted only when its layout position equals mPosition, and -1 matches no
        // card; after setPosition(2), for example, the third card gets shape_select_goods and the
        // others get shape_line_square.
        helper.getView(R.id.iten_money).setBackgroundResource(mPosition == helper.getLayoutPosition()
                ? R.drawable.shape_select_goods : R.drawable.shape_line_square);
    }

    /**
     * 设置选中的套餐
     */
    public void setPosition(int position) {
        this.mPosition = position;
        // A full refresh, so the card that was selected before is also redrawn as unselected.
        notifyDataSetChanged();
    }
}
