/*
 * Shows the end-of-round screen of the undercover word game from the player list, winner id and
 * the two words passed in the launching Intent. initBaseView does all the work in one pass: it
 * binds views, reads the extras, and picks a background from the winner id. It then splits the
 * players into lists and places the identity-2 players into one of four avatar arrangements chosen
 * by their count. Finally it colours the number badges and attaches click handlers. Back press and
 * the static openFinishDialog both open a modal dialog that either returns home after resetting
 * stored game settings or restarts through GameOptionsActivity.
 */
package com.raldator.who_is_undercover.game;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import app.prompts.ViewUtils;
import app.prompts.ColorRes;
import app.prompts.IdRes2;
import app.prompts.LayoutRes2;
import app.prompts.UndercoverDrawableIds;
import app.prompts.SuccessActivityClickListener;
import app.prompts.PunishClickListener;
import app.prompts.model.SuccessPlayer;
import com.gyf.immersionbar.ImmersionBar;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class GameSuccessActivity extends BFYBaseActivity {

    /**
     * Starts as an empty list and is replaced by the Intent's "list" extra; if reading the extras
     * throws before that assignment, the empty list stays and no avatar is filled.
     */
    public List<SuccessPlayer> players = new ArrayList<>();
    /**
     * Stays null until initBaseView fills it with every player whose identity is 2, whatever the
     * winner id is.
     */
    public List<SuccessPlayer> coverPlayers;
    /**
     * After initBaseView this holds every player whose identity differs from successId, so its
     * contents depend on which side won rather than being fixed to one identity.
     */
    public List<SuccessPlayer> normalPlayers = new ArrayList<>();
    /**
     * Keeps -1 when the extra is absent or reading extras fails; -1 matches no background case and
     * sends every badge to the last else branch.
     */
    public int successId = -1;
    public String normalIdiom;
    public String coverIdiom;
    public ImageView bgImage;
    public TextView normalIdiomText;
    public TextView coverIdiomText;

    /**
     * Slots 1 to 4 form one row used for both the two- and four-player layouts, while the Cover1
     * and Cover3 sets are separate layouts for one and three players; avatars, number texts,
     * badges and hats below follow the same grouping.
     */
    public ConstraintLayout head1Layout;
    public ConstraintLayout head2Layout;
    public ConstraintLayout head3Layout;
    public ConstraintLayout head4Layout;
    public ConstraintLayout head1Cover1Layout;
    public ConstraintLayout head1Cover3Layout;
    public ConstraintLayout head2Cover3Layout;
    public ConstraintLayout head3Cover3Layout;

    public CircleImageView head1Avatar;
    public CircleImageView head2Avatar;
    public CircleImageView head3Avatar;
    public CircleImageView head4Avatar;
    public CircleImageView head1Cover1Avatar;
    public CircleImageView head1Cover3Avatar;
    public CircleImageView head2Cover3Avatar;
    public CircleImageView head3Cover3Avatar;

    public TextView numberText1;
    public TextView numberText2;
    public TextView numberText3;
    public TextView numberText4;
    public TextView numberText1Cover1;
    public TextView numberText1Cover3;
    public TextView numberText2Cover3;
    public TextView numberText3Cover3;
    public RelativeLayout numberBg1;
    public RelativeLayout numberBg2;
    public RelativeLayout numberBg3;
    public RelativeLayout numberBg4;
    public RelativeLayout numberBg1Cover1;
    public RelativeLayout numberBg1Cover3;
    public RelativeLayout numberBg2Cover3;
    public RelativeLayout numberBg3Cover3;

    public ImageView hat1Cover1;
    public ImageView hat1Cover3;
    public ImageView hat2Cover3;
    public ImageView hat3Cover3;
    public ImageView hat1;
    public ImageView hat2;
    public ImageView hat3;
    public ImageView hat4;

    public TextView punishDrawStartText;
    public RelativeLayout finishLayout;
    public RelativeLayout punishLayout;

    /**
     * Static entry point that opens the same finish dialog as the back key on the given activity.
     */
    public static void openFinishDialog(GameSuccessActivity activity) {
        activity.showFinishDialog();
    }

    @Override
    public int getBaseLayout() {
        return LayoutRes2.activity_game_success_undercover;
    }

    @Override
    public void onPrepareCreate() {
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        bgImage = findViewById(IdRes2.iv_game_success_bg);
        normalIdiomText = findViewById(IdRes2.tv_normal_idiom_show);
        coverIdiomText = findViewById(IdRes2.tv_cover_idiom_show);

        head1Layout = findViewById(IdRes2.cl_head_1);
        head2Layout = findViewById(IdRes2.cl_head_2);
        head3Layout = findViewById(IdRes2.cl_head_3);
        head4Layout = findViewById(IdRes2.cl_head_4);
        head1Cover1Layout = findViewById(IdRes2.cl_head_1_cover_1);
        head1Cover3Layout = findViewById(IdRes2.cl_head_1_cover_3);
        head2Cover3Layout = findViewById(IdRes2.cl_head_2_cover_3);
        head3Cover3Layout = findViewById(IdRes2.cl_head_3_cover_3);

        head1Avatar = findViewById(IdRes2.civ_success_head_1);
        head2Avatar = findViewById(IdRes2.civ_success_head_2);
        head3Avatar = findViewById(IdRes2.civ_success_head_3);
        head4Avatar = findViewById(IdRes2.civ_success_head_4);
        head1Cover1Avatar = findViewById(IdRes2.civ_success_head_1_cover_1);
        head1Cover3Avatar = findViewById(IdRes2.civ_success_head_1_cover_3);
        head2Cover3Avatar = findViewById(IdRes2.civ_success_head_2_cover_3);
        head3Cover3Avatar = findViewById(IdRes2.civ_success_head_3_cover_3);

        numberText1 = findViewById(IdRes2.tv_cover_number_show_1);
        numberText2 = findViewById(IdRes2.tv_cover_number_show_2);
        numberText3 = findViewById(IdRes2.tv_cover_number_show_3);
        numberText4 = findViewById(IdRes2.tv_cover_number_show_4);
        numberText1Cover1 = findViewById(IdRes2.tv_cover_number_show_1_cover_1);
        numberText1Cover3 = findViewById(IdRes2.tv_cover_number_show_1_cover_3);
        numberText2Cover3 = findViewById(IdRes2.tv_cover_number_show_2_cover_3);
        numberText3Cover3 = findViewById(IdRes2.tv_cover_number_show_3_cover_3);
        numberBg1 = findViewById(IdRes2.rl_cover_number_show_1_bg);
        numberBg2 = findViewById(IdRes2.rl_cover_number_show_2_bg);
        numberBg3 = findViewById(IdRes2.rl_cover_number_show_3_bg);
        numberBg4 = findViewById(IdRes2.rl_cover_number_show_4_bg);
        numberBg1Cover1 = findViewById(IdRes2.rl_cover_number_show_1_cover_1_bg);
        numberBg1Cover3 = findViewById(IdRes2.rl_cover_number_show_1_cover_3_bg);
        numberBg2Cover3 = findViewById(IdRes2.rl_cover_number_show_2_cover_3_bg);
        numberBg3Cover3 = findViewById(IdRes2.rl_cover_number_show_3_cover_3_bg);

        hat1Cover1 = findViewById(IdRes2.iv_success_hat_1_cover_1);
        hat1Cover3 = findViewById(IdRes2.iv_success_hat_1_cover_3);
        hat2Cover3 = findViewById(IdRes2.iv_success_hat_2_cover_3);
        hat3Cover3 = findViewById(IdRes2.iv_success_hat_3_cover_3);
        hat1 = findViewById(IdRes2.iv_success_hat_1);
        hat2 = findViewById(IdRes2.iv_success_hat_2);
        hat3 = findViewById(IdRes2.iv_success_hat_3);
        hat4 = findViewById(IdRes2.iv_success_hat_4);

        punishDrawStartText = findViewById(IdRes2.tv_punish_draw_start);
        finishLayout = findViewById(IdRes2.rl_finish);
        punishLayout = findViewById(IdRes2.rl_punish);

        // Both buttons get the shared ViewUtils touch listener here, and their click listeners are
        // attached only at the end of this method.
        ViewUtils.setTouchDismissListener(finishLayout);
        ViewUtils.setTouchDismissListener(punishLayout);
        ImmersionBar.hideStatusBar(getWindow());
        // The flag keeps the display awake while this window is visible, so the result stays on
        // screen during a long pause.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //获取上一个页面传递参数
        try {
            // Every extra is read inside one try block; a null Bundle throws at the "list" line,
            // leaving players, successId and both words at their defaults.
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            players = bundle.getParcelableArrayList("list");
            successId = intent.getIntExtra("successId", -1);
            normalIdiom = intent.getStringExtra("normalIdiom");
            coverIdiom = intent.getStringExtra("coverIdiom");

        } catch (Exception e) {
            e.printStackTrace();
        }

        //设置背景图
        switch (successId) {
            // Only ids 0, 1 and 2 have a background; any other value, -1 included, leaves the
            // image set by the layout.
            case 0:
                bgImage.setImageResource(UndercoverDrawableIds.ic_game_success_noid_bg);
                break;
            case 1:
                bgImage.setImageResource(UndercoverDrawableIds.ic_game_success_normal_bg);
                break;
            case 2:
                bgImage.setImageResource(UndercoverDrawableIds.ic_game_success_cover_bg);
                break;
        }
        //获取未获胜玩家列表数据
        int winPlayerSubscript = successId;
        // For example, with successId 1 and identities [1, 2, 1, 0], this keeps the players with
        // identities 2 and 0 and drops both 1s.
        List<SuccessPlayer> winPlayerList = new ArrayList<>();
        if (players.size() > 0) {
            for (int i = 0; i < players.size(); i++) {
                SuccessPlayer player = players.get(i);
                int playerIdentity = player.identity;
                if (playerIdentity != winPlayerSubscript) {
                    winPlayerList.add(player);
                }
            }
        }
        // The filtered list replaces the initial empty normalPlayers, which nothing else in this
        // class reads.
        normalPlayers = winPlayerList;

        //设置平民词和卧底词
        if (normalIdiom != null && coverIdiom != null) {
            // Both words must be present; if either is null, neither TextView is changed and both
            // keep their layout text.
            normalIdiomText.setText(normalIdiom);
            coverIdiomText.setText(coverIdiom);
        }

        //获取卧底列表数据
        List<SuccessPlayer> coverPlayerList = new ArrayList<>();
        // Undercover players are picked by the fixed identity 2, independent of successId.
        if (players.size() > 0) {
            for (int i = 0; i < players.size(); i++) {
                SuccessPlayer player = players.get(i);
                int playerIdentity = player.identity;
                if (playerIdentity == 2) {
                    coverPlayerList.add(player);
                }
            }
        }
        coverPlayers = coverPlayerList;
        // This count selects both the visible layout group and the avatar slot each undercover
        // player lands in.
        int size = coverPlayers.size();

        //设置胜利头像位置对应的界面
        head1Layout.setVisibility(size == 4 ? View.VISIBLE : View.INVISIBLE);
        // With the line above and the one below, four players show slots 1 to 4, while two players
        // show only the middle slots 2 and 3, keeping them centred.
        head2Layout.setVisibility(size == 2 || size == 4 ? View.VISIBLE : View.INVISIBLE);
        head3Layout.setVisibility(size == 2 || size == 4 ? View.VISIBLE : View.INVISIBLE);
        head4Layout.setVisibility(size == 4 ? View.VISIBLE : View.INVISIBLE);

        // One player uses the single Cover1 slot and three use the Cover3 set. A count of 0 or
        // above 4 hides every group, and INVISIBLE keeps the hidden groups' space in the layout.
        head1Cover1Layout.setVisibility(size == 1 ? View.VISIBLE : View.INVISIBLE);
        head1Cover3Layout.setVisibility(size == 3 ? View.VISIBLE : View.INVISIBLE);
        head2Cover3Layout.setVisibility(size == 3 ? View.VISIBLE : View.INVISIBLE);
        head3Cover3Layout.setVisibility(size == 3 ? View.VISIBLE : View.INVISIBLE);

        //设置卧底头像
        if (coverPlayers.size() > 0) {
            // Each player's list index picks its slot, and the switch below repeats the same size
            // test as the visibility code so avatars only land in shown groups.
            for (int i = 0; i < coverPlayers.size(); i++) {
                SuccessPlayer successPlayer = coverPlayers.get(i);
                Uri uri = successPlayer.avatarUri;
                switch (coverPlayers.size()) {
                    // Four players fill slots 1 to 4 in list order.
                    case 4: {
                        if (i == 0) {
                            // A non-null Uri is decoded through loadBitmap, which can return null
                            // and clear the avatar. Without a Uri, the player's drawable resource
                            // id is decoded instead.
                            Bitmap bitmap = uri != null ? loadBitmap(uri) : BitmapFactory.decodeResource(getResources(), successPlayer.avatarResId);
                            head1Avatar.setImageBitmap(bitmap);
                            setNumberText(numberText1, successPlayer);

                        } else if (i == 1) {
                            Bitmap bitmap = uri != null ? loadBitmap(uri) : BitmapFactory.decodeResource(getResources(), successPlayer.avatarResId);
                            head2Avatar.setImageBitmap(bitmap);
                            setNumberText(numberText2, successPlayer);

                        } else if (i == 2) {
                            Bitmap bitmap = uri != null ? loadBitmap(uri) : BitmapFactory.decodeResource(getResources(), successPlayer.avatarResId);
                            head3Avatar.setImageBitmap(bitmap);
                            setNumberText(numberText3, successPlayer);

                        } else if (i == 3) {
                            Bitmap bitmap = uri != null ? loadBitmap(uri) : BitmapFactory.decodeResource(getResources(), successPlayer.avatarResId);
                            head4Avatar.setImageBitmap(bitmap);
                            setNumberText(numberText4, successPlayer);

                        }
                        break;
                    }
                    // Three players go to the Cover3 set in list order.
                    case 3: {
                        if (i == 0) {
                            Bitmap bitmap = uri != null ? loadBitmap(uri) : BitmapFactory.decodeResource(getResources(), successPlayer.avatarResId);
                            head1Cover3Avatar.setImageBitmap(bitmap);
                            setNumberText(numberText1Cover3, successPlayer);

                        } else if (i == 1) {
                            Bitmap bitmap = uri != null ? loadBitmap(uri) : BitmapFactory.decodeResource(getResources(), successPlayer.avatarResId);
                            head2Cover3Avatar.setImageBitmap(bitmap);
                            setNumberText(numberText2Cover3, successPlayer);

                        } else if (i == 2) {
                            Bitmap bitmap = uri != null ? loadBitmap(uri) : BitmapFactory.decodeResource(getResources(), successPlayer.avatarResId);
                            head3Cover3Avatar.setImageBitmap(bitmap);
                            setNumberText(numberText3Cover3, successPlayer);

                        }
                        break;
                    }
                    // Two players use slots 2 and 3 only, matching the two layouts made visible
                    // for size 2, so index 0 goes to slot 2.
                    case 2: {
                        if (i == 0) {
                            Bitmap bitmap = uri != null ? loadBitmap(uri) : BitmapFactory.decodeResource(getResources(), successPlayer.avatarResId);
                            head2Avatar.setImageBitmap(bitmap);
                            setNumberText(numberText2, successPlayer);

                        } else if (i == 1) {
                            Bitmap bitmap = uri != null ? loadBitmap(uri) : BitmapFactory.decodeResource(getResources(), successPlayer.avatarResId);
                            head3Avatar.setImageBitmap(bitmap);
                            setNumberText(numberText3, successPlayer);

                        }
                        break;
                    }
                    // A single player can only be index 0, placed in the Cover1 slot.
                    case 1:
                        if (i == 0) {
                            Bitmap bitmap = uri != null ? loadBitmap(uri) : BitmapFactory.decodeResource(getResources(), successPlayer.avatarResId);
                            head1Cover1Avatar.setImageBitmap(bitmap);
                            setNumberText(numberText1Cover1, successPlayer);

                        }
                        break;
                }
            }
        }


        //设置帽子图片
        int succeedId = successId;
        // Every hat gets the same drawable regardless of winner or count, including hats in hidden
        // groups.
        int coverNumber = coverPlayers.size();
        hat1Cover1.setImageResource(UndercoverDrawableIds.ic_success_hat);
        hat1Cover3.setImageResource(UndercoverDrawableIds.ic_success_hat);
        hat2Cover3.setImageResource(UndercoverDrawableIds.ic_success_hat);
        hat3Cover3.setImageResource(UndercoverDrawableIds.ic_success_hat);

        hat1.setImageResource(UndercoverDrawableIds.ic_success_hat);
        hat2.setImageResource(UndercoverDrawableIds.ic_success_hat);
        hat3.setImageResource(UndercoverDrawableIds.ic_success_hat);
        hat4.setImageResource(UndercoverDrawableIds.ic_success_hat);

        //设置序号背景
        int bgColor1Cover1;
        // Each badge group follows the same rule: the cover drawable only when id 2 won and this
        // group is the one shown, else the normal drawable when id 1 won, else the noid drawable.
        // For example, with id 2 and three undercover players, this single-slot group falls
        // through to noid, but it is hidden anyway.
        if (succeedId == 2 && coverNumber == 1) {
            bgColor1Cover1 = UndercoverDrawableIds.ic_cover_success_number;
        } else if (succeedId == 1) {
            bgColor1Cover1 = UndercoverDrawableIds.ic_normal_success_number;
        } else {
            bgColor1Cover1 = UndercoverDrawableIds.ic_noid_success_number;
        }
        numberBg1Cover1.setBackgroundResource(bgColor1Cover1);

        int bgColor1Cover3;
        // The three Cover3 badges share one drawable, picked by the same rule for a count of 3.
        if (succeedId == 2 && coverNumber == 3) {
            bgColor1Cover3 = UndercoverDrawableIds.ic_cover_success_number;
        } else if (succeedId == 1) {
            bgColor1Cover3 = UndercoverDrawableIds.ic_normal_success_number;
        } else {
            bgColor1Cover3 = UndercoverDrawableIds.ic_noid_success_number;
        }
        numberBg1Cover3.setBackgroundResource(bgColor1Cover3);
        numberBg2Cover3.setBackgroundResource(bgColor1Cover3);
        numberBg3Cover3.setBackgroundResource(bgColor1Cover3);

        int bgColor1;
        // Slots 1 to 4 serve both counts 2 and 4, so either count qualifies for the cover
        // drawable.
        if (succeedId == 2 && (coverNumber == 4 || coverNumber == 2)) {
            bgColor1 = UndercoverDrawableIds.ic_cover_success_number;
        } else if (succeedId == 1) {
            bgColor1 = UndercoverDrawableIds.ic_normal_success_number;
        } else {
            bgColor1 = UndercoverDrawableIds.ic_noid_success_number;
        }
        numberBg1.setBackgroundResource(bgColor1);
        numberBg2.setBackgroundResource(bgColor1);
        numberBg3.setBackgroundResource(bgColor1);
        numberBg4.setBackgroundResource(bgColor1);

        //设置字体颜色
        numberText1Cover1.setTextColor(succeedId == 2 && coverNumber == 1 ? Color.BLACK : Color.WHITE);
        // Black text is paired exactly with the cover badge drawable chosen above, and white with
        // the other two drawables; the condition for each group mirrors its badge condition.
        int textColorCover3 = succeedId == 2 && coverNumber == 3 ? Color.BLACK : Color.WHITE;
        numberText1Cover3.setTextColor(textColorCover3);
        numberText2Cover3.setTextColor(textColorCover3);
        numberText3Cover3.setTextColor(textColorCover3);

        int textColor = succeedId == 2 && (coverNumber == 4 || coverNumber == 2) ? Color.BLACK : Color.WHITE;
        numberText1.setTextColor(textColor);
        numberText2.setTextColor(textColor);
        numberText3.setTextColor(textColor);
        numberText4.setTextColor(textColor);

        //添加点击事件
        finishLayout.setOnClickListener(new app.prompts.SuccessActivityClickListener(GameSuccessActivity.this));
        // Both click listeners receive this activity and are attached only after every view has
        // been filled.
        punishLayout.setOnClickListener(new PunishClickListener(GameSuccessActivity.this));

        //清除文字图标
        punishDrawStartText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

    }

    @SuppressLint("SetTextI18n")
    public final void setNumberText(TextView numberText, SuccessPlayer players) {
        // Shows the player's number followed by the suffix 号, for example 3 becomes "3号".
        numberText.setText(players.number + "号");
    }

    /**
     * Returns null when the Uri cannot be opened, and also when the stream does not decode to an
     * image; callers pass that null straight to setImageBitmap.
     */
    public final Bitmap loadBitmap(Uri uri) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Empty override of a base-activity hook; this screen builds its dialog on demand in
     * showFinishDialog instead.
     */
    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void onBackPressed() {
        // The back key never closes this screen directly; it only opens the finish dialog, whose
        // buttons decide where to go.
        showFinishDialog();
    }

    /**
     * Builds a new AnyLayer on each call and shows it at the end, so every call adds a fresh
     * dialog.
     */
    public final void showFinishDialog() {
        AnyLayer finishDialog = AnyLayer.with(GameSuccessActivity.this);
        finishDialog.contentView(LayoutRes2.dialog_select_finish_ways_undercover);
        // With both outside touch and the back key disabled, the dialog closes only through its
        // three buttons.
        finishDialog.cancelableOnTouchOutside(false);
        finishDialog.cancelableOnClickKeyBack(false);
        finishDialog.backgroundColorInt(getResources().getColor(ColorRes.color_000000_90));
        finishDialog.gravity(Gravity.CENTER);
        // Content slides in from the top and back out to the top over 200 ms.
        finishDialog.defaultContentAnimDuration(200L);
        finishDialog.contentAnim(new LayerManager.IAnim() {
            @Override
            public Animator inAnim(View root) {
                return AnimHelper.createTopInAnim(root);
            }

            @Override
            public Animator outAnim(View root) {
                return AnimHelper.createTopOutAnim(root);
            }
        });
        // Runs when the dialog's views exist and gives the three buttons the same ViewUtils touch
        // listener used on the screen buttons.
        finishDialog.bindData(new LayerManager.IDataBinder() {
            @Override
            public void bind(AnyLayer creator) {
                ImageView closeImg = (ImageView) creator.getView(IdRes2.iv_close);
                RelativeLayout resetBtn = (RelativeLayout) creator.getView(IdRes2.rl_select_home);
                RelativeLayout changePlayers = (RelativeLayout) creator.getView(IdRes2.rl_select_against);
                ViewUtils.setTouchDismissListener(closeImg);
                ViewUtils.setTouchDismissListener(resetBtn);
                ViewUtils.setTouchDismissListener(changePlayers);
            }
        });
        // The close icon only dismisses the dialog, and the empty array adds no other ids to that
        // behaviour.
        finishDialog.onClickToDismiss(IdRes2.iv_close, new int[0]);
        finishDialog.onClickToDismiss(IdRes2.rl_select_home, new LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(AnyLayer dialog, View v) {
                // finish() does not stop this method, so the preference writes below still run.
                // They zero the stored player and undercover counts and their "last" copies, turn
                // off the no-identity options, and set isShowInsert to true.
                finish();
                PreferenceUtil.put("playerNumber", 0);
                PreferenceUtil.put("undercoverNumber", 0);
                PreferenceUtil.put("isOpenNoId", false);
                PreferenceUtil.put("isShowInsert", true);
                PreferenceUtil.put("lastPlayerNumber", 0);
                PreferenceUtil.put("lastUndercoverNumber", 0);
                PreferenceUtil.put("lastOpenNoId", false);
            }
        });
        finishDialog.onClickToDismiss(IdRes2.rl_select_against, new LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(AnyLayer dialog, View v) {
                // Only the restart button is throttled, so a second tap within 500 ms of an
                // accepted one starts no extra GameOptionsActivity.
                if (isDoubleClick()) return;
                Intent intent = new Intent(GameSuccessActivity.this, GameOptionsActivity.class);
                // GameOptionsActivity is started with isRestart and isShowInsert both true, and
                // this screen finishes right after starting it.
                intent.putExtra("isRestart", true);
                intent.putExtra("isShowInsert", true);
                startActivity(intent);
                finish();
            }
        });
        finishDialog.show();
    }

    /**
     * Static, so the last accepted click time is shared by every instance of this activity and
     * survives between dialogs.
     */
    public static long lastClickTime;
    /**
     * Uses a fixed 500 ms window.
     */
    public static synchronized boolean isDoubleClick() {
        return isFastClick(500);
    }
    /**
     * Synchronized on the class because it reads and writes the shared static. For example, with
     * taps at 0, 300 and 600 ms, the first is accepted and recorded, 300 is rejected, and 600 is
     * accepted because 600 - 0 is at least 500.
     */
    public static synchronized boolean isFastClick(int fastTime) {
        boolean isFast = false;
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < fastTime) {
            isFast = true;
        } else {
            // The time is recorded only for accepted clicks, so rejected taps do not extend the
            // blocking window.
            lastClickTime = currentTime;
        }
        return isFast;
    }
}
