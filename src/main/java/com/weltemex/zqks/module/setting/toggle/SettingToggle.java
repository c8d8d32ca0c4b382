/*
 * Contract for setting a named option's on/off, checked, enabled or selected state by string key.
 */
package com.weltemex.zqks.module.setting.toggle;

public interface SettingToggle
{
   void setOption(String key, boolean state);
	
   void setChecked(String key, boolean state);
	
   void setEnabled(String key, boolean state);

   void setSelected(String key, boolean state);
}
