package com.raldator.pocketmedical.bean;

/**
 * One local notification of the remote list "notifyLocalJson": its page, title, text, how the page
 * opens (go: appBrowser, systemBrowser, alipay, weChat) and its look (type, a decimal number).
 */
public class NotifyContentData {

    /**
     * url and go start as empty text rather than null, so they can be compared without a null
     * check when they were never set; title, content and type stay null.
     */
    public String url = "";
    public String title;
    public String go = "";
    public String content;
    public String type;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getGo() {
        return go;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }
}
