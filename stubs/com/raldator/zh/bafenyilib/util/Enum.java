package com.raldator.zh.bafenyilib.util;

/** Stand-in for the enums of the maker's SDK. */
public class Enum {

    /** The maker's web pages opened by {@code BFYMethod.openUrl}. */
    public enum UrlType {
        UrlTypeUserAgreement,
        UrlTypePrivacy,
        UrlTypeFeedBack,
        UrlTypeMoreApp
    }

    /** Result of the update check. */
    public enum ShowUpdateType {
        ShowUpdateTypeNone,
        ShowUpdateTypeUpdate,
        ShowUpdateTypeForceUpdate
    }
}
