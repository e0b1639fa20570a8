/*
 * Shows punishment prompts to the players who lost a round, one player at a time. initBaseView
 * reads the losers from the launching intent and shuffles the two prompt lists. It fills two
 * horizontal pagers that show one prompt per page, and shows the first loser's avatar and number.
 * selectedTab decides which pager is visible and which one the arrow buttons page through;
 * failCount and currentPlayer decide which bottom buttons show. Pressing back opens a dialog that
 * either resets stored game settings and closes, or restarts at GameOptionsActivity.
 */
package com.raldator.who_is_undercover.game;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.fadai.particlesmasher.ParticleSmasher;

import de.hdodenhof.circleimageview.CircleImageView;

import app.prompts.ViewUtils;
import app.prompts.ColorRes;
import app.prompts.IdRes2;
import app.prompts.LayoutRes2;
import app.prompts.UndercoverDrawableIds;
import app.prompts.PromptBank;
import app.prompts.PromptItem;
import app.prompts.PromptAdapter;
import app.prompts.ShowTipsTask;
import app.prompts.HideTipsTask;
import app.prompts.FinishClickListener;
import app.prompts.NextClickListener;
import app.prompts.BackHomeClickListener;
import app.prompts.AgainClickListener;
import app.prompts.model.SuccessPlayer;

import com.gyf.immersionbar.ImmersionBar;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

/**
 * Sets itself as click listener in initBaseView only so that the first onClick call can replace
 * those listeners with the real per-view handlers.
 */
public class PunishActivity extends BFYBaseActivity implements View.OnClickListener {

    /**
     * Replaced by the intent extra in initBaseView, which then calls size() and get(0) on it, so
     * the launching intent must carry a non-empty list.
     */
    public List<SuccessPlayer> failPlayerList = new ArrayList<>();
    public boolean isWatchVideo = false;
    /**
     * failCount is the number of losers; currentPlayer counts from 1, so the two are equal when
     * the last loser is on screen.
     */
    public int failCount, currentPlayer = 1;
    public Random random = new Random();
    public ParticleSmasher particleSmasher;

    /**
     * 0 means the adventure pager (rvPunish) is active; any other value means the true-word pager.
     */
    public int selectedTab = 0;

    public ImageView ivTrueWordBg, ivAdventureBg, ivGoLeft, ivGoRight;
    public TextView tvAdventure, tvTrueWord, tvPunishNumberShow;
    public RecyclerView rvPunishTrueWord, rvPunish;
    public List<PromptItem> punishList, adventureList, trueWordList;
    /**
     * Both lists are emptied by the shuffle loops in initBaseView, which move every entry into a
     * PromptItem list.
     */
    public List<String> trueWordItems = new PromptBank().primaryTexts;
    public List<String> adventureItems = new PromptBank().secondaryTexts;

    public ConstraintLayout clSelectPunishAdventure, clSelectPunishTrueWord, clShowAdOverTips;

    public LinearLayoutManager punishLayoutManager, trueWordLayoutManager;
    public RelativeLayout rlFinish, rlPunishNext, rlLastCoverMenu, rlBackHome, rlAgainst, rlTips;
    public CircleImageView civPunishHead;

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public int getBaseLayout() {
        return LayoutRes2.activity_punish_undercover;
    }

