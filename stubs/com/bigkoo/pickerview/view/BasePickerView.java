// Stand-in for Android-PickerView (not served here): the picker's Dialog and the container it shows in.
// Every caller asks for isDialog(true), so a picker always lives in a Dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class BasePickerView {
    private final Dialog dialog;
    protected final FrameLayout contentContainer;

    protected BasePickerView(Context context, boolean outSideCancelable) {
        contentContainer = new FrameLayout(context);
        FrameLayout root = new FrameLayout(context);
        root.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
