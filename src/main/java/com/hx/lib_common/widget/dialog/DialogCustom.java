/*
 * Two-button dialog built from dialog_custom, with chained setters. A tap on either button goes to
 * the ActionLister, which receives the dialog so it can dismiss it, since nothing here dismisses
 * it.
 */
package com.hx.lib_common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.hx.lib_common.R;

/**
 * 通用双按钮弹窗
 */
public class DialogCustom {

    public interface ActionLister {
        void onLeftClick(Dialog dialog);

        void onRightClick(Dialog dialog);
    }

    private final Dialog dialog;
    private final TextView tvTitle;
    private final TextView tvMsg;
    private final TextView tvLeft;
    /**
     * Read when a button is tapped, not when the click listeners are installed, so it can be set
     * at any time before the first tap.
     */
    private ActionLister actionLister;

    public DialogCustom(Context context) {
        dialog = new Dialog(context, R.style.SystemDialog);
        dialog.setContentView(R.layout.dialog_custom);
        tvTitle = dialog.findViewById(R.id.tv_title);
        tvMsg = dialog.findViewById(R.id.tv_msg);
        tvLeft = dialog.findViewById(R.id.tv_left);
        // Kept local because only its click listener is set; its text comes from the layout.
        TextView tvRight = dialog.findViewById(R.id.tv_right);
        tvLeft.setOnClickListener(v -> actionLister.onLeftClick(dialog));
        tvRight.setOnClickListener(v -> actionLister.onRightClick(dialog));
    }

    /**
     * Each setter returns this, so calls can be chained before show.
     */
    public DialogCustom setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public DialogCustom setMsg(String msg) {
        tvMsg.setText(msg);
        return this;
    }

    public DialogCustom setLeft(String left) {
        tvLeft.setText(left);
        return this;
    }

    public DialogCustom setActionLister(ActionLister lister) {
        this.actionLister = lister;
        return this;
    }

    public void show() {
        dialog.show();
    }
}
