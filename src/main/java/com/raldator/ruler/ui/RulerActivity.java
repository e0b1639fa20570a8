/*
 * Activity that hosts a RulerView. startActivity carries a "security" string as an extra, and
 * initBaseView passes that extra and this activity to RulerView.setupView. setupView uses them to
 * decide on the security notice and the back button.
 */
package com.raldator.ruler.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import shared.res.ruler.values.LayoutIds;
import shared.res.ruler.values.ViewIds;

public class RulerActivity extends BFYBaseActivity {

    public RulerView rulerView;

    public static void startActivity(Context context, String security) {
        Intent intent = new Intent(context, RulerActivity.class);
        intent.putExtra("security", security);
        context.startActivity(intent);
    }

    @Override
    public int getBaseLayout() {
        return LayoutIds.activity_ruler;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        rulerView = findViewById(ViewIds.rulerView);
        // Passing this activity matters because setupView shows the back button only for a
        // RulerActivity host. A missing extra reaches setupView as null.
        rulerView.setupView(this, getIntent().getStringExtra("security"));
    }

    @Override
    public void initAnylayerShow() {
    }

    @Override
    public void onPrepareCreate() {
    }


}
