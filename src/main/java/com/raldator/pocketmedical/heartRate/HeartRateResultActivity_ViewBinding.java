/*
 * Connects HeartRateResultActivity to its layout: the constructor finds thirty-nine required views
 * by id, checks each against its declared class and stores it in the activity's field, and unbind
 * clears the same thirty-nine fields and rejects a second call. No listeners are set, so the
 * binding keeps no views of its own and the activity reference is the only thing it releases.
 */
package com.raldator.pocketmedical.heartRate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.raldator.pocketmedical.eyesight.view.EyesightResultUserInfoView;
import com.raldator.pocketmedical.heartRate.view.HeartRateChartView;
import com.raldator.pocketmedical.heartRate.view.HeartRateHealthView;
import com.raldator.pocketmedical.heartRate.view.ViewOne;
import com.raldator.pocketmedical.heartRate.view.ViewThree;
import com.raldator.pocketmedical.heartRate.view.ViewTwo;
import com.raldator.pocketmedical.view.DetailVipView;
import com.mpj.pocket.medical.R;

/**
 * Binds and clears the views of HeartRateResultActivity: header cards, chart, the six analysis
 * cards with their lock panels and swipe rows, and the scroll container.
 */
public class HeartRateResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeat call.
   */
  public HeartRateResultActivity activity;

  @UiThread
  public HeartRateResultActivity_ViewBinding(HeartRateResultActivity activity, View source) {
    this.activity = activity;

    // The user-info card is the eyesight module's EyesightResultUserInfoView; the layout must
    // declare that class at view_user_info or this lookup throws.
    activity.view_user_info = Utils.findRequiredViewAsType(source, R.id.view_user_info, "field 'view_user_info'", EyesightResultUserInfoView.class);
    activity.view_health = Utils.findRequiredViewAsType(source, R.id.view_health, "field 'view_health'", HeartRateHealthView.class);
    activity.view_chart = Utils.findRequiredViewAsType(source, R.id.view_chart, "field 'view_chart'", HeartRateChartView.class);
    // The two chart images are bound as plain ImageViews; nothing here sets their visibility or
    // image.
    activity.ivChartPro = Utils.findRequiredViewAsType(source, R.id.ivChartPro, "field 'ivChartPro'", ImageView.class);
    activity.ivChartAd = Utils.findRequiredViewAsType(source, R.id.ivChartAd, "field 'ivChartAd'", ImageView.class);
    // Each analysis card is a triple bound in this order: its content view, its DetailVipView lock
    // panel (pro_first here) and a ConstraintLayout (csl_one); cards two to six repeat the
    // pattern.
    activity.view_one = Utils.findRequiredViewAsType(source, R.id.view_one, "field 'view_one'", ViewOne.class);
    activity.pro_first = Utils.findRequiredViewAsType(source, R.id.pro_first, "field 'pro_first'", DetailVipView.class);
    activity.csl_one = Utils.findRequiredViewAsType(source, R.id.csl_one, "field 'csl_one'", ConstraintLayout.class);
    // view_two, view_three and view_five are also declared as ViewOne, so those cards share one
    // view class with the first.
    activity.view_two = Utils.findRequiredViewAsType(source, R.id.view_two, "field 'view_two'", ViewOne.class);
    activity.pro_second = Utils.findRequiredViewAsType(source, R.id.pro_second, "field 'pro_second'", DetailVipView.class);
    activity.csl_two = Utils.findRequiredViewAsType(source, R.id.csl_two, "field 'csl_two'", ConstraintLayout.class);
    activity.view_three = Utils.findRequiredViewAsType(source, R.id.view_three, "field 'view_three'", ViewOne.class);
    activity.pro_third = Utils.findRequiredViewAsType(source, R.id.pro_third, "field 'pro_third'", DetailVipView.class);
    activity.csl_three = Utils.findRequiredViewAsType(source, R.id.csl_three, "field 'csl_three'", ConstraintLayout.class);
    // Only the fourth card uses ViewTwo and only the sixth uses ViewThree; changing a card's class
    // means changing the layout, the cast class here and the activity's field type together.
    activity.view_four = Utils.findRequiredViewAsType(source, R.id.view_four, "field 'view_four'", ViewTwo.class);
    activity.pro_four = Utils.findRequiredViewAsType(source, R.id.pro_four, "field 'pro_four'", DetailVipView.class);
    activity.csl_four = Utils.findRequiredViewAsType(source, R.id.csl_four, "field 'csl_four'", ConstraintLayout.class);
    activity.view_five = Utils.findRequiredViewAsType(source, R.id.view_five, "field 'view_five'", ViewOne.class);
    activity.pro_five = Utils.findRequiredViewAsType(source, R.id.pro_five, "field 'pro_five'", DetailVipView.class);
    activity.csl_five = Utils.findRequiredViewAsType(source, R.id.csl_five, "field 'csl_five'", ConstraintLayout.class);
    activity.view_six = Utils.findRequiredViewAsType(source, R.id.view_six, "field 'view_six'", ViewThree.class);
    activity.pro_six = Utils.findRequiredViewAsType(source, R.id.pro_six, "field 'pro_six'", DetailVipView.class);
    activity.csl_six = Utils.findRequiredViewAsType(source, R.id.csl_six, "field 'csl_six'", ConstraintLayout.class);
    // ll_pro, tvTip and ns_scroll are bound as their base classes only, with no listener or state
    // set on them.
    activity.ll_pro = Utils.findRequiredViewAsType(source, R.id.ll_pro, "field 'll_pro'", LinearLayout.class);
    activity.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    activity.ns_scroll = Utils.findRequiredViewAsType(source, R.id.ns_scroll, "field 'ns_scroll'", NestedScrollView.class);
    // Seven swipe rows are bound but only six card layouts: swipeChart, swipeBlood and swipeLung
    // have no card of the same name, while fat, metabolize, pressure and other appear in both
    // groups.
    activity.swipeChart = Utils.findRequiredViewAsType(source, R.id.swipeChart, "field 'swipeChart'", SwipeLayout.class);
    activity.swipeBlood = Utils.findRequiredViewAsType(source, R.id.swipeBlood, "field 'swipeBlood'", SwipeLayout.class);
    activity.swipeLung = Utils.findRequiredViewAsType(source, R.id.swipeLung, "field 'swipeLung'", SwipeLayout.class);
    activity.swipeFat = Utils.findRequiredViewAsType(source, R.id.swipeFat, "field 'swipeFat'", SwipeLayout.class);
    activity.swipeMetabolize = Utils.findRequiredViewAsType(source, R.id.swipeMetabolize, "field 'swipeMetabolize'", SwipeLayout.class);
    activity.swipePressure = Utils.findRequiredViewAsType(source, R.id.swipePressure, "field 'swipePressure'", SwipeLayout.class);
    activity.swipeOther = Utils.findRequiredViewAsType(source, R.id.swipeOther, "field 'swipeOther'", SwipeLayout.class);
    // These six card layouts are separate fields from the csl_ layouts above even though both
    // groups are ConstraintLayouts; nothing here links a card to its swipe row.
    activity.cardHighLevel = Utils.findRequiredViewAsType(source, R.id.cardHighLevel, "field 'cardHighLevel'", ConstraintLayout.class);
    activity.cardEndurance = Utils.findRequiredViewAsType(source, R.id.cardEndurance, "field 'cardEndurance'", ConstraintLayout.class);
    activity.cardFat = Utils.findRequiredViewAsType(source, R.id.cardFat, "field 'cardFat'", ConstraintLayout.class);
    activity.cardMetabolize = Utils.findRequiredViewAsType(source, R.id.cardMetabolize, "field 'cardMetabolize'", ConstraintLayout.class);
    activity.cardPressure = Utils.findRequiredViewAsType(source, R.id.cardPressure, "field 'cardPressure'", ConstraintLayout.class);
    activity.cardOther = Utils.findRequiredViewAsType(source, R.id.cardOther, "field 'cardOther'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartRateResultActivity activity = this.activity;
    // A second unbind throws instead of returning, so a double release shows up at once rather
    // than passing silently.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Fields are cleared in the order they were bound; every lookup above needs a matching line
    // here, or the activity keeps referring to that view after unbind.
    activity.view_user_info = null;
    activity.view_health = null;
    activity.view_chart = null;
    activity.ivChartPro = null;
    activity.ivChartAd = null;
    activity.view_one = null;
    activity.pro_first = null;
    activity.csl_one = null;
    activity.view_two = null;
    activity.pro_second = null;
    activity.csl_two = null;
    activity.view_three = null;
    activity.pro_third = null;
    activity.csl_three = null;
    activity.view_four = null;
    activity.pro_four = null;
    activity.csl_four = null;
    activity.view_five = null;
    activity.pro_five = null;
    activity.csl_five = null;
    activity.view_six = null;
    activity.pro_six = null;
    activity.csl_six = null;
    activity.ll_pro = null;
    activity.tvTip = null;
    activity.ns_scroll = null;
    // Only the activity's references are dropped; the views themselves are not changed by unbind.
    activity.swipeChart = null;
    activity.swipeBlood = null;
    activity.swipeLung = null;
    activity.swipeFat = null;
    activity.swipeMetabolize = null;
    activity.swipePressure = null;
    activity.swipeOther = null;
    activity.cardHighLevel = null;
    activity.cardEndurance = null;
    activity.cardFat = null;
    activity.cardMetabolize = null;
    activity.cardPressure = null;
    activity.cardOther = null;
  }
}
