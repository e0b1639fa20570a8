/*
 * Runs one round of the party game on a two-column grid of player cards. Setup reads the counts
 * and word options from the starting Intent and creates one SuccessPlayer per player. It marks
 * undercovers with identity 2 and, when the ghost option is on, one other player with identity 0,
 * then hands the list to IdiomAdapter. The status helpers check whether every player has reached a
 * given status, and that drives the top tip text. The back key and requestExit both open the same
 * exit dialog, whose choices either leave and clear the stored counts or return to
 * GameOptionsActivity for another round.
 */
package com.raldator.who_is_undercover.game;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.fadai.particlesmasher.ParticleSmasher;

import de.hdodenhof.circleimageview.CircleImageView;

import app.prompts.AnimatorProvider;
import app.prompts.ColorRes;
import lib.app.prompts.DividerDecoration;
import app.prompts.ForgetIdiomBinder;
import lib.app.prompts.ForgetIdiomDismissListener;
import lib.app.prompts.ForgetIdiomOkListener;
import app.prompts.GameActivityClickListener;
import app.prompts.IdRes2;
import app.prompts.LayoutRes2;
import app.prompts.IdiomAdapter;
import app.prompts.SharedDrawableIds;
import app.prompts.ViewUtils;
import app.prompts.model.SuccessPlayer;

