/*
 * Runs a test with a rotated letter E in which the user swipes in the direction matching the E's
 * current rotation, one eye at a time, and stores right and error tallies for each level. initView
 * reads the stored eye choice and, when the test_again preference is set, starts a three-second
 * countdown through timerHandler. resetTest and applyEyeDistance size the E from the stored
 * viewing distance and install the swipe listener. Each swipe passes through handleAnswer, which
 * keeps the level with a new direction, moves on through nextLevel, or ends through finishTesting.
 * The isCountdown preference blocks scoring while any countdown runs.
 */
package com.raldator.pocketmedical.eyesight;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.colorBlind.util.DialogUtil;
import com.raldator.pocketmedical.eyesight.bean.EyesightItemBean;
import com.raldator.pocketmedical.eyesight.util.EyesightUtil;
import com.raldator.pocketmedical.eyesight.util.MmTurnPX;
import com.raldator.pocketmedical.util.DataDB;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.mpj.ut4h.xwh8.R;

import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

//眼保健-测视力页面
public class EyesightTestingActivity extends BaseActivity {
    @BindView(R.id.activity_eyesight_testing)
    public ConstraintLayout activity_eyesight_testing;    //父布局
    @BindView(R.id.tv_eyesight_test_start_timer)
    public TextView tv_eyesight_test_start_timer;       //开始倒计时
    @BindView(R.id.rtl_eyesight_test_timer)
    public RelativeLayout rtl_eyesight_test_timer;       //左右眼切换倒计时布局
    @BindView(R.id.tv_eyesight_test_timer)
    public TextView tv_eyesight_test_timer;       //左右眼切换倒计时文本
    @BindView(R.id.tv_eyesight_finish_test_one)
    public TextView tv_eyesight_finish_test_one;       //左右眼切换倒计时文本
    @BindView(R.id.tv_eyesight_setting_distance_tpis)
    public TextView tv_eyesight_setting_distance_tpis;       //距离提示文本
    @BindView(R.id.tv_can_not_see)
    public TextView tv_can_not_see;              //看不清
    @BindView(R.id.tv_eyesight_error)
    public TextView tv_eyesight_error;              //错误题数
    @BindView(R.id.tv_eyesight_right)
    public TextView tv_eyesight_right;              //正确题数
    @BindView(R.id.tv_eyesight_number)
    public TextView tv_eyesight_number;              //级别文本
    @BindView(R.id.rtl_score)
    public RelativeLayout rtl_score;              //分数布局
    @BindView(R.id.llt_e)
    public RelativeLayout llt_e;              //E

