/*
 * Web page viewer for the URL saved under the "myUrl" preference. initView builds an AgentWeb
 * inside ll_web with the chrome client below, which puts the page title in the header and shows a
 * tip text while loading. The close button steps back through web history before closing, and the
 * finish button closes at once. Pause, resume and destroy are forwarded to AgentWeb's lifecycle so
 * the WebView follows the activity.
 */
package com.raldator.pocketmedical;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.mpj.ut4h.xwh8.R;

public class UrlActivity extends BaseActivity {

    public AgentWeb agentWeb;
    @BindView(R.id.ll_web)
    public LinearLayout ll_web;
    @BindView(R.id.tv_web_title)
    public TextView tv_web_title;
    @BindView(R.id.iv_notch)
    public ImageView iv_notch;
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.tv_tips)
    public TextView tv_tips;
    @BindView(R.id.iv_finish)
    public ImageView iv_finish;

    /**
     * The bound views can be null after unbinding, so each update checks for null first.
     */
    public WebChromeClient webChromeClient = new WebChromeClient() {
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (tv_web_title != null) tv_web_title.setText(title);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Tips show until loading reaches 70%: at 40 they are visible, and at 70 or above they
            // are hidden. INVISIBLE keeps their layout space, so the header does not shift.
            if (newProgress < 70) {
                if (tv_tips != null) tv_tips.setVisibility(View.VISIBLE);
            } else {
                if (tv_tips != null) tv_tips.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_url;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adjustTopHeight(iv_notch);
        // An empty URL closes the screen before agentWeb is created, which leaves it null; the
        // lifecycle overrides check for that.
        String url = PreferenceUtil.getString("myUrl", "");
        if(url.equals("")){
            finish();
            return;
        }
        // (-1, -1) is MATCH_PARENT for both width and height.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(ll_web, new LinearLayout.LayoutParams(-1, -1)) //设置webview依附于布局容器之上
                .useDefaultIndicator()
                .setWebChromeClient(webChromeClient)
                .setMainFrameErrorView(R.layout.layout_web_error, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl()  //拦截找不到相关页面的url
                .createAgentWeb()
                .ready()
                .go(url);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back one page while the WebView has history, and closes the activity only
                // from the first page.
                if (agentWeb.getWebCreator().getWebView().canGoBack()) {
                    agentWeb.back();
                } else {
                    finish();
                }
            }
        });
        iv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike onPause and onResume, this method also checks the lifecycle object for null.
        if (agentWeb != null && agentWeb.getWebLifeCycle() != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
    }
}
