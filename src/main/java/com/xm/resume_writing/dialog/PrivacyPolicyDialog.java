/*
 * Shows a full-window dialog with a consent sentence whose two bracketed titles are tappable
 * links, plus cancel and agree buttons. The constructor sets the layout first, then looks up
 * views, wires the buttons and builds the styled text, and finally stretches the window. Tapping a
 * link opens AgreementActivity on the top activity with a page title and a URL constant. Tapping a
 * button dismisses the dialog and then calls the listener the caller registered for it.
 */
package com.xm.resume_writing.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.hx.lib_common.config.HttpApi;
import com.xm.resume_writing.R;
import com.xm.resume_writing.ui.activity.agreement.AgreementActivity;

/**
 * 用户协议和隐私条例弹窗
 *
 */
public class PrivacyPolicyDialog extends Dialog implements View.OnClickListener {

    private TextView termsService;
    private TextView tvCacel;
    private TextView tvSure;

    public interface OnCancelListener {
        void cancel();
    }

    public interface OnConfirmListener {
        void confirm();
    }

    /**
     * Both listeners are called in onClick without a null check, so the caller has to register
     * them before either button can be tapped.
     */
    private OnCancelListener mOnCancelListener;
    private OnConfirmListener mOnConfirmListener;

    public PrivacyPolicyDialog(Context context) {
        super(context, R.style.SystemDialog);
        setContentView(R.layout.privacy_policy_dialog);
        initView();
        changeDialogStyle();
    }

    private void initView() {
        termsService = findViewById(R.id.terms_service);
        tvCacel = findViewById(R.id.tv_cacel);
        tvSure = findViewById(R.id.tv_sure);

        tvCacel.setOnClickListener(this);
        tvSure.setOnClickListener(this);

        initTermsText();

    }

    private void initTermsText() {
        String text = "您可阅读《用户协议》和《隐私政策》了解详细信息，如您同意，请点击“同意”开始接收我们的服务。";
        SpannableString spannableString = new SpannableString(text);


        // Offsets are character indexes into text: 《 sits at 4 and 》 at 9, so [4,10) covers 《用户协议》
        // with its brackets. Any edit to the sentence means recounting these offsets.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                // Starts AgreementActivity from the activity currently on top, passing the page
                // title and the user-agreement URL constant.
                AgreementActivity.startAct(ActivityUtils.getTopActivity(), "用户协议", HttpApi.USER_AGREEMENT);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces ClickableSpan's default link look: the theme color here and, on the
                // next line, no underline.
                ds.setColor(ContextCompat.getColor(getContext(), R.color.theme_color));
                ds.setUnderlineText(false);    //设置文字的下划线

            }
        }, 4,10 , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Second link, for the policy title: 《 sits at 11 and 》 at 16, so the range [11,17) covers
        // the bracketed title. The page title it passes is the string literal in its onClick, not
        // text taken from the sentence.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementActivity.startAct(ActivityUtils.getTopActivity(), "隐私协议",HttpApi.PRIVACY_AGREEMENT);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.theme_color));
                ds.setUnderlineText(false);    //设置文字的下划线
            }
        }, 11, 17, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


        // These ForegroundColorSpans put the theme color on the same two ranges, so the titles are
        // colored by these spans as well as by the clickable spans' draw state.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.theme_color)), 4, 10, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.theme_color)), 11, 17, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        termsService.setText(spannableString);
        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpans,
        // and the links would not open.
        termsService.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void changeDialogStyle() {
        final Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            if (windowParams != null) {
                // Match-parent on both axes makes the dialog window fill the screen, centered.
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
            case R.id.tv_cacel:
                // The dialog is dismissed before the listener runs, so the listener sees it
                // already closed; the agree branch follows the same order.
                dismiss();
                mOnCancelListener.cancel();

                break;
            case R.id.tv_sure:
                dismiss();
                mOnConfirmListener.confirm();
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
