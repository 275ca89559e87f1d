/*
 * Shows a centered full-window membership prompt: the provisioning button opens
 * MemberCenterActivity and closes the dialog, while the close icon only dismisses it. The
 * one-argument constructor chains to the themed constructor, which sets the no-title window, the
 * layout and the size. It then wires both views.
 */
package com.xm.resume_writing.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.flyco.roundview.RoundTextView;
import com.xm.resume_writing.R;
import com.xm.resume_writing.ui.activity.my.MemberCenterActivity;

/**
 * vip开通会员
 *
 */
public class VipDialog extends Dialog implements View.OnClickListener {

    public VipDialog(Context context) {
        this(context, R.style.SystemDialog);
        // Views are looked up only here, after the chained constructor has set the layout.
        initView();
    }

    public VipDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_vip);
        changeDialogStyle();

    }

    private void initView() {
        // provisioning is a RoundTextView; only its click is used.
        RoundTextView provisioning = findViewById(R.id.provisioning);
        ImageView close = findViewById(R.id.close);
        provisioning.setOnClickListener(this);
        close.setOnClickListener(this);

    }


    private void changeDialogStyle() {
        final Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            if (windowParams != null) {

                windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                windowParams.gravity = Gravity.CENTER;
                window.setAttributes(windowParams);
            }
        }
    }




    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.provisioning:

                // Launches the member center from the current top activity, then dismisses the
                // dialog.
                MemberCenterActivity.startAct(ActivityUtils.getTopActivity());
                dismiss();
                break;
        }
    }

}
