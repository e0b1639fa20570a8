/*
 * Inflates the fifth result layout with ten ShadowRelativeLayout bars and, in the constructor,
 * animates each bar's width from zero to a share of the available width. The available width is
 * the screen width less 126 dp. Each bar's share follows a fixed scale on which 245 is the full
 * bar, so the ten bars shrink in a fixed descending order. The context must be an Activity because
 * it is cast for dpToPx.
 */
package com.raldator.pocketmedical.colorBlind.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.pocketmedical.util.ShadowRelativeLayout;
import com.mpj.ut4h.xwh8.R;

/**
 * 这是第五张
 */
public class ViewColorFive extends ConstraintLayout {

    public ShadowRelativeLayout firstProgress;

    public ShadowRelativeLayout secondProgress;

    public ShadowRelativeLayout thirdProgress;

    public ShadowRelativeLayout fourProgress;

    public ShadowRelativeLayout fiveProgress;

    public ShadowRelativeLayout sixProgress;

    public ShadowRelativeLayout sevenProgress;

    public ShadowRelativeLayout eightProgress;

    public ShadowRelativeLayout nineProgress;

    public ShadowRelativeLayout tenProgress;

    public ViewColorFive(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_color_blind_test_pro_result_five, this);
        this.firstProgress = findViewById(R.id.first_progress);
        this.secondProgress = findViewById(R.id.second_progress);
        this.thirdProgress = findViewById(R.id.third_progress);
        this.fourProgress = findViewById(R.id.four_progress);
        this.fiveProgress = findViewById(R.id.five_progress);
        this.sixProgress = findViewById(R.id.six_progress);
        this.sevenProgress = findViewById(R.id.seven_progress);
        this.eightProgress = findViewById(R.id.eight_progress);
        this.nineProgress = findViewById(R.id.nine_progress);
        this.tenProgress = findViewById(R.id.ten_progress);

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int marginWidth = dpToPx((Activity) context, 126);
        // Example: a 1080 px screen at density 3 gives a margin of 378 px and a width of 702. The
        // second bar then targets (702 / 245) * 230 = 659 px and the tenth 77 px, after
        // truncation.
        int width = screenWidth - marginWidth;
        animateProgressWidth(this.firstProgress, 0, width);
        animateProgressWidth(this.secondProgress, 0, (int) (((float)width / 245.0) * 230));
        animateProgressWidth(this.thirdProgress, 0, (int) (((float)width / 245.0) * 194));
        animateProgressWidth(this.fourProgress, 0, (int) (((float)width / 245.0) * 164));
        animateProgressWidth(this.fiveProgress, 0, (int) (((float)width / 245.0) * 154));
        animateProgressWidth(this.sixProgress, 0, (int) (((float)width / 245.0) * 144));
        animateProgressWidth(this.sevenProgress, 0, (int) (((float)width / 245.0) * 108));
        animateProgressWidth(this.eightProgress, 0, (int) (((float)width / 245.0) * 101));
        animateProgressWidth(this.nineProgress, 0, (int) (((float)width / 245.0) * 62));
        animateProgressWidth(this.tenProgress, 0, (int) (((float)width / 245.0) * 27));
    }

    public final void animateProgressWidth(ShadowRelativeLayout progress, int from, int to) {
        ValueAnimator valueAnimator = new ValueAnimator();
        // Passing the target twice makes the value reach it at the midpoint of the animation, so
        // the bar grows during the first half of the 2000 ms and holds there for the rest.
        valueAnimator = ValueAnimator.ofInt(from, to, to);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int animatedValue = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = progress.getLayoutParams();
                // The width is written back through setLayoutParams on every frame so the parent
                // lays the bar out again at its new width.
                layoutParams.width = animatedValue;
                progress.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.setDuration(2000);
        valueAnimator.start();
    }

    public static int dpToPx(Activity activity, float dp) {
        final float scale = activity.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 126 dp
        // at density 2.75 is 346.5 + 0.5, giving 347.
        return (int) (dp * scale + 0.5f);
    }

}
