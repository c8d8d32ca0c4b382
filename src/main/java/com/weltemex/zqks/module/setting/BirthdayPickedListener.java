/*
 * When the user confirms a date in the picker, this formats it with the activity's formatDate and
 * writes the result into the birthday text view; the view argument is not used.
 */
package com.weltemex.zqks.module.setting;

import android.view.View;

import java.util.Date;

class BirthdayPickedListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener
{
   final UserInfoActivityNew activity;

   BirthdayPickedListener(UserInfoActivityNew activity) {
      this.activity = activity;
   }

   @Override
   public void onTimeSelect(Date date, View view)
   {
      this.activity.tvBirthday.setText(this.activity.formatDate(date));
   }
}
