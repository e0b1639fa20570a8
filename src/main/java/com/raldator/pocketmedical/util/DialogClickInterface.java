/*
 * Callback pair for a dialog's accept and refuse choices.
 */
package com.raldator.pocketmedical.util;

public interface DialogClickInterface {
  //点击了接受
  void onKnow();
  //拒绝
  void onRefused();
}
