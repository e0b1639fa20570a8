/*
 * Message object carrying an int code, usually one of the constants below, and an optional
 * payload.
 */
package com.raldator.pocketmedical.util;

public class MessageEvent {
  /**
   * Codes are plain ints, so the constructors accept any value, not only these.
   */
  public static final int UpdateInfo = 0;
  public static final int UpdateReport = 1;
  public static final int UpdatePro = 2;
  public static final int UpdateBloodInfo = 3;
  public static final int CloseHeartRateActivity = 4;
  public static final int UpdateDrugInfo = 5;
  public static final int finish = 8;
  public static final int point = 7;
  public static final int intoFore = 9;
  public static final int intoBack = 10;

  public int message;
  /**
   * Left null when the one-argument constructor is used.
   */
  public Object obj;

  public MessageEvent(int message) {
    this.message = message;
  }

  public MessageEvent(int message, Object obj) {
    this.message = message;
    this.obj = obj;
  }

  public int getMessage() {
    return message;
  }

  public Object getObj() {
    return obj;
  }
}
