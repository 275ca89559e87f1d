// Stand-in for Android-PickerView (not served here): builds an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    public final Context context;
    public final OnOptionsSelectListener listener;
    public int layoutRes;
    public CustomListener customListener;
    public boolean outSideCancelable = true;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int res, CustomListener customListener) {
        this.layoutRes = res;
        this.customListener = customListener;
        return this;
    }

    /**
     * The flag is ignored in this stub, unlike Android-PickerView, where false shows the picker
     * inline; here it always opens in a Dialog.
     */
    public OptionsPickerBuilder isDialog(boolean isDialog) {
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
