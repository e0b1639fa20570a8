/*
 * Shows one of two tips panels, picked by the position extra. Buttons open MessageActivity for
 * that position, and a close icon ends the screen. startActivity is the entry point that sets the
 * extra, and initView reads it and wires the clicks.
 */
package com.raldator.pocketmedical;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.raldator.pocketmedical.base.BaseActivity;
import com.mpj.ut4h.xwh8.R;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.csl_tips_1)
    public ConstraintLayout csl_tips_1;

    @BindView(R.id.csl_tips_2)
    public ConstraintLayout csl_tips_2;

    @BindView(R.id.iv_close)
    public ImageView iv_close;
    /**
     * Defaults to 0, which is also the fallback when the extra is missing.
     */
    public int currentPosition = 0;

    public static void startActivity(Context activity, int position) {
        Intent intent = new Intent(activity, GuideActivity.class);
        intent.putExtra("position", position);
        activity.startActivity(intent);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        currentPosition = getIntent().getIntExtra("position", currentPosition);
        // Position 0 shows the first panel and swaps the close icon, and 1 shows the second. Any
        // other value leaves both panels as the layout defines them.
        if (currentPosition == 0) {
            iv_close.setImageResource(R.mipmap.icon_close);
            csl_tips_1.setVisibility(View.VISIBLE);
        } else if (currentPosition == 1) {
            csl_tips_2.setVisibility(View.VISIBLE);
        }
        // One listener serves all three views and is dispatched by view id.
        setOnClickListeners(new int[]{R.id.tv_to_see_1, R.id.tv_to_see_2, R.id.iv_close}, v -> {
            if (isDoubleClick()) return;
            switch (v.getId()) {
                case R.id.iv_close:
                    finish();
                    break;
                case R.id.tv_to_see_1:
                // Both buttons share this case, so the message screen they open depends only on
                // currentPosition.
                case R.id.tv_to_see_2:
                    MessageActivity.startActivity(this, currentPosition);
                    break;
            }
        });

    }


}
