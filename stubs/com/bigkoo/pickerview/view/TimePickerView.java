// Stand-in for Android-PickerView (not served here): year, month and day wheels with cancel and
// confirm; confirm reports the chosen date.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Only year, month and day wheels are built here, and any type or range set on the builder is not
 * read.
 */
public class TimePickerView extends BasePickerView {
    private static final int FIRST_YEAR = 1950;
    private final WheelView year;
    private final WheelView month;
    private final WheelView day;

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context, true);
        Context context = builder.context;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, "取消");
        TextView confirm = button(context, "确定");
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        Calendar today = Calendar.getInstance();
        year = wheel(context, wheels, FIRST_YEAR, 2050, today.get(Calendar.YEAR));
        month = wheel(context, wheels, 1, 12, today.get(Calendar.MONTH) + 1);
        // The day wheel always offers 1 to 31 whatever month is chosen, whereas Android-PickerView
        // shortens the day wheel to the month's length; getDate clamps the day instead.
        day = wheel(context, wheels, 1, 31, today.get(Calendar.DAY_OF_MONTH));
        layout.addView(wheels);
        contentContainer.addView(layout);

        if (builder.changeListener != null) {
            WheelView.OnValueChangeListener changed = (picker, oldVal, newVal) -> builder.changeListener.onTimeSelectChanged(getDate());
            year.setOnValueChangedListener(changed);
            month.setOnValueChangedListener(changed);
            day.setOnValueChangedListener(changed);
        }
        cancel.setOnClickListener(v -> {
            if (builder.cancelListener != null) builder.cancelListener.onClick(v);
            dismiss();
        });
        confirm.setOnClickListener(v -> {
            builder.listener.onTimeSelect(getDate(), v);
            dismiss();
        });
    }

    private static TextView button(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, 24, 0, 24);
        return button;
    }

    private static WheelView wheel(Context context, LinearLayout parent, int from, int to, int current) {
        List<Integer> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(i);
        }
        WheelView wheel = new WheelView(context);
        wheel.setItems(items);
        wheel.setCurrentItem(current - from);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * The chosen day is kept within the chosen month.
     */
    private Date getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(FIRST_YEAR + year.getCurrentItem(), month.getCurrentItem(), 1);
        // For example, day index 30 (the 31) with February 2023 chosen gives min(31, 28), so the
        // date returned is 28 February.
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day.getCurrentItem() + 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return calendar.getTime();
    }
}
