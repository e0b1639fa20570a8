/*
 * Full-screen ruler activity launched from RulerView's ruler button. It keeps the display awake
 * while shown and hides tvSecurity when SecurityVerify.securityPackageName accepts the app's
 * package name and the "security" extra; otherwise tvSecurity stays visible. Tapping the back
 * image finishes the activity.
 */
package com.raldator.ruler.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import shared.res.ruler.values.LayoutIds;
import shared.res.ruler.values.ViewIds;

public class RulerMainActivity extends BFYBaseActivity {
    public static void startActivity(Context context, String security) {
        Intent intent = new Intent(context, RulerMainActivity.class);
        intent.putExtra("security", security);
        context.startActivity(intent);
    }

    @Override
    public int getBaseLayout() {
        return LayoutIds.activity_ruler_main;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        // FLAG_KEEP_SCREEN_ON applies only while this window is visible, so leaving the screen
        // lets the display sleep again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        View tvSecurity = findViewById(ViewIds.tvSecurity);
        // If the extra was never put, getStringExtra returns null and that null is passed to the
        // check.
        tvSecurity.setVisibility(SecurityVerify.securityPackageName(getPackageName(), getIntent().getStringExtra("security")) ? View.GONE : View.VISIBLE);
        ImageView iv_bitmap = findViewById(ViewIds.iv_screen);
        findViewById(ViewIds.iv_ruler_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void initAnylayerShow() {
    }

    @Override
    public void onPrepareCreate() {
    }


}
