/*
 * Runs a twelve-question color vision test as pages of a ViewPager2 whose adapter is given both
 * this activity and the pager, so page changes come from the adapter rather than from swiping.
 * updateProgress turns the list of answers chosen so far into the title counter and a target width
 * for the progress bar, which animateProgress then animates. The back icon and the system back key
 * both hand control to DialogUtil.set_back instead of finishing directly.
 */
package com.raldator.pocketmedical.colorBlind;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.colorBlind.util.DialogUtil;
import com.mpj.ut4h.xwh8.R;

import pocket.medical.feature.colorblind.adapter.ColorBlindQuestionAdapter;
import pocket.medical.feature.colorblind.bean.ColorBlindAnswer;

import java.util.ArrayList;

public class ColorBlindActivity extends BaseActivity {
    @BindView(R.id.vp_question)
    public ViewPager2 vp_question;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.current_progress)
    public ImageView current_progress;
    @BindView(R.id.total_progress)
    public ImageView total_progress;
    public ColorBlindQuestionAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_color_blind;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The swipe-back gesture is off, so leaving goes only through DialogUtil.set_back.
        setSwipeBackEnable(false);
        setupPager();
        bindBackClick();

    }


    public final void bindBackClick() {
        setOnClickListeners(new int[]{R.id.iv_back}, v -> {
            // Rapid repeat taps are dropped before the id is checked.
            if (BaseActivity.isDoubleClick()) return;
            if (v.getId() == R.id.iv_back) {
                DialogUtil.set_back(this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the key never finishes the activity by itself.
        DialogUtil.set_back(this);
    }

    public final void setupPager() {
        adapter = new ColorBlindQuestionAdapter(this, vp_question);
        // Pages cannot be swiped by the user; only code can move between questions.
        vp_question.setUserInputEnabled(false);
        vp_question.setAdapter(adapter);
    }

    @SuppressLint("DefaultLocale")
    public void updateProgress(ArrayList<ColorBlindAnswer> selectedOptions) {
        // Shows the number of the question now being answered, e.g. 3 answers give 4/12.
        tv_title.setText(String.format("%d/12", selectedOptions.size() + 1));
        // Division happens before multiplication, so with a 1000 px track each step is 83 px, 3
        // answers give 249 px and all 12 reach only 996 px.
        int width = total_progress.getWidth() / 12 * selectedOptions.size();
        animateProgress(current_progress.getWidth(), width);
    }

    public final void animateProgress(int oldWidth, int newWidth) {
        // The repeated end value makes the width reach its target about halfway through the 300 ms
        // and hold it for the rest.
        ValueAnimator progressAnimation = ValueAnimator.ofInt(oldWidth, newWidth, newWidth);
        progressAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                current_progress.getLayoutParams().width = animatedValue;
                ViewGroup.LayoutParams layoutParams = current_progress.getLayoutParams();
                layoutParams.width = animatedValue;
                // setLayoutParams requests a new layout so the changed width is actually drawn.
                current_progress.setLayoutParams(layoutParams);
            }
        });
        progressAnimation.setDuration(300);
        progressAnimation.start();
    }
}
