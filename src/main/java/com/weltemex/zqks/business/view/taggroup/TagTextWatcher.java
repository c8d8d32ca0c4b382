/*
 * Unchecks whichever tag in the group is checked as soon as the input text starts to change, so
 * typing cancels a tag that the delete key had marked for removal.
 */
package com.weltemex.zqks.business.view.taggroup;

import android.text.Editable;
import android.text.TextWatcher;

class TagTextWatcher implements TextWatcher {

  final TagGroup.TagView tagView;
  final TagGroup group;

  TagTextWatcher(TagGroup.TagView tagView, TagGroup tagGroup) {
    this.tagView = tagView;
    group = tagGroup;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    TagGroup.TagView selectTagView = group.getCheckedTagView();
    if (selectTagView != null) {
      selectTagView.setChecked(false);
    }
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
