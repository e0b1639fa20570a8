/*
 * Process-wide holder for a list of NotifyContentData: getInstance returns null until setInstance
 * runs, and each setInstance call replaces the holder with a new one wrapping the given list.
 */
package com.raldator.pocketmedical.bean;

import java.util.List;

public class NotifyContentDataBean {

    public static NotifyContentDataBean instance;

    public List<NotifyContentData> notifyContentDataList;

    public static NotifyContentDataBean getInstance() {
        return instance;
    }

    public static void setInstance(List<NotifyContentData> gifList) {
        instance = new NotifyContentDataBean();
        instance.setNotifyContentDataList(gifList);
    }

    public List<NotifyContentData> getNotifyContentDataList() {
        return notifyContentDataList;
    }

    public void setNotifyContentDataList(List<NotifyContentData> notifyContentDataList) {
        this.notifyContentDataList = notifyContentDataList;
    }
}
