/*
 * Callback with one method for confirming and one for rejecting.
 */
package com.raldator.pocketmedical.util;

public interface OnClickCallBack {
     void OnConfirm();
     void OnRejection();
}