    @Override
    public void initBaseView(Bundle bundle) {
        rlTips = findViewById(IdRes2.rl_tips);
        clShowAdOverTips = findViewById(IdRes2.cl_show_ad_over_tips);
        ImageView ivTips = findViewById(IdRes2.iv_tips);
        clSelectPunishAdventure = findViewById(IdRes2.cl_select_punish_adventure);
        clSelectPunishTrueWord = findViewById(IdRes2.cl_select_punish_true_word);
        ivAdventureBg = findViewById(IdRes2.iv_adventure_bg);
        ivTrueWordBg = findViewById(IdRes2.iv_true_word_bg);
        tvAdventure = findViewById(IdRes2.tv_adventure);
        tvTrueWord = findViewById(IdRes2.tv_true_word);
        rvPunish = findViewById(IdRes2.rv_punish);
        rvPunishTrueWord = findViewById(IdRes2.rv_punish_true_word);
        ivGoLeft = findViewById(IdRes2.iv_go_left);
        ivGoRight = findViewById(IdRes2.iv_go_right);
        civPunishHead = findViewById(IdRes2.civ_punish_head);
        tvPunishNumberShow = findViewById(IdRes2.tv_punish_number_show);
        rlFinish = findViewById(IdRes2.rl_finish);
        rlPunishNext = findViewById(IdRes2.rl_punish_next);
        rlLastCoverMenu = findViewById(IdRes2.rl_last_cover_menu);
        rlBackHome = findViewById(IdRes2.rl_back_home);
        rlAgainst = findViewById(IdRes2.rl_against);
        ViewUtils.setTouchBlockListener(rlFinish);
        ViewUtils.setTouchBlockListener(clSelectPunishAdventure);
        ViewUtils.setTouchBlockListener(clSelectPunishTrueWord);
        ViewUtils.setTouchBlockListener(rlPunishNext);
        ViewUtils.setTouchBlockListener(rlBackHome);
        ViewUtils.setTouchBlockListener(rlAgainst);

        ImmersionBar.hideStatusBar(getWindow());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        particleSmasher = new ParticleSmasher(this);


        Intent intent = getIntent();
        // Missing extra defaults to false, so the tips banner stays hidden.
        isWatchVideo = intent.getBooleanExtra("isWatchVideo", false);
        failPlayerList = intent.getParcelableArrayListExtra("failPlayerList");
        failCount = failPlayerList.size();

        // The two tasks are posted 1500 ms and 2500 ms after setup, so the tips stay up for about
        // one second.
        if (isWatchVideo) {
            clShowAdOverTips.setVisibility(View.VISIBLE);
            clShowAdOverTips.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new ShowTipsTask(this), 1500);
            new Handler().postDelayed(new HideTipsTask(this), 1500+1000);
        } else {
            clShowAdOverTips.setVisibility(View.GONE);
        }

        // Shuffle without repeats: each pass draws a random index among the remaining items and
        // moves that item out. The loop bound is read once, so it runs the original count. For
        // [a,b,c], draws 1, 0, 0 give b, a, c. The local shadows the field until it is assigned
        // below.
        List<PromptItem> adventureList = new ArrayList<>();
        for (int i = 0, size = adventureItems.size(); i < size; i++) {
            int position = random.nextInt(adventureItems.size());
            adventureList.add(new PromptItem(1, adventureItems.get(position)));
            adventureItems.remove(position);
        }
        this.adventureList = adventureList;
        List<PromptItem> trueWordList = new ArrayList<>();
        for (int i = 0, size = trueWordItems.size(); i < size; i++) {
            int position = random.nextInt(trueWordItems.size());
            trueWordList.add(new PromptItem(1, trueWordItems.get(position)));
            trueWordItems.remove(position);
        }
        this.trueWordList = trueWordList;
        // punishList is the same list object as adventureList, so rvPunish and the arrow bounds
        // for tab 0 use the adventure prompts.
        punishList = adventureList;


        punishLayoutManager = new LinearLayoutManager(this);
        trueWordLayoutManager = new LinearLayoutManager(this);

        // Horizontal orientation plus the PagerSnapHelpers below make each pager swipe sideways
        // one prompt at a time.
        punishLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        trueWordLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        rvPunish.setLayoutManager(punishLayoutManager);
        rvPunishTrueWord.setLayoutManager(trueWordLayoutManager);

        PromptAdapter adventureAdapter = new PromptAdapter(punishList);
        rvPunish.setAdapter(adventureAdapter);

        PromptAdapter trueWordAdapter = new PromptAdapter(trueWordList);
        rvPunishTrueWord.setAdapter(trueWordAdapter);

        // Each pager gets its own PagerSnapHelper and snaps one prompt per page.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvPunish);
        new PagerSnapHelper().attachToRecyclerView(rvPunishTrueWord);

        ivGoLeft.setOnClickListener(this);
        ivGoRight.setOnClickListener(this);
        clSelectPunishAdventure.setOnClickListener(this);
        clSelectPunishTrueWord.setOnClickListener(this);
        // onClick ignores its argument and installs the anonymous listeners that replace the
        // `this` listeners set above. Without this call the first tap on each control would only
        // install handlers and do nothing visible.
        onClick(ivGoLeft);


