// Stand-in for Android-PickerView (not served here): reports the date while the wheels turn.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
