/*
 * Opens UrlActivity with an address stored under myUrl and inspects the WebView it adds as the
 * first child of ll_web through Robolectric's ShadowWebView. Title and progress callbacks are fed
 * by hand, and back history is faked with setCanGoBack. BaseActivity.lastClickTime is static, so
 * it is zeroed before each test to keep click timing from an earlier test out of this one.
 */
package com.raldator.pocketmedical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.mpj.ut4h.xwh8.R;
import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The in-app web page opened on the address stored under myUrl. */
@RunWith(RobolectricTestRunner.class)
public class UrlActivityTest {

    @Before
    public void setUp() {
        BaseActivity.lastClickTime = 0;
    }

    private static UrlActivity open() {
        PreferenceUtil.put("myUrl", "https://example.com/page");
        // The address is stored before the build, because the screen reads it during setup.
        return Robolectric.buildActivity(UrlActivity.class).setup().get();
    }

    @Test
    public void loadsTheStoredPageAndFollowsItsTitleAndProgress() {
        UrlActivity activity = open();
        // The WebView is created in code and sits at index 0 of ll_web.
        WebView web = (WebView) activity.ll_web.getChildAt(0);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://example.com/page", shadow.getLastLoadedUrl());

        shadow.getWebChromeClient().onReceivedTitle(web, "健康页面");
        assertEquals("健康页面", activity.tv_web_title.getText().toString());
        // At 50 the loading tip is shown, and at 70 it is hidden. Only these two values are
        // pinned, not the exact cut-off.
        shadow.getWebChromeClient().onProgressChanged(web, 50);
        assertEquals(View.VISIBLE, activity.tv_tips.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(web, 70);
        assertEquals(View.INVISIBLE, activity.tv_tips.getVisibility());
    }

    @Test
    public void closeGoesBackInTheHistoryFirstAndThenCloses() {
        UrlActivity activity = open();
        ShadowWebView shadow = shadowOf((WebView) activity.ll_web.getChildAt(0));
        shadow.setCanGoBack(true);
        // While history exists, close goes back one page and keeps the screen open.
        activity.findViewById(R.id.iv_close).performClick();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadow.setCanGoBack(false);
        // With no history left, the same button closes the screen.
        activity.findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void finishButtonCloses() {
        UrlActivity activity = open();
        activity.findViewById(R.id.iv_finish).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAnAddressTheScreenCloses() {
        // No myUrl is stored in this test, so the screen finishes during setup.
        assertTrue(Robolectric.buildActivity(UrlActivity.class).setup().get().isFinishing());
    }
}