        // Only the first loser's avatar and number are shown here.
        Uri headUri = failPlayerList.get(0).avatarUri;
        int failNumber = failPlayerList.get(0).number;
        if (headUri != null) {
            Bitmap bitmap = null;
            try {
                // Content URIs go through the ContentResolver. If the stream can't be opened,
                // bitmap stays null and null is passed to the view.
                bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(headUri));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            civPunishHead.setImageBitmap(bitmap);
        } else {
            SuccessPlayer successPlayer = failPlayerList.get(0);
            // With no URI, the player's bundled drawable id is decoded instead.
            Bitmap bitmapHead = BitmapFactory.decodeResource(getResources(), successPlayer.avatarResId);
            civPunishHead.setImageBitmap(bitmapHead);
        }
        // The number is followed by the suffix "号".
        tvPunishNumberShow.setText(failNumber + "号");

        updatePageButtons();

        // The four listeners are attached only if no isDoubleClick check passed in the last 500
        // ms. lastClickTime is static, so a check made elsewhere in the process just before this
        // screen opens also counts.
        if (!isDoubleClick()) {
            rlFinish.setOnClickListener(new FinishClickListener(this));
            rlPunishNext.setOnClickListener(new NextClickListener(this));
            rlBackHome.setOnClickListener(new BackHomeClickListener(this));
            rlAgainst.setOnClickListener(new AgainClickListener(this));
        }

