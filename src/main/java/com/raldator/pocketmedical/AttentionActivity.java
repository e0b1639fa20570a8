/*
 * Shows the attention layout and closes the page when the pop_icon view is clicked. Unlike the
 * about and drug list pages, its click handler has no double-click guard.
 */
package com.raldator.pocketmedical;

import android.os.Bundle;
import android.view.View;

import com.raldator.pocketmedical.base.BaseActivity;
import com.mpj.ut4h.xwh8.R;

public class AttentionActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_attention;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setClickListeners();
    }

    public void setClickListeners() {
        setOnClickListeners(new int[]{R.id.pop_icon},
                new ViewClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (view.getId() == R.id.pop_icon) {
                            AttentionActivity.this.finish();
                        }
                    }
                });
    }
}