    public int levelIndex = 0; // 0-based level
    public int rightCount = 0; // Correct answers in current level
    public int errorCount = 0; // Errors in current level
    /**
     * Counts can't-see taps across all levels of one eye. It is reset by resetTest and when the
     * eye-switch countdown ends or is tapped away, so two taps anywhere during an eye end that
     * eye.
     */
    public int clickCount = 0; // Click count for tv_can_not_see
    /**
     * Starts at 1 while rotationDegrees is 0, so the E in its unrotated layout counts as answer
     * code 1, a swipe right.
     */
    public int rotation = 1;   // 当前E的方向索引 (0-3)
    /**
     * Never wrapped: it grows by 90, 180 or 270 on each turn, so every RotateAnimation starts from
     * where the last one left the E.
     */
    public float rotationDegrees = 0;  // 累积旋转角度
    /**
     * Picks which list receives the beans; finishTesting flips it once when the second eye starts.
     */
    public boolean isLeftEye; // Track if testing left eye (true) or right eye (false)
    /**
     * Each player is released and recreated before every playback, so a sound always restarts from
     * its beginning.
     */
    public MediaPlayer timerPlayer, movePlayer;
    /**
     * Each ended level appends one bean holding that level's mIndexTurn value and its right and
     * error tallies.
     */
    public ArrayList<EyesightItemBean> leftItems = new ArrayList<>();  //左眼数据组
    public ArrayList<EyesightItemBean> rightItems = new ArrayList<>();  //右眼数据组
    public int savedLevel = 0;  //第一只眼测试结束时的级别

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Decremented at the top of every timerHandler message before the text is shown, so from 3 the
     * screen reads 2, 1, then 0, one second apart.
     */
    public int countdown = 3; //倒计时秒数 初始为3
    @SuppressWarnings("deprecation")
    @SuppressLint("HandlerLeak")
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            countdown--;
            switch (msg.what) {
                case 0:
                    tv_eyesight_test_start_timer.setText(String.valueOf(countdown));
                    // At zero the test controls appear, isCountdown is cleared so swipes count,
                    // and any queued tick is dropped.
                    if (countdown == 0) {
                        tv_eyesight_number.setVisibility(View.VISIBLE);
                        rtl_score.setVisibility(View.VISIBLE);
                        tv_can_not_see.setVisibility(View.VISIBLE);
                        tv_eyesight_setting_distance_tpis.setVisibility(View.GONE);
                        PreferenceUtil.put("isCountdown", false);
                        tv_eyesight_test_start_timer.setVisibility(View.GONE);
                        llt_e.setVisibility(View.VISIBLE);
                        timerHandler.removeMessages(0);
                    } else {
                        // Ticks above zero replay the timer sound on a fresh MediaPlayer,
                        // releasing the previous one first. A failure to load the sound is only
                        // logged, and the countdown continues.
                        if (timerPlayer == null) {
                            timerPlayer = new MediaPlayer();
                        } else {
                            timerPlayer.stop();
                            timerPlayer.release();
                            timerPlayer = new MediaPlayer();
                        }
                        try {
                            AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.timer);
                            timerPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                            timerPlayer.prepare();
                            timerPlayer.start();  //播放提示音
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        timerHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                    break;
                case 1:
                    tv_eyesight_test_timer.setText(getString(R.string.testcontinue, EyesightUtil.LeftOFRigth(EyesightTestingActivity.this)[1], countdown));
                    // Reaching zero unblocks answering and keeps test_again false, so the next
                    // finishTesting saves the results. clickCount restarts for the new eye.
                    if (countdown == 0) {
                        PreferenceUtil.put("isCountdown", false);
                        rtl_eyesight_test_timer.setVisibility(View.GONE);
                        PreferenceUtil.put("test_again", false);
                        timerHandler.removeMessages(1);
                        clickCount = 0;
                    } else
                        timerHandler.sendEmptyMessageDelayed(1, 1000);
                    break;
            }
        }
    };

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.hideStatusBar(this.getWindow());
        setSwipeBackEnable(false);
        Intent intent = new Intent();
        intent.setAction("close.activity");
        sendBroadcast(intent);
        PreferenceUtil.put("first_test_eyesight", false);
        // isLeftEye is true only when the stored choice equals the left-eye string; any other
        // value means the right eye is tested first.
        isLeftEye = PreferenceUtil.getString("LeftOrRightEye", "").equals(getResources().getString(R.string.test_left_eye)); // Read mode setting

        setClickListeners();

        // The controls are hidden first. They reappear when the start countdown reaches zero or,
        // without test_again, right after resetTest below.
        tv_eyesight_number.setVisibility(View.GONE);
        rtl_score.setVisibility(View.GONE);
        tv_can_not_see.setVisibility(View.GONE);

        //第一次点击开始后再重新开始
        if (PreferenceUtil.getBoolean("test_again", false)) {
            timerHandler.sendEmptyMessageDelayed(0, 1000);
        } else {
            tv_eyesight_test_start_timer.setVisibility(View.GONE);
            llt_e.setVisibility(View.VISIBLE);
        }

        movePlayer = new MediaPlayer();
        try {
            AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.move);
            movePlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            movePlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // resetTest sets isCountdown true, so without test_again it must be cleared right after,
        // or no swipe would ever be scored.
        resetTest();
        if (!PreferenceUtil.getBoolean("test_again", false)) {
            tv_eyesight_number.setVisibility(View.VISIBLE);
            rtl_score.setVisibility(View.VISIBLE);
            tv_can_not_see.setVisibility(View.VISIBLE);
            PreferenceUtil.put("isCountdown", false);
        }
    }

    /**
     * 开始眼睛测试时，初始化一些参数，距离、数据、文本等
     */
    public final void resetTest() {
        // Blocks answers until a countdown ends or initView clears it.
        PreferenceUtil.put("isCountdown", true);
        levelIndex = 0;
        errorCount = 0;
        rightCount = 0;
        clickCount = 0;
        applyEyeDistance();
        // Only the first eye reaches this branch, because finishTesting clears test_again before
        // calling resetTest. The timer sound plays once here, ahead of the handler's per-second
        // ticks.
        if (PreferenceUtil.getBoolean("test_again", false)) {
            timerPlayer = new MediaPlayer();
            try {
                AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.timer);
                timerPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                timerPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
            timerPlayer.start();
        }
        tv_eyesight_right.setText("0");  //正确
        tv_eyesight_error.setText("0");   //错误
        tv_eyesight_number.setText("4.0"); // Initial level
        tv_eyesight_setting_distance_tpis.setText(getString(R.string.eyesight_tips, PreferenceUtil.getString("EyeDistance", "50")));
        // Installs a fresh touch listener each time, which replaces any earlier listener and its
        // stored touch points.
        setSwipeListener();
    }

    /**
     * 根据存储的眼睛距离改变E的尺寸大小
     */
    public final void applyEyeDistance() {
        String eyeDistance = PreferenceUtil.getString("EyeDistance", "50"); // Default to 50cm
        // The sizes grow with distance: 36.36 is five times 7.272, as 250 is five times 50, and
        // 29.066 is about four times 7.272. A distance not listed leaves the E at its current
        // size.
        switch (eyeDistance) {
            case "50":
                setTargetSize(7.272);
                break;
            case "200":
                setTargetSize(29.066);
                break;
            case "250":
                setTargetSize(36.36);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        DialogUtil.set_back(this);
    }

    public final void setClickListeners() {
        setOnClickListeners(new int[]{
                R.id.iv_eyesight_testing_back
                , R.id.tv_can_not_see //看不清
                , R.id.tv_eyesight_test_timer  //左右眼测试切换
        }, new ViewClickListener() {
            @Override
            public void onClick(View v) {
                if (isDoubleClick()) return;
                switch (v.getId()) {
                    case R.id.iv_eyesight_testing_back:
                        DialogUtil.set_back(EyesightTestingActivity.this);
                        break;
                    case R.id.tv_can_not_see:
                        // Taps count only once isCountdown is false; its default of true also
                        // ignores taps when the key is unset.
                        if (!PreferenceUtil.getBoolean("isCountdown", true)) {     //开始倒计时时不能点击
                            clickCount++;
                            //点击看不清2次,跳转到测试结果页面
                            if (clickCount == 2) {
                                if (levelIndex == 0) {
                                    if (isLeftEye)
                                        leftItems.add(new EyesightItemBean(EyesightUtil.mIndexTurn(levelIndex), rightCount, errorCount));
                                    else
                                        rightItems.add(new EyesightItemBean(EyesightUtil.mIndexTurn(levelIndex), rightCount, errorCount));
                                } else {
                                    if (isLeftEye)
                                        leftItems.add(new EyesightItemBean(EyesightUtil.mIndexTurn(levelIndex), rightCount, errorCount));
                                    else
                                        rightItems.add(new EyesightItemBean(EyesightUtil.mIndexTurn(levelIndex), rightCount, errorCount));
                                }
                                finishTesting();
                            } else {
                                animateLevel(false); // Keep level, rotate E
                            }
                        }
                        break;
                    // Tapping the switch countdown ends it early, with the same effects as
                    // reaching zero.
                    case R.id.tv_eyesight_test_timer:
                        clickCount = 0;
                        PreferenceUtil.put("isCountdown", false);
                        rtl_eyesight_test_timer.setVisibility(View.GONE);
                        PreferenceUtil.put("test_again", false);
                        timerHandler.removeMessages(1);

                        break;
                }
            }
        });
    }

    /**
     * Stops and releases the previous player before loading the move sound into a new one, so
     * rapid swipes restart the sound rather than overlap it. Load errors are only logged.
     */
    public final void playMoveSound() {
        if (movePlayer == null) {
            movePlayer = new MediaPlayer();
        } else {
            movePlayer.stop();
            //释放之前的MediaPlayer实例
            movePlayer.release();
            movePlayer = new MediaPlayer();
        }
        try {
            AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.move);
            movePlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            movePlayer.prepare();
            movePlayer.start();  //播放提示音
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after three right answers at a level. The tallies are stored before they are reset, so
     * the bean carries 3 rights and at most 2 errors. Levels 0 to 12 animate and step up. At 13
     * the index is raised to 14 without animation, and the test for this eye ends.
     */
    public final void nextLevel() {
        //正确率足够 保存每个层级的对与错
        if (isLeftEye)
            leftItems.add(new EyesightItemBean(EyesightUtil.mIndexTurn(levelIndex), rightCount, errorCount));
        else
            rightItems.add(new EyesightItemBean(EyesightUtil.mIndexTurn(levelIndex), rightCount, errorCount));

        rightCount = 0;
        errorCount = 0;
        tv_eyesight_right.setText("0");
        tv_eyesight_error.setText("0");
        if (levelIndex >= 13) {  // End of test at max level
            levelIndex++;
            tv_eyesight_number.setText("" + EyesightUtil.mIndexTurn(levelIndex));
            finishTesting();
        } else {
            animateLevel(true); // Increase size
            levelIndex++;
            tv_eyesight_number.setText("" + EyesightUtil.mIndexTurn(levelIndex));
        }
    }

    /**
     * 方向随机，4个方向 ，避免本次切换方向与上一次方向相同
     */
    public final void animateRotation() {
        // The scale is 10^(-levelIndex/10): 1.0 at level 0, about 0.794 at level 1 and 0.1 at
        // level 10. finishTesting calls this right after resetTest, when levelIndex is 0, so the E
        // returns to full size.
        float scale = (float) (1.0 / Math.pow(Math.pow(10, 1.0 / 10), levelIndex));
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(scale, 1.0f, scale, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animationSet.addAnimation(scaleAnimation);
        Random random = new Random();
        // Only 1 to 3 quarter turns are drawn, so the new direction always differs from the last
        // one.
        int nextRotation = random.nextInt(4);
        while (nextRotation == 0) {
            nextRotation = random.nextInt(4);
        }
        float fromDegrees = rotationDegrees;
        rotationDegrees += nextRotation * 90;
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, rotationDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animationSet.addAnimation(rotateAnimation);
        // A 1 ms duration with fillAfter makes the change practically instant and keeps the E in
        // its new pose.
        animationSet.setDuration(1);
        animationSet.setFillAfter(true);
        llt_e.startAnimation(animationSet);
        // Clockwise quarter turns add one to the code, matching the order up, right, down, left.
        // From 1, three quarters gives 4, and 4 % 4 is 0; one quarter gives 2, then 6, and 6 % 4
        // is 2.
        rotation += nextRotation;
        if (rotation < 4) rotation += 4;
        rotation = rotation % 4;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setSwipeListener() {
        // The whole layout receives the touches, so a swipe anywhere on screen answers; only the
        // down point and the last move point matter.
        activity_eyesight_testing.setOnTouchListener(new View.OnTouchListener() {
            private float downX, downY, moveX, moveY;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        moveX = downX;
                        moveY = downY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        moveX = event.getX();
                        moveY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Direction codes follow the swipe: 0 up, 1 right, 2 down, 3 left, and
                        // must match the rotation index. A tap with no move keeps the move point at
                        // the down point; equal deltas answer nothing.
                        if (moveY - downY > 0 && Math.abs(moveY - downY) > Math.abs(moveX - downX))
                            handleAnswer(2); // Swipe down
                        else if (moveY - downY < 0 && Math.abs(moveY - downY) > Math.abs(moveX - downX))
                            handleAnswer(0); // Swipe up
                        else if (moveX - downX > 0 && Math.abs(moveX - downX) > Math.abs(moveY - downY))
                            handleAnswer(1); // Swipe right
                        else if (moveX - downX < 0 && Math.abs(moveX - downX) > Math.abs(moveY - downY))
                            handleAnswer(3); // Swipe left
                        break;
                }
                return true;
            }
        });
    }

    /**
     * If test_again is still set, the first eye has ended: its level goes to savedLevel, isLeftEye
     * flips, the test resets, and the switch overlay counts down from 3 through message 1.
     * Otherwise both lists are saved and the result screen replaces this one.
     */
    public final void finishTesting() {
        if (PreferenceUtil.getBoolean("test_again", false)) {  //第一只眼测试结束 开始另一只眼测试
            PreferenceUtil.put("test_again", false);
            timerHandler.removeMessages(0);
            savedLevel = levelIndex;
            isLeftEye = !isLeftEye;
            resetTest();
            applyEyeDistance();
            animateRotation();
            rtl_eyesight_test_timer.setVisibility(View.VISIBLE);
            tv_eyesight_finish_test_one.setText(getString(R.string.testfinish, EyesightUtil.LeftOFRigth(EyesightTestingActivity.this)[0]));
            tv_eyesight_test_timer.setText(getString(R.string.testcontinue, EyesightUtil.LeftOFRigth(EyesightTestingActivity.this)[1], 3));
            // countdown is reset here because the start countdown left it at 0; the text above
            // already reads 3 before the first tick.
            countdown = 3;
            timerHandler.sendEmptyMessageDelayed(1, 1000);
        } else {
            // The saved level is the smaller of the two eyes' final indices, then one lower unless
            // it is already 0. If the first eye ended at 5 and the second at 3, this gives 3, then
            // 2.
            if (savedLevel > levelIndex) savedLevel = levelIndex;
            if (savedLevel != 0) savedLevel--;
            // The glasses flag is true only when the stored GlassesOrEye value matches the
            // glasses-test string.
            DataDB.save_eyesight_data(realm, PreferenceUtil.getString("GlassesOrEye", "").equals(getResources().getString(R.string.glasses_test)), PreferenceUtil.getString("EyeDistance", ""), EyesightUtil.mIndexTurn(savedLevel), leftItems, rightItems, false, false);
            postMessage(1);
            startActivity(new Intent(this, EyesightResultActivity.class));
            finish();
        }
    }

    public final void handleAnswer(int selectedRotation) {
        // Swipes during either countdown are ignored entirely, sound included.
        if (PreferenceUtil.getBoolean("isCountdown", true)) return;
        playMoveSound();
        boolean isCorrect = rotation == selectedRotation;
        updateScore(isCorrect);

        // Whichever tally reaches 3 first decides the level, so a level takes at most five swipes:
        // three errors end this eye, and three rights advance it.
        if (errorCount == 3) {
            //保存当前组的对与错
            if (levelIndex == 0) {
                if (isLeftEye)
                    leftItems.add(new EyesightItemBean(EyesightUtil.mIndexTurn(levelIndex), rightCount, errorCount));
                else
                    rightItems.add(new EyesightItemBean(EyesightUtil.mIndexTurn(levelIndex), rightCount, errorCount));
            } else {
                if (isLeftEye)
                    leftItems.add(new EyesightItemBean(EyesightUtil.mIndexTurn(levelIndex), rightCount, errorCount));
                else
                    rightItems.add(new EyesightItemBean(EyesightUtil.mIndexTurn(levelIndex), rightCount, errorCount));
            }
            finishTesting();
        } else if (rightCount == 3) {
            nextLevel();
        } else {
            animateLevel(false); // Keep level, rotate E
        }
    }

    /**
     * 滑动E后 改变正确数和错误数
     *
     * @param isCorrect 滑动方向是否正确
     */
    public final void updateScore(boolean isCorrect) {
        // Each answer raises exactly one tally and mirrors it in that tally's text view.
        if (isCorrect) {
            rightCount++;
            tv_eyesight_right.setText("" + rightCount);
        } else {
            errorCount++;
            tv_eyesight_error.setText("" + errorCount);
        }
    }

    public final void animateLevel(boolean increase) {
        // scaleTo is the next level's size, about 1/1.259 of scaleFrom. With increase false, both
        // ends use scaleFrom, so only the direction changes.
        float scaleFrom = (float) (1.0 / Math.pow(Math.pow(10, 1.0 / 10), levelIndex));
        float scaleTo = (float) (1.0 / Math.pow(Math.pow(10, 1.0 / 10), levelIndex + 1));

        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = increase ? new ScaleAnimation(scaleFrom, scaleTo, scaleFrom, scaleTo, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f) : new ScaleAnimation(scaleFrom, scaleFrom, scaleFrom, scaleFrom, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animationSet.addAnimation(scaleAnimation);
        Random random = new Random();
        int nextRotation = random.nextInt(4);
        while (nextRotation == 0) {
            nextRotation = random.nextInt(4);
        }
        float fromDegrees = rotationDegrees;
        rotationDegrees += nextRotation * 90;
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, rotationDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animationSet.addAnimation(rotateAnimation);
        animationSet.setDuration(1);
        animationSet.setFillAfter(true);
        llt_e.startAnimation(animationSet);
        rotation += nextRotation;
        if (rotation < 4) rotation += 4;
        rotation = rotation % 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_eyesight_testing;
    }

    /**
     * 根据毫米数 设置E视图大小
     *
     * @param tagerSize E的边长(毫米)
     */
    public final void setTargetSize(double tagerSize) {
        DisplayMetrics dm = new DisplayMetrics();
        // Converts the millimetres to pixels with the screen's display metrics and rounds the
        // result. Width and height get the same value, so the E stays square.
        float px = MmTurnPX.applyDimension(TypedValue.COMPLEX_UNIT_MM, (float) tagerSize, getResources().getDisplayMetrics());
        ViewGroup.LayoutParams para = llt_e.getLayoutParams();
        para.height = Math.round(px); // 转换为像素
        para.width = Math.round(px);
        llt_e.setLayoutParams(para);
    }
}
