/*
 * Entry screen of the game. A static helper starts it with a security string as an extra. On
 * setup, that string and the package name are passed to SecurityVerify.securityPackageName. When
 * that call returns true, the screen opens GameOptionsActivity and closes itself. Otherwise it
 * hands the same string to the WhoIsUndercoverView in its layout and makes the back image close
 * the screen.
 */
package com.raldator.who_is_undercover;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raldator.security.SecurityVerify;
import com.raldator.who_is_undercover.game.GameOptionsActivity;
import com.raldator.who_is_undercover.ui.WhoIsUndercoverView;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.prompts.IdRes2;
import app.prompts.LayoutRes2;

public class WhoIsUndercoverActivity extends BFYBaseActivity {
    public static void startActivity(Context context, String security) {
        Intent intent = new Intent(context, WhoIsUndercoverActivity.class);
        intent.putExtra("security", security);
        context.startActivity(intent);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int getBaseLayout() {
        return LayoutRes2.activity_who_is_undercover_undercover;
    }

    @Override
    public void initBaseView(Bundle bundle) {
        // The extra is read from the Intent each time rather than kept in a field. If the screen
        // is started without the "security" extra, getStringExtra yields null.
        if (SecurityVerify.securityPackageName(this.getPackageName(), getIntent().getStringExtra("security"))) {
            startActivity(new Intent(this, GameOptionsActivity.class));
            finish();
        } else {
            WhoIsUndercoverView undercoverView = findViewById(IdRes2.menstruationCalculatorView);
            undercoverView.setupViews(this, getIntent().getStringExtra("security"));
            findViewById(IdRes2.iv_poster_back_menstruation_calculator).setOnClickListener(this::onBackClick);
        }
    }

    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void onPrepareCreate() {

    }
}