import per.goweii.anylayer.AnyLayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GameActivity extends BFYBaseActivity {

    public boolean isUseCustomIdiom = false; // 是否使用自定义词语
    public boolean isOpenNoId = false; // 是否开启了鬼魂
    public int playerNumber = 0;
    public int undercoverNumber = 0;
    public List<SuccessPlayer> players = new ArrayList<>();
    public RecyclerView recyclerView;
    public IdiomAdapter adapter;
    /**
     * Filled during setup with 15 mipmap ids. getIdentifier yields 0 for a name it cannot find.
     */
    public List<Integer> headResIds = new ArrayList<>();
    public Random random = new Random();
    public ParticleSmasher particleSmasher;
    public AnyLayer dialog;
    public boolean isEnded = false;
    public RelativeLayout finishLayout;
    public RelativeLayout bottomLayout;
    public TextView tipView;
    public CircleImageView headImage;
    public String customNormalIdiom; //自定义词语-普通人
    public String customCoverIdiom; // 自定义词语-卧底

    /**
     * Static entry point so objects that hold the activity can open the same exit dialog the back
     * key shows.
     */
    public static void requestExit(GameActivity activity) {
        activity.showExitDialog();
    }

    @Override
    public int getBaseLayout() {
        return LayoutRes2.activity_game_undercover;
    }

    @Override
    public void initBaseView(Bundle bundle) {
        // Keeps the display on for the whole round.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        recyclerView = findViewById(IdRes2.rv_game);
        FrameLayout fl_container = findViewById(IdRes2.fl_container);
        tipView = findViewById(IdRes2.tv_game_top_tip);
        finishLayout = findViewById(IdRes2.rl_finish);
        ViewUtils.setTouchDismissListener(finishLayout);
        particleSmasher = new ParticleSmasher(this);

        Intent intent = getIntent();
        isUseCustomIdiom = intent.getBooleanExtra("isUseCustomIdiom", false);
        isOpenNoId = intent.getBooleanExtra("isOpenNoId", false);
        playerNumber = intent.getIntExtra("playerNumber", 0);
        undercoverNumber = intent.getIntExtra("undercoverNumber", 0);
        try {
            customNormalIdiom = intent.getStringExtra("customNormalIdiom");
            customCoverIdiom = intent.getStringExtra("customCoverIdiom");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The players must exist before identities are assigned, because both random draws pick
        // indices from this list. Random.nextInt throws on a bound of 0, so playerNumber must be
        // at least 1.
        for (int i = 0; i < playerNumber; i++) {
            SuccessPlayer player = new SuccessPlayer();
            players.add(player);
        }
        // 开启鬼魂
        if (isOpenNoId) {
            assignUndercover();
            // 随机抽取一个人作为鬼魂
            int i = 0;
            // Draws once and redraws while the pick is an undercover, so this needs at least one
            // player who is not identity 2.
            while (i < 1) {
                int index = new Random().nextInt(players.size());
                // 跳过卧底
                if (players.get(index).identity != 2) {
                    players.get(index).identity = 0;
                    i++;
                }
            }
        } else {
            assignUndercover();
        }
        // 收集默认头像资源
        for (int i = 0; i < 15; i++) {
            int headResId = getResources().getIdentifier("ic_default_head" + i, "mipmap", getPackageName());
            headResIds.add(headResId);
        }
        // Two columns with vertical scrolling, and the divider drawable between cards.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new IdiomAdapter(this, players, isUseCustomIdiom);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerDecoration(this, SharedDrawableIds.shape_rec_divide_undercover));

        // Sets the first prompt. It shows the long-press text only if every player already has
        // status 2, or if the list is empty.
        updateTipText();

        finishLayout.setOnClickListener(new GameActivityClickListener(this));
    }

    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void onPrepareCreate() {

    }

    /**
     * 分配卧底
     */
    public final void assignUndercover() {
        // Keeps drawing random indices until undercoverNumber distinct players are marked 2.
        // Indices already at 2 or 0 are redrawn, so the loop only ends if enough players with
        // another identity exist. With 6 players and 2 undercovers, it stops right after the
        // second new mark.
        int i = 0;
        while (i < undercoverNumber) {
            int index = new Random().nextInt(players.size());
            // 已是卧底或鬼魂则跳过
            if (players.get(index).identity != 2 && players.get(index).identity != 0) {
                players.get(index).identity = 2;
                i++;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; leaving always goes through the exit dialog.
        showExitDialog();
    }

    /**
     * True when every player's status is 1. An empty list gives true.
     */
    public final boolean isAllFinished() {
        // Gives the same answer as isAllStatus(1). The loop does not stop at the first mismatch,
        // but the result is unaffected.
        boolean result = true;
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).status != 1) {
                result = false;
            }
        }
        return result;
    }

    /**
     * True when every player's status equals status. An empty list gives true.
     */
    public final boolean isAllStatus(int status) {
        boolean result = true;
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).status != status) {
                result = false;
            }
        }
        return result;
    }

    public void updateTipText() {
        // When every card has status 2, the tip asks for a two-second long press to put a player
        // out. Otherwise it says one card each, no peeking.
        if (isAllStatus(2)) {
            tipView.setText("长按2秒，出局！！");
        } else {
            tipView.setText("一人一张，不许偷看哦");
        }
    }

    public final void showExitDialog() {
        // Touching outside and the back key are both disabled, so the dialog closes only through
        // its three views. Each of those views also gets a touch listener from ViewUtils.
        AnyLayer exitDialog = AnyLayer.with(this);
        exitDialog.contentView(LayoutRes2.dialog_select_finish_ways_undercover);
        exitDialog.cancelableOnTouchOutside(false);
        exitDialog.cancelableOnClickKeyBack(false);
        exitDialog.backgroundColorInt(getResources().getColor(ColorRes.color_000000_90));
        exitDialog.gravity(Gravity.CENTER);
        exitDialog.defaultContentAnimDuration(200L);
        exitDialog.contentAnim(new per.goweii.anylayer.LayerManager.IAnim() {
            @Override
            public Animator inAnim(View view) {
                return per.goweii.anylayer.AnimHelper.createTopInAnim(view);
            }

            @Override
            public Animator outAnim(View view) {
                return per.goweii.anylayer.AnimHelper.createTopOutAnim(view);
            }
        });
        exitDialog.bindData(new per.goweii.anylayer.LayerManager.IDataBinder() {
            @Override
            public void bind(AnyLayer dialog) {
                ImageView iv_close = (ImageView) dialog.getView(IdRes2.iv_close);
                RelativeLayout rl_select_home = (RelativeLayout) dialog.getView(IdRes2.rl_select_home);
                RelativeLayout rl_select_against = (RelativeLayout) dialog.getView(IdRes2.rl_select_against);
                ViewUtils.setTouchDismissListener(iv_close);
                ViewUtils.setTouchDismissListener(rl_select_home);
                ViewUtils.setTouchDismissListener(rl_select_against);
            }
        });
        // Close only dismisses the dialog; the empty array adds no further ids.
        exitDialog.onClickToDismiss(IdRes2.iv_close, new int[0]);
        exitDialog.onClickToDismiss(IdRes2.rl_select_home, new per.goweii.anylayer.LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(AnyLayer dialog, View v) {
                // Going home zeroes both the current and last counts and both ghost flags.
                // GameOptionsActivity skips restoring a stored player count of 0, so its default
                // numbers stay in place next time.
                GameActivity.this.finish();
                PreferenceUtil.put("playerNumber", 0);
                PreferenceUtil.put("undercoverNumber", 0);
                PreferenceUtil.put("isOpenNoId", false);
                PreferenceUtil.put("lastPlayerNumber", 0);
                PreferenceUtil.put("lastUndercoverNumber", 0);
                PreferenceUtil.put("lastOpenNoId", false);
            }
        });
        exitDialog.onClickToDismiss(IdRes2.rl_select_against, new per.goweii.anylayer.LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(AnyLayer dialog, View v) {
                // Another round: isRestart makes GameOptionsActivity restore from the playerNumber
                // and undercoverNumber keys instead of the last* keys.
                Intent intent = new Intent(GameActivity.this, GameOptionsActivity.class);
                intent.putExtra("isRestart", true);
                GameActivity.this.startActivity(intent);
                GameActivity.this.finish();
            }
        });
        exitDialog.show();
    }

    public static void showForgetIdiomDialog(GameActivity activity, SuccessPlayer player) {
        // Built like the exit dialog but for one player. The binder and the OK listener receive
        // that player, and the dismiss listener receives the activity.
        AnyLayer forgetDialog = AnyLayer.with(activity);
        forgetDialog.contentView(LayoutRes2.dialog_show_forget_idiom_undercover);
        forgetDialog.cancelableOnTouchOutside(false);
        forgetDialog.cancelableOnClickKeyBack(false);
        forgetDialog.backgroundColorInt(activity.getResources().getColor(ColorRes.color_000000_90));
        forgetDialog.gravity(Gravity.CENTER);
        forgetDialog.defaultContentAnimDuration(200L);
        forgetDialog.contentAnim(new AnimatorProvider(activity));
        forgetDialog.bindData(new ForgetIdiomBinder(activity, player));
        forgetDialog.onLayerDismissListener(new ForgetIdiomDismissListener(activity));
        forgetDialog.onClickToDismiss(IdRes2.rl_ok_dont_forget, new ForgetIdiomOkListener(activity, player));
        forgetDialog.show();
    }

}
