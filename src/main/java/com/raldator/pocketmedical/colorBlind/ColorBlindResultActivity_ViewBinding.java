/*
 * Binds the color-blind result screen's views into fields of ColorBlindResultActivity and clears
 * them again. The constructor looks up each id under the given source view, checks the view's type
 * and writes it straight into the activity's fields, so the layout must contain every id. unbind()
 * reverses this exactly once: it drops the held activity first, then nulls every field, and a
 * second call throws.
 */
package com.raldator.pocketmedical.colorBlind;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldator.pocketmedical.colorBlind.view.ViewColorFive;
import com.raldator.pocketmedical.colorBlind.view.ViewColorFour;
import com.raldator.pocketmedical.colorBlind.view.ViewColorOne;
import com.raldator.pocketmedical.colorBlind.view.ViewColorThree;
import com.raldator.pocketmedical.colorBlind.view.ViewColorTwo;
import com.raldator.pocketmedical.eyesight.view.EyesightResultUserInfoView;
import com.raldator.pocketmedical.view.DetailVipView;
import com.daimajia.swipe.SwipeLayout;
import com.mpj.ut4h.xwh8.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can release every view reference through one
 * unbind() call; an instance serves one bind/unbind cycle.
 */
public class ColorBlindResultActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity from construction until unbind(), then null; unbind() uses that
     * null to detect a repeated call.
     */
    public ColorBlindResultActivity activity;

    /**
     * Must be called on the UI thread; source is the root whose hierarchy is searched for each id,
     * and activity receives the results.
     */
    @UiThread
    public ColorBlindResultActivity_ViewBinding(ColorBlindResultActivity activity, View source) {
        this.activity = activity;
        // Utils.findRequiredViewAsType finds the view by id and casts it to the given class; a
        // missing id or a view of another class throws IllegalStateException naming the quoted
        // field, so a layout that drops or retypes any of these ids fails at bind time instead of
        // leaving a null field.
        activity.color_one = Utils.findRequiredViewAsType(source, R.id.color_one, "field 'color_one'", ViewColorOne.class);
        activity.color_two = Utils.findRequiredViewAsType(source, R.id.color_two, "field 'color_two'", ViewColorTwo.class);
        activity.color_three = Utils.findRequiredViewAsType(source, R.id.color_three, "field 'color_three'", ViewColorThree.class);
        activity.color_four = Utils.findRequiredViewAsType(source, R.id.color_four, "field 'color_four'", ViewColorFour.class);
        activity.color_five = Utils.findRequiredViewAsType(source, R.id.color_five, "field 'color_five'", ViewColorFive.class);
        activity.pro_first = Utils.findRequiredViewAsType(source, R.id.pro_first, "field 'pro_first'", DetailVipView.class);
        activity.pro_second = Utils.findRequiredViewAsType(source, R.id.pro_second, "field 'pro_second'", DetailVipView.class);
        activity.pro_third = Utils.findRequiredViewAsType(source, R.id.pro_third, "field 'pro_third'", DetailVipView.class);
        activity.pro_four = Utils.findRequiredViewAsType(source, R.id.pro_four, "field 'pro_four'", DetailVipView.class);
        activity.pro_five = Utils.findRequiredViewAsType(source, R.id.pro_five, "field 'pro_five'", DetailVipView.class);
        activity.cl_navigation = Utils.findRequiredViewAsType(source, R.id.cl_navigation, "field 'cl_navigation'", ConstraintLayout.class);
        activity.rl_navigation = Utils.findRequiredViewAsType(source, R.id.rl_navigation, "field 'rl_navigation'", RelativeLayout.class);
        activity.view_user_info = Utils.findRequiredViewAsType(source, R.id.view_user_info, "field 'view_user_info'", EyesightResultUserInfoView.class);
        // The swipe layouts are looked up as one, three, two, four, five; the order has no effect
        // because each lookup is independent.
        activity.swipe_one = Utils.findRequiredViewAsType(source, R.id.swipe_one, "field 'swipe_one'", SwipeLayout.class);
        activity.swipe_three = Utils.findRequiredViewAsType(source, R.id.swipe_three, "field 'swipe_three'", SwipeLayout.class);
        activity.swipe_two = Utils.findRequiredViewAsType(source, R.id.swipe_two, "field 'swipe_two'", SwipeLayout.class);
        activity.swipe_four = Utils.findRequiredViewAsType(source, R.id.swipe_four, "field 'swipe_four'", SwipeLayout.class);
        activity.swipe_five = Utils.findRequiredViewAsType(source, R.id.swipe_five, "field 'swipe_five'", SwipeLayout.class);
        activity.ivOneAd = Utils.findRequiredViewAsType(source, R.id.ivOneAd, "field 'ivOneAd'", ImageView.class);
        activity.ivOnePro = Utils.findRequiredViewAsType(source, R.id.ivOnePro, "field 'ivOnePro'", ImageView.class);
        activity.ivTwoAd = Utils.findRequiredViewAsType(source, R.id.ivTwoAd, "field 'ivTwoAd'", ImageView.class);
        activity.ivTwoPro = Utils.findRequiredViewAsType(source, R.id.ivTwoPro, "field 'ivTwoPro'", ImageView.class);
        activity.ivThreeAd = Utils.findRequiredViewAsType(source, R.id.ivThreeAd, "field 'ivThreeAd'", ImageView.class);
        activity.ivThreePro = Utils.findRequiredViewAsType(source, R.id.ivThreePro, "field 'ivThreePro'", ImageView.class);
        activity.ivFourAd = Utils.findRequiredViewAsType(source, R.id.ivFourAd, "field 'ivFourAd'", ImageView.class);
        activity.ivFourPro = Utils.findRequiredViewAsType(source, R.id.ivFourPro, "field 'ivFourPro'", ImageView.class);
        activity.ivFiveAd = Utils.findRequiredViewAsType(source, R.id.ivFiveAd, "field 'ivFiveAd'", ImageView.class);
        activity.ivFivePro = Utils.findRequiredViewAsType(source, R.id.ivFivePro, "field 'ivFivePro'", ImageView.class);
        activity.ll_pro = Utils.findRequiredViewAsType(source, R.id.ll_pro, "field 'll_pro'", LinearLayout.class);
        activity.cl_nodata = Utils.findRequiredViewAsType(source, R.id.cl_nodata, "field 'cl_nodata'", ConstraintLayout.class);
        activity.ns_scroll = Utils.findRequiredViewAsType(source, R.id.ns_scroll, "field 'ns_scroll'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can still be nulled after this.activity is reset.
        ColorBlindResultActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views so that, past this point, the binding no longer references the
        // activity.
        this.activity = null;

        // Every field set in the constructor is nulled here; a field added to the constructor
        // needs a matching line below or the activity keeps that view.
        activity.color_one = null;
        activity.color_two = null;
        activity.color_three = null;
        activity.color_four = null;
        activity.color_five = null;
        activity.pro_first = null;
        activity.pro_second = null;
        activity.pro_third = null;
        activity.pro_four = null;
        activity.pro_five = null;
        activity.cl_navigation = null;
        activity.rl_navigation = null;
        activity.view_user_info = null;
        activity.swipe_one = null;
        activity.swipe_three = null;
        activity.swipe_two = null;
        activity.swipe_four = null;
        activity.swipe_five = null;
        activity.ivOneAd = null;
        activity.ivOnePro = null;
        activity.ivTwoAd = null;
        activity.ivTwoPro = null;
        activity.ivThreeAd = null;
        activity.ivThreePro = null;
        activity.ivFourAd = null;
        activity.ivFourPro = null;
        activity.ivFiveAd = null;
        activity.ivFivePro = null;
        activity.ll_pro = null;
        activity.cl_nodata = null;
        activity.ns_scroll = null;
    }
}
