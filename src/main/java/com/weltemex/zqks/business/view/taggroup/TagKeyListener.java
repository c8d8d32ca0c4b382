/*
 * Handles the delete key in a tag input. Once the input is empty, the first press checks the
 * group's last tag and unchecks any other checked tag. A second press removes that tag and reports
 * its text to the group's tagChangeListener.
 */
package com.weltemex.zqks.business.view.taggroup;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

class TagKeyListener implements View.OnKeyListener {

  final TagGroup.TagView tagView;
  final TagGroup group;

  TagKeyListener(TagGroup.TagView tagView, TagGroup tagGroup) {
    this.tagView = tagView;
    this.group = tagGroup;
  }

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    // Delete on an empty input removes the last tag if it is checked, otherwise checks it
    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
      if (TextUtils.isEmpty(tagView.getText().toString())) {
        TagGroup.TagView lastTagView = group.getLastTagView();
        if (lastTagView != null) {
          if (lastTagView.isChecked) {
            group.removeView(lastTagView);
            if (group.tagChangeListener != null) {
              group.tagChangeListener.onDelete(group, lastTagView.getText().toString());
            }
          } else {
            TagGroup.TagView selectTagView = group.getCheckedTagView();
            if (selectTagView != null) {
              selectTagView.setChecked(false);
            }
            lastTagView.setChecked(true);
          }
          // Consumes the key so no further delete handling runs for this press.
          return true;
        }
      }
    }
    return false;
  }
}
