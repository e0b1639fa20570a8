package com.just.agentweb;

/** Stand-in for AgentWeb's web client settings (AgentWeb is not served). */
public class DefaultWebClient {

    /** How links to other apps are handled; the stand-in never leaves the page for another app. */
    public enum OpenOtherPageWays {
        DERECT,
        ASK,
        DISALLOW
    }
}
