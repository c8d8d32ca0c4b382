/* Stand-in for Android-PickerView 4.1.9 (com.bigkoo.pickerview), not served by any registry:
   only the members this app calls, doing the work over the framework's DatePickerDialog. */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * A date picker in a dialog. It opens at today's date unless setDate chose another. Picking a
 * date reports it to the change listener, then to the select listener.
 */
public class TimePickerView {

    private final DatePickerDialog dialog;

    public TimePickerView(Context context, final OnTimeSelectListener timeSelectListener,
                          final OnTimeSelectChangeListener timeSelectChangeListener) {
        Calendar today = Calendar.getInstance();
        dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year, month, dayOfMonth);
                if (timeSelectChangeListener != null) {
                    // The library calls this each time a wheel moves, before any confirm. Here it
                    // comes only once, with the confirmed date.
                    timeSelectChangeListener.onTimeSelectChanged(picked.getTime());
                }
                if (timeSelectListener != null) {
                    timeSelectListener.onTimeSelect(picked.getTime(), view);
                }
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }

    public void setDate(Calendar date) {
        dialog.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    public void show() {
        dialog.show();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** The view holding the picker inside the dialog. */
    public ViewGroup getDialogContainerLayout() {
        return dialog.getDatePicker();
    }
}
