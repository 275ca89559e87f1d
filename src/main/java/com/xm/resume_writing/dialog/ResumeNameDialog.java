/*
 * Shows a centered full-window dialog that asks for a resume name and passes the trimmed text to a
 * confirm listener, refusing empty input with a toast. The one-argument constructor chains to the
 * themed one, which requests no title and sets the layout; only after that are views looked up.
 * Neither button dismisses the dialog, so closing it is left to whoever handles the callbacks.
 */
package com.xm.resume_writing.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.hx.lib_common.utils.ToastMaker;
import com.xm.resume_writing.R;

/**
 * 简历名称设置
 *
 */
public class ResumeNameDialog extends Dialog implements View.OnClickListener {

    public interface OnCancelListener {
        void cancel();
    }

    public interface OnConfirmListener {
        void confirm(String name);
    }

    private OnCancelListener mOnCancelListener;
    private OnConfirmListener mOnConfirmListener;

    private EditText mEditText;

    public ResumeNameDialog(Context context) {
        this(context, R.style.SystemDialog);
        // initView runs after the chained constructor has set the layout, since findViewById can
        // only find views once content is set.
        initView();
    }

    public ResumeNameDialog(Context context, int themeResId) {
        super(context, themeResId);
        // requestWindowFeature has to come before setContentView, because Android refuses feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.resume_name_dialog);
        changeDialogStyle();
    }

    private void initView() {
        mEditText = findViewById(R.id.mEditText);
        TextView cancel = findViewById(R.id.cancel_tv);
        TextView confirm = findViewById(R.id.confirm_tv);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);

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
            case R.id.cancel_tv:

                // No dismiss here; the cancel listener is called directly, so it must be
                // registered, and closing the dialog is up to it.
                mOnCancelListener.cancel();
                break;
            case R.id.confirm_tv:
                // Trimming turns input of only spaces, such as "   ", into an empty string, which
                // shows the toast instead of calling confirm.
                String name = mEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    mOnConfirmListener.confirm(name);
                } else {
                    ToastMaker.showShortToast("请输入简历名称");
                }
                break;
        }
    }

    /**
     * Sets cancel listener.
     *
     * @param listener the listener
     */
    public void setOnCancelListener(OnCancelListener listener) {
        mOnCancelListener = listener;
    }

    /**
     * Sets confirm listener.
     *
     * @param listener the listener
     */
    public void setOnConfirmListener(OnConfirmListener listener) {
        mOnConfirmListener = listener;
    }
}
