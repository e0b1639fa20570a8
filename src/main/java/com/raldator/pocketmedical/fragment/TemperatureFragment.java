/*
 * Shows five knowledge cards under a status-bar-sized header; each card gets a press-scale effect,
 * and a tap opens one of two reader screens. Three cards open a picture-and-text page built from a
 * drawable, a title and a string resource; the other two open a long-image page given a width, a
 * height and a drawable. Clicks reach onViewClicked through TemperatureFragment_ViewBinding.
 */
package com.raldator.pocketmedical.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldator.pocketmedical.EveryDayImageContentActivity;
import com.raldator.pocketmedical.EveryDayLongActivity;
import com.mpj.ut4h.xwh8.R;

import app.base.fragment.BaseFragment;

public class TemperatureFragment extends BaseFragment {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.cl_function_one)
    public ConstraintLayout cl_function_one;
    @BindView(R.id.cl_function_two)
    public ConstraintLayout cl_function_two;
    @BindView(R.id.cl_function_three)
    public ConstraintLayout cl_function_three;
    @BindView(R.id.cl_function_four)
    public ConstraintLayout cl_function_four;
    @BindView(R.id.cl_function_five)
    public ConstraintLayout cl_function_five;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_temperature;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        applyStatusBarHeight(iv_screen);
        setPressScaleEffect(cl_function_one);
        setPressScaleEffect(cl_function_two);
        setPressScaleEffect(cl_function_three);
        setPressScaleEffect(cl_function_four);
        setPressScaleEffect(cl_function_five);
    }

    @OnClick({R.id.cl_function_one, R.id.cl_function_two, R.id.cl_function_three, R.id.cl_function_four, R.id.cl_function_five})
    public void onViewClicked(View view) {
        // When isFastClick returns true the tap is dropped, on top of ButterKnife's own
        // debouncing.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.cl_function_one://天文知识
                showContentPage(R.mipmap.ic_telescope, "天文望远镜冷知识", getString(R.string.telescope_content));
                break;
            case R.id.cl_function_two://医疗知识
                // 375 and 983 are passed unchanged as the "width" and "height" extras; the fourth
                // card uses 375 and 2098.
                showLongImagePage(375, 983, R.mipmap.ic_medical_content);
                break;
            case R.id.cl_function_three://方言
                showContentPage(R.mipmap.ic_dialect, " 那些和方言有关的趣事", getString(R.string.dialect_content));
                break;
            case R.id.cl_function_four:
                showLongImagePage(375, 2098, R.mipmap.ic_national_baby_content);
                break;
            case R.id.cl_function_five://股票
                showContentPage(R.mipmap.ic_stock, "什么是股票的“七不买三不卖”？", getString(R.string.stock_content));
                break;

        }
    }


    /**
     * Extras go under "src", "title" and "text", and EveryDayImageContentActivity has to read the
     * same keys; src is a drawable resource id.
     */
    public final void showContentPage(int src, String title, String text) {
        Intent intent = new Intent(requireContext(), EveryDayImageContentActivity.class);
        intent.putExtra("src", src);
        intent.putExtra("title", title);
        intent.putExtra("text", text);
        startActivity(intent);
    }

    /**
     * The drawable goes under "src" here as well, alongside "width" and "height", for
     * EveryDayLongActivity.
     */
    public final void showLongImagePage(int width, int height, int resId) {
        Intent intent = new Intent(requireContext(), EveryDayLongActivity.class);
        intent.putExtra("width", width);
        intent.putExtra("height", height);
        intent.putExtra("src", resId);
        startActivity(intent);
    }
}
