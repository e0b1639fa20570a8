/*
 * Setup screen where the player and undercover counts are chosen on two stepper inputs before a
 * round. On setup it finds its views, attaches listener objects for number changes, limits, back
 * and start, and fills the steppers from stored counts. With isRestart the counts come from the
 * playerNumber and undercoverNumber keys; otherwise they come from lastPlayerNumber and
 * lastUndercoverNumber. A stored player count of zero means nothing is restored. Touch dispatching
 * hides the soft keyboard when a press lands outside the focused text field and outside both
 * steppers.
 */
package com.raldator.who_is_undercover.game;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raldator.who_is_undercover.view.IncreaseDecreaseEdt;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import lib.app.prompts.BackClickListener;
import app.prompts.IdRes2;
import app.prompts.LayoutRes2;
import app.prompts.PlayerCountLimitListener;
import lib.app.prompts.PlayerNumberChangeListener;
import lib.app.prompts.PlayerOverMaxListener;
import lib.app.prompts.StartClickListener;
import app.prompts.UndercoverDrawableIds;
import lib.app.prompts.UndercoverNumberChangeListener;
import lib.app.prompts.UndercoverOverMaxListener;
import lib.app.prompts.UndercoverOverMinListener;
import app.prompts.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class GameOptionsActivity extends BFYBaseActivity {
    /**
     * Only when this is true does setup place the start icon to the left of the start text.
     */
    public boolean useStartIcon = false;
    public IncreaseDecreaseEdt playerEdt;
    public IncreaseDecreaseEdt undercoverEdt;
    /**
     * Views whose area keeps the keyboard open. The steppers are added on the first touch event.
     */
    public List<View> touchViews = new ArrayList<>();
    public ImageView backImage;
    public TextView startText;
    /**
     * Start values that saveLastNumbers overwrites with the steppers' current numbers.
     */
    public int playerNumber = 4;
    public int undercoverNumber = 1;
    public RelativeLayout startLayout;
    public EditText normalEdt;
    public EditText coverEdt;
    public String normalIdiom;
    public String coverIdiom;
    public boolean isRestart = false; //是否是再来一局
    public boolean isOpenNoId = false; //是否开启了鬼魂身份

    @Override
    public int getBaseLayout() {
        return LayoutRes2.activity_game_options_undercover;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The steppers are added here rather than during setup. The contains checks keep each
        // stepper listed once, however many events arrive.
        if (!touchViews.contains(playerEdt)) {
            touchViews.add(playerEdt);// 人数输入框
        }
        if (!touchViews.contains(undercoverEdt)) {
            touchViews.add(undercoverEdt);// 卧底人数输入框
        }
        final List<View> views = touchViews;
        // 仅在按下时处理
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (views != null && !views.isEmpty()) {
                for (int i = 0; i < views.size(); i++) {
                    View focusView = views.get(i);
                    // 点击在输入框内则不收起键盘
                    if (ViewUtils.isTouchInside(focusView, ev)) {
                        return super.dispatchTouchEvent(ev);
                    }
                }
            }
            View v = getCurrentFocus();// 获取当前获取焦点的view
            // instanceof is false for null. The keyboard is hidden only when the press falls
            // outside the focused field, for example on the background.
            if (v != null && v instanceof EditText) {
                // 点击在焦点输入框外则收起软键盘
                if (!ViewUtils.isTouchInside(v, ev)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
        }
        // Every path still passes the event on, so hiding the keyboard never swallows the press.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initBaseView(Bundle bundle) {
        playerEdt = findViewById(IdRes2.player_edt);
        undercoverEdt = findViewById(IdRes2.undercover_edt);
        startText = findViewById(IdRes2.tv_start);
        backImage = findViewById(IdRes2.iv_back);
        startLayout = findViewById(IdRes2.rl_start_gaming);
        normalEdt = findViewById(IdRes2.edt_normal);
        coverEdt = findViewById(IdRes2.edt_cover);
        ViewUtils.setTouchDismissListener(startLayout);

        ImmersionBar.hideStatusBar(getWindow());

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Each listener receives this activity. The steppers call these listeners on a change and
        // when a number passes their max or min.
        playerEdt.setOnNumberChangeListener(new PlayerNumberChangeListener(GameOptionsActivity.this));
        undercoverEdt.setOnNumberChangeListener(new UndercoverNumberChangeListener(GameOptionsActivity.this));
        undercoverEdt.setmOnNumberOverMaxCallBack(new UndercoverOverMaxListener(GameOptionsActivity.this));
        undercoverEdt.setmOnNumberOverMinCallBack(new UndercoverOverMinListener(GameOptionsActivity.this));
        playerEdt.setmOnNumberOverMaxCallBack(new PlayerOverMaxListener(GameOptionsActivity.this));
        playerEdt.setmOnNumberOverMinCallBack(new PlayerCountLimitListener(GameOptionsActivity.this));
        ViewUtils.setTouchDismissListener(backImage);
        backImage.setOnClickListener(new BackClickListener(GameOptionsActivity.this));
        startLayout.setOnClickListener(new StartClickListener(GameOptionsActivity.this));

        try {
            Intent intent = getIntent();
            isRestart = intent.getBooleanExtra("isRestart", false);
            intent.getBooleanExtra("isShowInsert", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: with isRestart and stored counts 6 and 2, both text fields show 6 and 2, and
        // the steppers' current numbers are set to match. A stored player count of 0 leaves the
        // layout's own values.
        if (isRestart) {
            if (PreferenceUtil.getInt("playerNumber", 0) != 0) {
                String savePlayerNumber = String.valueOf(PreferenceUtil.getInt("playerNumber", 0));
                String saveUndercoverNumber = String.valueOf(PreferenceUtil.getInt("undercoverNumber", 0));
                playerEdt.getEdtInput().setText(savePlayerNumber);
                undercoverEdt.getEdtInput().setText(saveUndercoverNumber);
                // Both the visible text and the stepper's current number are set, and
                // saveLastNumbers reads only the current number.
                playerEdt.setCurrentNumber(PreferenceUtil.getInt("playerNumber", 0));
                undercoverEdt.setCurrentNumber(PreferenceUtil.getInt("undercoverNumber", 0));
            }
        } else {
            if (PreferenceUtil.getInt("lastPlayerNumber", 0) != 0) {
                String savePlayerNumber = String.valueOf(PreferenceUtil.getInt("lastPlayerNumber", 0));
                String saveUndercoverNumber = String.valueOf(PreferenceUtil.getInt("lastUndercoverNumber", 0));
                playerEdt.getEdtInput().setText(savePlayerNumber);
                undercoverEdt.getEdtInput().setText(saveUndercoverNumber);
                // Only logs the stored ghost flag; isOpenNoId is not set from it here.
                Log.d("xxxxxxxxx", "selectGameData: " + PreferenceUtil.getBoolean("lastOpenNoId", false));
                playerEdt.setCurrentNumber(PreferenceUtil.getInt("lastPlayerNumber", 0));
                undercoverEdt.setCurrentNumber(PreferenceUtil.getInt("lastUndercoverNumber", 0));
            }
        }
        // useStartIcon is false unless changed before setup, so by default the start text keeps
        // its layout drawables.
        if (useStartIcon) {
            Drawable drawable = ContextCompat.getDrawable(GameOptionsActivity.this, UndercoverDrawableIds.ic_punish_draw_start);
            startText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void onPrepareCreate() {

    }

    /**
     * Takes both steppers' numbers and stores them as the last counts.
     */
    public static void saveLastNumbers(GameOptionsActivity options) {
        // Example: steppers at 8 and 3 store lastPlayerNumber 8 and lastUndercoverNumber 3. The
        // next open without isRestart restores those values.
        options.playerNumber = options.playerEdt.getCurrentNumber();
        options.undercoverNumber = options.undercoverEdt.getCurrentNumber();
        PreferenceUtil.put("lastPlayerNumber", options.playerNumber);
        PreferenceUtil.put("lastUndercoverNumber", options.undercoverNumber);
    }

    /**
     * Kept apart from BaseWhoIsUndercoverConstraintLayout.lastClickTime, so the two limiters time
     * clicks independently.
     */
    public static long lastClickTime;

    public static synchronized boolean isFastClick() {
        return isFastClick(500);
    }

    /**
     * A rejected click does not move lastClickTime, so rapid taps cannot stretch the window. With
     * 500 ms, taps at 1000, 1300 and 1600 give false, true and false.
     */
    public static synchronized boolean isFastClick(int delayMillis) {
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastClickTime < delayMillis) {
            return true;
        }
        lastClickTime = nowTime;
        return false;
    }
}