        //设置默认
        updateTabStyle();

    }

    @Override
    public void initAnylayerShow() {

    }

    //每页按钮
    public final void updatePageButtons() {
        // Example with 3 losers: at currentPlayer 3 the last-cover menu shows, Next is removed,
        // and Finish is hidden and disabled; at 1 or 2 the reverse.
        if (failCount == currentPlayer) {
            rlLastCoverMenu.setVisibility(View.VISIBLE);
            rlPunishNext.setVisibility(View.GONE);
            rlFinish.setVisibility(View.INVISIBLE);
            rlFinish.setEnabled(false);
        } else {
            rlLastCoverMenu.setVisibility(View.GONE);
            rlPunishNext.setVisibility(View.VISIBLE);
            rlFinish.setVisibility(View.VISIBLE);
            rlFinish.setEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it always goes through the exit dialog.
        openExitDialog(this);
    }

    @Override
    public void onClick(View view) {
        ivGoLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedTab == 0) {
                    // When a page has settled, first and last visible are the same index p, so
                    // this scrolls to p-1. On page 0 it jumps without animation to the last
                    // prompt, wrapping around (size 5: 0 goes to 4).
                    if (punishLayoutManager.findFirstVisibleItemPosition() != 0) {
                        rvPunish.smoothScrollToPosition(punishLayoutManager.findLastVisibleItemPosition() - 1);
                    } else {
                        rvPunish.scrollToPosition(punishList.size() - 1);
                    }
                } else {
                    if (trueWordLayoutManager.findFirstVisibleItemPosition() != 0) {
                        rvPunishTrueWord.smoothScrollToPosition(trueWordLayoutManager.findLastVisibleItemPosition() - 1);
                    } else {
                        rvPunishTrueWord.scrollToPosition(trueWordList.size() - 1);
                    }
                }
            }
        });
        ivGoRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedTab == 0) {
                    // Mirror of the left arrow: moves to first visible + 1 until the last prompt
                    // is visible, then jumps back to index 0.
                    if (punishLayoutManager.findLastVisibleItemPosition() != punishList.size() - 1) {
                        rvPunish.smoothScrollToPosition(punishLayoutManager.findFirstVisibleItemPosition() + 1);
                    } else {
                        rvPunish.scrollToPosition(0);
                    }
                } else {
                    if (trueWordLayoutManager.findLastVisibleItemPosition() != trueWordList.size() - 1) {
                        rvPunishTrueWord.smoothScrollToPosition(trueWordLayoutManager.findFirstVisibleItemPosition() + 1);
                    } else {
                        rvPunishTrueWord.scrollToPosition(0);
                    }
                }
            }
        });
        clSelectPunishAdventure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tab index and styling change; each pager keeps its own scroll position.
                selectedTab = 0;
                updateTabStyle();
            }
        });
        clSelectPunishTrueWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedTab = 1;
                updateTabStyle();
            }
        });
    }

    /**
     * Shows only the pager for selectedTab. The two background images swap, and the selected label
     * gets color_000000_100 at 24 while the other gets color_fff924_100 at 20, so the active tab
     * looks larger.
     */
    public final void updateTabStyle() {
        if (selectedTab == 0) {
            rvPunish.setVisibility(View.VISIBLE);
            rvPunishTrueWord.setVisibility(View.GONE);
            ivAdventureBg.setImageResource(UndercoverDrawableIds.ic_punish_adventure_bg);
            ivTrueWordBg.setImageResource(UndercoverDrawableIds.ic_punish_true_word_bg);
            tvAdventure.setTextColor(ContextCompat.getColor(this, ColorRes.color_000000_100));
            tvTrueWord.setTextColor(ContextCompat.getColor(this, ColorRes.color_fff924_100));
            tvAdventure.setTextSize(24);
            tvTrueWord.setTextSize(20);
        } else {
            rvPunish.setVisibility(View.GONE);
            rvPunishTrueWord.setVisibility(View.VISIBLE);
            ivAdventureBg.setImageResource(UndercoverDrawableIds.ic_punish_true_word_bg);
            ivTrueWordBg.setImageResource(UndercoverDrawableIds.ic_punish_adventure_bg);
            tvAdventure.setTextColor(ContextCompat.getColor(this, ColorRes.color_fff924_100));
            tvTrueWord.setTextColor(ContextCompat.getColor(this, ColorRes.color_000000_100));
            tvAdventure.setTextSize(20);
            tvTrueWord.setTextSize(24);
        }
    }

    /**
     * Static, so it is shared by every caller of isRapidClick in the process, not per view or per
     * activity.
     */
    public static long lastClickTime;

    /**
     * Fixed 500 ms window; synchronized on the class so reading and updating lastClickTime happen
     * together.
     */
    public synchronized static boolean isDoubleClick() {
        return isRapidClick(500);
    }

    /**
     * Returns true when less than `time` ms have passed since the last accepted click, and leaves
     * the timestamp unchanged in that case. Example: last 1000, now 1300, time 500 gives true. At
     * 1600 it returns false and stores 1600.
     */
    public synchronized static boolean isRapidClick(int time) {
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime < time) {
            return true;
        }
        lastClickTime = curClickTime;
        return false;
    }

    public static void openExitDialog(PunishActivity activity) {
        // Static entry point used by onBackPressed; it just delegates to the instance method.
        activity.showExitDialog();
    }

    public final void showExitDialog() {
        AnyLayer exitDialog = AnyLayer.with(this);
        exitDialog.contentView(LayoutRes2.dialog_select_finish_ways_undercover);
        // Neither an outside tap nor the back key dismisses the dialog, so it closes only through
        // its three buttons.
        exitDialog.cancelableOnTouchOutside(false);
        exitDialog.cancelableOnClickKeyBack(false);
        exitDialog.backgroundColorInt(getResources().getColor(ColorRes.color_000000_90));
        exitDialog.gravity(Gravity.CENTER);
        exitDialog.defaultContentAnimDuration(200L);
        exitDialog.contentAnim(new LayerManager.IAnim() {
            @Override
            public Animator inAnim(View view) {
                return AnimHelper.createTopInAnim(view);
            }

            @Override
            public Animator outAnim(View view) {
                return AnimHelper.createTopOutAnim(view);
            }
        });
        // The close icon only dismisses; the empty array adds no other ids.
        exitDialog.onClickToDismiss(IdRes2.iv_close, new int[0]);
        exitDialog.onClickToDismiss(IdRes2.rl_select_home, (dialog, view) -> {
            // Home path: closes this screen and writes starting values back for player count,
            // undercover count and the related flags, so the next game starts from defaults.
            finish();
            PreferenceUtil.put("playerNumber", 0);
            PreferenceUtil.put("undercoverNumber", 0);
            PreferenceUtil.put("isOpenNoId", false);
            PreferenceUtil.put("isShowInsert", true);
            PreferenceUtil.put("lastPlayerNumber", 0);
            PreferenceUtil.put("lastUndercoverNumber", 0);
            PreferenceUtil.put("lastOpenNoId", false);
        });
        exitDialog.onClickToDismiss(IdRes2.rl_select_against, (dialog, view) -> {
            // Restart path: opens game options flagged as a restart and finishes this screen, so
            // it does not remain on the back stack.
            Intent gameStartIntent = new Intent(PunishActivity.this, GameOptionsActivity.class);
            gameStartIntent.putExtra("isRestart", true);
            gameStartIntent.putExtra("isShowInsert", true);
            startActivity(gameStartIntent);
            finish();
        });
        exitDialog.show();
    }

}
