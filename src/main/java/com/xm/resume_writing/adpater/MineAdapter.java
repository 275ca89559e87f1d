/*
 * Binds each mine-list row from a MineBean: the icon comes from its drawable resource id and the
 * text from its title, and taps reach the host through the adapter's child-click listener.
 */
package com.xm.resume_writing.adpater;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.bean.MineBean;
import com.xm.resume_writing.R;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<MineBean, BaseViewHolder> {

    public MineAdapter(int layoutResId, List<MineBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBean item) {
        // The whole row reports its taps as a child click.
        helper.addOnClickListener(R.id.item_click);
        ((ImageView) helper.getView(R.id.icon)).setImageResource(item.getIcon());
        helper.setText(R.id.tv_item, item.getTitle());
    }
}
