/*
 * Shows one image with a title and body text, all passed in the launching Intent, below a top
 * spacer, and closes when the back icon is tapped. The views are filled through the ButterKnife
 * fields before initView reads the extras.
 */
package com.raldator.pocketmedical;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldator.pocketmedical.base.BaseActivity;
import com.mpj.ut4h.xwh8.R;

@SuppressLint("NonConstantResourceId")
public class EveryDayImageContentActivity extends BaseActivity {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_src)
    public ImageView iv_src;
    @BindView(R.id.tv_text)
    public TextView tv_text;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_every_day_image_content;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adjustTopHeight(iv_screen);
        if (getIntent() != null) {
            // src is a drawable resource id, and 0 is the fallback when the extra is absent.
            int src = getIntent().getIntExtra("src", 0);
            String text = getIntent().getStringExtra("text");
            String title = getIntent().getStringExtra("title");
            // The image, title and text are set straight from the extras, so a missing string
            // extra leaves that TextView with null text.
            iv_src.setImageResource(src);
            tv_title.setText(title);
            tv_text.setText(text);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Taps that isDoubleClick reports as repeats are ignored before they are dispatched by
        // view id.
        if (isDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
