/*
 * Opens a link handed in from a notification and then gets out of the way. onCreate takes the link
 * and a mode from the url, title and go extras, or from the notifyUrl and notifyGo preferences
 * when no url extra is present. The mode sends the link to the system browser or to the app behind
 * the alipays scheme, or does nothing for weChat. Any other mode opens the browser unless the link
 * is empty. launchedExternally is set just before a hand-off so that onResume finishes the
 * activity.
 */
package com.raldator.pocketmedical.push.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.mpj.ut4h.xwh8.R;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLDecoder;

public class BrowserUrlActivity extends AppCompatActivity {

    public boolean launchedExternally = false;
    public String targetUrl = "https://m.tb.cn/h.fYINtHT";
    public String browserType = "systemBrowser";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser_url);
        if(getIntent() != null && getIntent().getStringExtra("url") != null) {
            Log.e("hhc","本地推送进入");
            String notifyTitle = getIntent().getStringExtra("title");
            // Titles of five or more characters are cut to their first five, so ABCDEFG is stored
            // as ABCDE; a null title is stored as is.
            if (notifyTitle != null && notifyTitle.length()>4) {
                notifyTitle = notifyTitle.substring(0,5);
            }
            PreferenceUtil.put("notifyTitle",notifyTitle);
            targetUrl = getIntent().getStringExtra("url");
            browserType = getIntent().getStringExtra("go");
            // A missing go extra becomes empty so the equals calls below cannot throw; that case
            // takes the final branch.
            if (browserType == null){
                browserType = "";
            }
        }else{
            Log.e("hhc","极光推送进入");
            PreferenceUtil.put("banService",true);
            targetUrl = PreferenceUtil.getString("notifyUrl","");
            browserType = PreferenceUtil.getString("notifyGo","");
        }
        if (browserType.equals("systemBrowser")) {
            openInBrowser(targetUrl);
        }else if (browserType.equals("alipay")) {
            openAlipayUrl(targetUrl);
        }else if (browserType.equals("weChat")){
            //微信不做处理
        }else {
            // An empty link finishes at once. The weChat branch above neither opens anything nor
            // finishes.
            if (targetUrl.equals("")){
                finish();
            }else {
                openInBrowser(targetUrl);
            }
        }
    }

    //检测是否安装支付宝
    public boolean isAlipayInstalled(Context context){
        // True when some installed activity resolves a VIEW intent for the alipays scheme.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    public final void openAlipayUrl(String targetUrl) {
        if (isAlipayInstalled(this)) {
            Intent intent = null;
            try {
                intent = Intent.parseUri(targetUrl,
                        Intent.URI_INTENT_SCHEME);
                // These steps keep the parsed intent from naming a fixed component or selector and
                // drop any URI permission grants it carried, so only an activity that accepts
                // browsable links can receive it.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                if (targetUrl.contains("alipay") && targetUrl.contains("scheme")){
                    intent.setPackage("com.eg.android.AlipayGphone");
                }
            } catch (URISyntaxException e) {
                // A link that does not parse opens nothing.
                e.printStackTrace();
                finish();
                return;
            }
            //打开
            launchedExternally = true;
            startActivity(intent);
        } else {
            // Without the app, only the text after &url= is opened in the browser; a link lacking
            // that marker just finishes.
            if(targetUrl.contains("&url=")) {
                openInBrowser(targetUrl.split("&url=")[1]);
            }else {
                finish();
            }
        }
    }


    public final void openInBrowser(String url) {
        // split keeps the text between the first and a second marker: a&url=b&url=c yields b.
        if(url.contains("&url=")) {
            url = url.split("&url=")[1];
        }
        //先对URL进行解码
        try {
            url = URLDecoder.decode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // If no app handles the link the activity finishes instead of calling startActivity, which
        // would throw.
        if (intent.resolveActivity(getPackageManager()) != null) {
            launchedExternally = true;
            startActivity(intent);
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 判断是否是从跳转回来
        if (launchedExternally) {
            finish();
        }
    }
}
