/*
 * Receives the birthday picker's change events while the wheel moves but does nothing with them;
 * only BirthdayPickedListener updates the screen.
 */
package com.weltemex.zqks.module.setting;

import java.util.Date;

class BirthdayPickListener implements com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
{
   final UserInfoActivityNew activity;

   BirthdayPickListener(UserInfoActivityNew activity) {
      this.activity = activity;
   }

   @Override
   public void onTimeSelectChanged(Date date)
   {
   }
}
