/*
 * Shows a detail screen whose background image and aspect ratio are chosen by the "position"
 * intent extra. The static startActivity builds the intent with that extra, and initView reads it
 * back, defaulting to 0.
 */
package com.raldator.pocketmedical;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.raldator.pocketmedical.base.BaseActivity;
import com.mpj.ut4h.xwh8.R;

/**
 * 消息通知详情页
 */
public class MessageActivity extends BaseActivity {
    @BindView(R.id.iv_message)
    public ImageView iv_message;
    @BindView(R.id.iv_back)
    public ImageView iv_back;

    /**
     * Indexed by position, so position must be a valid index into both this array and imageRatios.
     */
    public static int[] bgResIds = {R.mipmap.bg_message_1, R.mipmap.bg_message_2};
    /**
     * Width-to-height ratios in ConstraintLayout dimensionRatio form; for example, "375:1543"
     * makes the view 1543/375 times as tall as it is wide.
     */
    public static String[] imageRatios = {"375:1543", "375:1932", "375:1065"};

    public int position = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // For example, position 1 selects bg_message_2 and the ratio "375:1932".
        position = getIntent().getIntExtra("position", position);
        iv_message.setBackground(ContextCompat.getDrawable(this, bgResIds[position]));
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) iv_message.getLayoutParams();
        lp.dimensionRatio = imageRatios[position];
        // Setting the params back applies the new dimensionRatio.
        iv_message.setLayoutParams(lp);
        setOnClickListeners(new int[]{R.id.iv_back}, view -> finish());
    }

    public static void startActivity(Context mContext, int decision) {
        Intent intent = new Intent(mContext, MessageActivity.class);
        intent.putExtra("position", decision);
        mContext.startActivity(intent);
    }

}
