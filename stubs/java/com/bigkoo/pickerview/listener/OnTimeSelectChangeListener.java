/* Stand-in for Android-PickerView 4.1.9 (com.bigkoo.pickerview), not served by any registry:
   only the members this app calls, doing the work over the framework's DatePickerDialog. */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {

    void onTimeSelectChanged(Date date);
}
