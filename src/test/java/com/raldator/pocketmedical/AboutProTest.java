/*
 * Drives the About and Pro screens through Robolectric, with MedicalTestSupport.reset in setUp
 * giving each test a fresh record store. The About test seeds remote parameters through BFYConfig
 * and taps each row with tap. It then reads the started intents off the activity's shadow in
 * launch order. The Pro test sets a remote blood price and checks the banner pages' prices and
 * their contrast against each card. It also checks that paying or restoring leaves the user
 * without VIP.
 */
package com.raldator.pocketmedical;

import static com.raldator.pocketmedical.MedicalTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mpj.ut4h.xwh8.R;
import com.raldator.pocketmedical.blood.util.CommonUtil;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings rows' pages: About (update check, privacy red dot, static pages) and the Pro page. */
@RunWith(RobolectricTestRunner.class)
public class AboutProTest {

    @Before
    public void setUp() {
        MedicalTestSupport.reset();
    }

    @Test
    public void aboutChecksUpdatesAndClearsThePrivacyDot() {
        // The remote policy version "2" is what the red dot is compared with: the dot shows until
        // that value is stored under HomeFragment_point, as the later asserts check.
        BFYConfig.setOtherParamsForKey("PrivacyPolicy", "2");
        // A reserved .invalid host; the privacy row is expected to launch an intent whose data
        // string is exactly this URL.
        BFYConfig.setOtherParamsForKey("UrlTypePrivacy", "https://example.invalid/privacy");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ViewGroup decor = (ViewGroup) about.getWindow().getDecorView();
        assertTrue(about.tvVersionCode.getText().toString().startsWith(about.getString(R.string.version) + " "));
        // The test treats a second child of the decor view as the update dialog, so with no newer
        // version configured the count must stay at one, both at start-up and after tapping the
        // update row.
        assertEquals("no newer version: no update dialog", 1, decor.getChildCount());
        tap(about.findViewById(R.id.push_update));
        assertEquals(1, decor.getChildCount());

        // Nothing has been stored under HomeFragment_point in this test yet, so the dot starts
        // visible.
        assertEquals(View.VISIBLE, about.iv_point.getVisibility());
        tap(about.findViewById(R.id.push_privacy));
        // Opening the privacy page records the current policy version, which is what hides the dot
        // here and on the freshly built AboutActivity below.
        assertEquals("2", PreferenceUtil.getString("HomeFragment_point", "0"));
        assertEquals(View.GONE, about.iv_point.getVisibility());
        assertEquals("https://example.invalid/privacy", shadowOf(about).getNextStartedActivity().getDataString());
        // A second instance shows that the hidden state comes from the stored preference, not from
        // the first instance's view.
        AboutActivity again = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(View.GONE, again.iv_point.getVisibility());

        tap(about.findViewById(R.id.push_contact));
        // getNextStartedActivity pops intents in launch order, so each row's intent is read right
        // after its own tap.
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(ContactUsActivity.class.getName(), next.getComponent().getClassName());
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class, next).setup().get();
        // The contact page's pop_icon is expected to finish that page.
        tap(contact.findViewById(R.id.pop_icon));
        assertTrue(contact.isFinishing());
        tap(about.findViewById(R.id.push_attention));
        assertEquals(AttentionActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void proPageShowsTheFiveProductsAndStaysUnpaid() {
        // Remote price for the blood product: the loop below expects a page priced "10" against
        // the unit plus "36", while the total product keeps "48" against the unit plus "198".
        BFYConfig.setOtherParamsForKey("Blood_money", "10");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProActivity.class).putExtra("payType", "pocketMedical_vip");
        ProActivity pro = Robolectric.buildActivity(ProActivity.class, intent).setup().get();
        assertEquals(pro.getString(R.string.pay_item_title_total), pro.pv_bottom.titleView.getText().toString());
        assertEquals(5, pro.ll_point_group.getChildCount());
        // The banner's first child is the ViewPager; its adapter must report five pages, matching
        // the five indicator dots, though the loop visits only the pages laid out as children.
        ViewPager pager = (ViewPager) pro.bannerView.getChildAt(0);
        assertEquals(5, pager.getAdapter().getCount());
        boolean total = false;
        boolean blood = false;
        for (int i = 0; i < pager.getChildCount(); i++) {
            String price = ((TextView) pager.getChildAt(i).findViewById(R.id.tv_price)).getText().toString();
            String original = ((TextView) pager.getChildAt(i).findViewById(R.id.tv_original_price)).getText().toString();
            // The flags are ORed across pages, so each product only has to appear on one laid-out
            // page.
            total |= price.equals("48") && original.equals(pro.getString(R.string.pro_price_unit) + "198");
            blood |= price.equals("10") && original.equals(pro.getString(R.string.pro_price_unit) + "36");
            View page = pager.getChildAt(i);
            // Color.luminance runs from 0 for black to 1 for white, and each price text must
            // differ from its card by more than 0.4; for example, white text (1.0) on a card of
            // 0.5 passes with 0.5.
            float card = Color.luminance(((GradientDrawable) page.findViewById(R.id.cl_bottom).getBackground()).getColor().getDefaultColor());
            for (int id : new int[]{R.id.tv_price, R.id.tv_original_price}) {
                float text = Color.luminance(((TextView) page.findViewById(id)).getCurrentTextColor());
                assertTrue("price readable on its card", Math.abs(text - card) > 0.4f);
            }
        }
        assertTrue("total product at its default price", total);
        assertTrue("blood product at the configured price", blood);

        // Pay and then restore must both leave CommonUtil.isVip false; nothing in the test
        // completes a purchase.
        tap(pro.pv_bottom.payButton);
        assertFalse("nothing is bought", CommonUtil.isVip());
        tap(pro.findViewById(R.id.tv_restore));
        assertFalse(CommonUtil.isVip());
        tap(pro.findViewById(R.id.iv_back));
        assertTrue(pro.isFinishing());
    }
}
