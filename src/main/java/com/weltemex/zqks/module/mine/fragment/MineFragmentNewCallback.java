/*
 * Request callback that records its outcome on the held MineFragmentNew: accountDestroyTip becomes
 * "1" on success and "0" on error, whatever the response text or error code.
 */
package com.weltemex.zqks.module.mine.fragment;

import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

class MineFragmentNewCallback extends StringResultCallback {
  final MineFragmentNew mineFragmentNew;

  MineFragmentNewCallback(MineFragmentNew mineFragmentNew) {
    this.mineFragmentNew = mineFragmentNew;
  }

  @Override
  public void onSuccess(String str) {
    this.mineFragmentNew.accountDestroyTip = "1";
  }

  @Override
  public void onError(int i, String str) {
    this.mineFragmentNew.accountDestroyTip = "0";
  }
}
