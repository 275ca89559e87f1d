/*
 * Shows one feedback row with the user's description block and the service answer block, each
 * shown only when its text is non-empty.
 */
package com.xm.resume_writing.adpater;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.resume_writing.R;
import com.xm.resume_writing.bean.FeedbackBean;

public class FeedbackAdapter  extends BaseQuickAdapter<FeedbackBean.DatasBean, BaseViewHolder> {

    public FeedbackAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, FeedbackBean.DatasBean item) {
         String description=item.getDescription();
         // TextUtils.isEmpty treats null and "" alike, so a missing description hides the whole
         // user block instead of showing an empty bubble.
         if (TextUtils.isEmpty(description)){
             helper.getView(R.id.user_ll).setVisibility(View.GONE);
         }else {
             helper.getView(R.id.user_ll).setVisibility(View.VISIBLE);
             helper.setText(R.id.user,description);
         }
        String answer=item.getAnswer();
        // Visibility is set in both branches, so a recycled row that earlier had no answer shows
        // the answer once one exists.
        if (TextUtils.isEmpty(answer)){
            helper.getView(R.id.service_rl).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.service_rl).setVisibility(View.VISIBLE);
            helper.setText(R.id.service,answer);
        }

    }
}
