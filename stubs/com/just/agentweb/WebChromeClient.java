package com.just.agentweb;

/** Stand-in for AgentWeb's chrome client (AgentWeb is not served): the platform client. */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
