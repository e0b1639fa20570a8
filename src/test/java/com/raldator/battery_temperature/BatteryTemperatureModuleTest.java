/*
 * Robolectric tests of the battery temperature module's three screens. The first opens the guide
 * through its static starter and checks its notice, its link to the live screen and its close
 * button. The second sends sticky ACTION_BATTERY_CHANGED broadcasts and checks that the text,
 * colour and background image follow the temperature. The third taps each cooling button and
 * checks the tips screen it opens. Robolectric does not launch started activities, so each started
 * intent is taken with getNextStartedActivity and built by hand with Robolectric.buildActivity.
 */
package com.raldator.battery_temperature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mpj.ut4h.xwh8.R;
import com.raldator.battery_temperature.ui.BatteryTemperatureModuleActivity;
import com.raldator.battery_temperature.ui.BatteryTemperatureModuleGuideActivity;
import com.raldator.battery_temperature.ui.BatteryTemperatureModuleTipsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BatteryTemperatureModuleTest {

    @Test
    public void guideCardShowsNoticeOpensLiveScreenAndCloses() {
        // A plain activity serves only as the caller whose started intent is captured.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BatteryTemperatureModuleGuideActivity.startActivity(caller, "YOUR_APP_KEY");
        // The guide is built from the captured intent, so it gets the extras the starter put in
        // it.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        BatteryTemperatureModuleGuideActivity guide =
                Robolectric.buildActivity(BatteryTemperatureModuleGuideActivity.class, intent).setup().get();

        // SecurityVerify refuses the placeholder key: the error notice shows.
        assertEquals(View.VISIBLE, guide.findViewById(R.id.csl_error).getVisibility());
        assertEquals(View.VISIBLE, guide.findViewById(R.id.iv_close).getVisibility());

        // Tapping the detail link must start the live screen.
        guide.findViewById(R.id.iv_to_see_detail).performClick();
        assertEquals(BatteryTemperatureModuleActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // Closing the notice finishes the guide.
        guide.findViewById(R.id.iv_close).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void liveScreenFollowsBatteryBroadcastThroughTheBands() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Sent sticky before the screen is built, so the reading is already there when the screen
        // listens for it; the value is in tenths of a degree, here 36.5.
        caller.sendStickyBroadcast(battery(365));
        BatteryTemperatureModuleActivity screen = Robolectric.buildActivity(BatteryTemperatureModuleActivity.class).setup().get();
        // Idling the main looper delivers the broadcast before the assertions read the views.
        shadowOf(Looper.getMainLooper()).idle();
        // 365 tenths shows as 36°C; the fraction is dropped, not rounded.
        assertBand(screen, "36°C", "温度正常", 0xFF008CE8, R.mipmap.bg_battery_temperature_module_guide_cricle);

        caller.sendStickyBroadcast(battery(-15));
        shadowOf(Looper.getMainLooper()).idle();
        // -15 tenths is -1.5 degrees and shows as -1°C, so the degrees are cut toward zero rather
        // than rounded down; this reading falls in the low band.
        assertBand(screen, "-1°C", "温度过低", 0xFF96AABA, R.mipmap.bg_battery_temperature_module_guide_cricle_yellow);

        caller.sendStickyBroadcast(battery(415));
        shadowOf(Looper.getMainLooper()).idle();
        // 41.5 degrees shows as 41°C and falls in the high band, with the red background.
        assertBand(screen, "41°C", "温度过高", 0xFFF60441, R.mipmap.bg_battery_temperature_module_guide_cricle_red);

        screen.findViewById(R.id.iv_back).performClick();
        // Back on the live screen finishes it.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void coolingButtonsOpenTheirTips() {
        BatteryTemperatureModuleActivity screen = Robolectric.buildActivity(BatteryTemperatureModuleActivity.class).setup().get();
        // The arrays run in parallel: button i must open a tips screen with title i, image ratio i
        // and background image i.
        int[] buttons = {R.id.iv_hardware_cooling, R.id.iv_cpu_cooling, R.id.iv_physical_cooling};
        String[] titles = {"深度硬件降温", "CPU降温", "物理降温"};
        String[] ratios = {"350:246", "350:396", "350:396"};
        int[] images = {R.mipmap.bg_battery_temperature_module_tips_1, R.mipmap.bg_battery_temperature_module_tips_2,
                R.mipmap.bg_battery_temperature_module_tips_3};
        for (int i = 0; i < buttons.length; i++) {
            screen.findViewById(buttons[i]).performClick();
            Intent intent = shadowOf(screen).getNextStartedActivity();
            BatteryTemperatureModuleTipsActivity tips =
                    Robolectric.buildActivity(BatteryTemperatureModuleTipsActivity.class, intent).setup().get();
            assertEquals(titles[i], ((TextView) tips.findViewById(R.id.tv_title)).getText().toString());
            ImageView image = tips.findViewById(R.id.iv_tips_image);
            // The ratio is read from the ConstraintLayout params of the tips image, so each tip
            // sets its own aspect.
            assertEquals(ratios[i], ((ConstraintLayout.LayoutParams) image.getLayoutParams()).dimensionRatio);
            assertEquals(images[i], shadowOf(image.getBackground()).getCreatedFromResId());
            // Each tips screen must close on back before the next button is tried.
            tips.findViewById(R.id.iv_back).performClick();
            assertTrue(tips.isFinishing());
        }
    }

    /**
     * Builds a battery-changed intent in which only the temperature varies, given in tenths of a
     * degree as BatteryManager reports it; the status is fixed at discharging and the level at 80
     * of 100.
     */
    private static Intent battery(int tenthsOfDegree) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED);
        intent.putExtra(BatteryManager.EXTRA_TEMPERATURE, tenthsOfDegree);
        intent.putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING);
        intent.putExtra(BatteryManager.EXTRA_LEVEL, 80);
        intent.putExtra(BatteryManager.EXTRA_SCALE, 100);
        return intent;
    }

    /**
     * Checks one band: both texts, the same text colour on each, and the drawable resource of the
     * background image.
     */
    private static void assertBand(BatteryTemperatureModuleActivity screen, String temperature, String state, int color, int image) {
        TextView temperatureText = screen.findViewById(R.id.tv_temperature);
        TextView stateText = screen.findViewById(R.id.tv_temperature_state);
        assertEquals(temperature, temperatureText.getText().toString());
        assertEquals(state, stateText.getText().toString());
        assertEquals(color, temperatureText.getCurrentTextColor());
        assertEquals(color, stateText.getCurrentTextColor());
        ImageView background = screen.findViewById(R.id.iv_bg);
        assertEquals(image, shadowOf(background.getDrawable()).getCreatedFromResId());
    }
}
