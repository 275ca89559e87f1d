// Stand-in for Android-PickerView (not served here): an option picker on the caller's custom layout,
// whose "options1" wheel holds the list; returnData() reports the chosen index.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final View layout;
    private final WheelView options1;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context, builder.outSideCancelable);
        listener = builder.listener;
        layout = LayoutInflater.from(builder.context).inflate(builder.layoutRes, contentContainer, false);
        contentContainer.addView(layout);
        options1 = layout.findViewById(idOf("options1"));
        // Only one list is ever given, so the second and third wheels stay hidden.
        layout.findViewById(idOf("options2")).setVisibility(View.GONE);
        layout.findViewById(idOf("options3")).setVisibility(View.GONE);
        builder.customListener.customLayout(layout);
    }

    private int idOf(String name) {
        Context context = layout.getContext();
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public void setPicker(List<T> items) {
        options1.setItems(items);
    }

    public void returnData() {
        listener.onOptionsSelect(options1.getCurrentItem(), 0, 0, layout);
    }
}
