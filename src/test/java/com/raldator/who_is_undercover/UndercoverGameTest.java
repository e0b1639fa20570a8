/*
 * Plays the who-is-undercover game under Robolectric, from WhoIsUndercoverActivity.startActivity
 * on a bare host through options, dealing, eliminations, the result screen and punishments. Each
 * step clicks a view, advances the main looper, takes the next started intent from the
 * application's shadow and builds the matching activity with open. Player counts live in
 * PreferenceUtil and are zeroed before each test, and the static lastClickTime fields of the
 * screens are zeroed before every click. Players are picked by identity, where 2 is the undercover
 * whose card shows coverIdiom. Their cards are reached through the RecyclerView holder at the
 * player's index.
 */
package com.raldator.who_is_undercover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.raldator.who_is_undercover.base.BaseWhoIsUndercoverConstraintLayout;
import com.raldator.who_is_undercover.game.GameActivity;
import com.raldator.who_is_undercover.game.GameOptionsActivity;
import com.raldator.who_is_undercover.game.GameSuccessActivity;
import com.raldator.who_is_undercover.game.PunishActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.prompts.IdRes2;
import app.prompts.IdiomAdapter;
import app.prompts.UndercoverDrawableIds;
import app.prompts.model.SuccessPlayer;

/** The "who is undercover" game, started the way the Tools tab starts it, played through. */
@RunWith(RobolectricTestRunner.class)
public class UndercoverGameTest {

    @Before
    public void freshCounts() {
        // the utilcode helpers keep the application of an earlier test; hand them this test's
        Utils.init(RuntimeEnvironment.getApplication());
        // Zeroing all four counts makes the options screen start from its defaults of 4 players
        // and 1 undercover, which the tests assert.
        PreferenceUtil.put("lastPlayerNumber", 0);
        PreferenceUtil.put("lastUndercoverNumber", 0);
        PreferenceUtil.put("playerNumber", 0);
        PreferenceUtil.put("undercoverNumber", 0);
    }

    @Test
    public void civiliansWinWhenTheUndercoverIsOutAndTheLoserIsPunished() {
        // The top tip asks for a 2-second long press, and a toast announces the start.
        GameActivity game = dealAndView(openOptionsFromTheToolsEntry());
        assertEquals("长按2秒，出局！！", ((TextView) game.findViewById(IdRes2.tv_game_top_tip)).getText().toString());
        assertEquals("游戏正式开始喽!", toastText());

        // There is exactly one undercover, and putting them out ends the game with successId 1.
        SuccessPlayer undercover = playersOf(game, 2).get(0);
        Intent result = pressOut(game, undercover);
        assertEquals(1, result.getIntExtra("successId", -1));
        GameSuccessActivity success = Robolectric.buildActivity(GameSuccessActivity.class, result).setup().get();
        assertEquals(game.adapter.normalIdiom, text(success, IdRes2.tv_normal_idiom_show));
        assertEquals(game.adapter.coverIdiom, text(success, IdRes2.tv_cover_idiom_show));
        // The result screen shows the undercover's number and the normal-win background.
        assertEquals(undercover.number + "号", text(success, IdRes2.tv_cover_number_show_1_cover_1));
        assertEquals(View.VISIBLE, success.findViewById(IdRes2.cl_head_1_cover_1).getVisibility());
        assertEquals(UndercoverDrawableIds.ic_game_success_normal_bg, background(success));

        // The punish screen names the loser, the single undercover.
        PunishActivity punish = open(PunishActivity.class, click(success, IdRes2.rl_punish));
        assertEquals(undercover.number + "号", text(punish, IdRes2.tv_punish_number_show));
        assertEquals(View.VISIBLE, punish.findViewById(IdRes2.rl_last_cover_menu).getVisibility());
        RecyclerView dares = punish.findViewById(IdRes2.rv_punish);
        // Index of the last dare; at least two dares are needed for the wrap checks below.
        int last = dares.getAdapter().getItemCount() - 1;
        assertTrue(last > 0);
        String first = pageText(dares, 0);
        // Left from the first page wraps to the last, and right from the last wraps back to the
        // first with the same text.
        click(punish, IdRes2.iv_go_left);
        assertEquals(last, firstShown(dares));
        click(punish, IdRes2.iv_go_right);
        assertEquals(0, firstShown(dares));
        assertEquals(first, pageText(dares, 0));

        // Switching to truths hides the dares pager, and each pager keeps a fling listener.
        click(punish, IdRes2.cl_select_punish_true_word);
        RecyclerView truths = punish.findViewById(IdRes2.rv_punish_true_word);
        assertEquals(View.VISIBLE, truths.getVisibility());
        assertEquals(View.GONE, dares.getVisibility());
        assertFalse(pageText(truths, 0).isEmpty());
        assertNotNull(dares.getOnFlingListener());
        assertNotNull(truths.getOnFlingListener());

        // Going home finishes the screen and resets playerNumber to 0.
        click(punish, IdRes2.rl_back_home);
        assertTrue(punish.isFinishing());
        assertEquals(0, PreferenceUtil.getInt("playerNumber", -1));
    }

    @Test
    public void undercoverWinsWithCustomWordsAndAllCiviliansArePunished() {
        GameOptionsActivity options = openOptionsFromTheToolsEntry();
        // Words typed into both fields replace the pair the game would otherwise deal.
        options.normalEdt.setText("火锅");
        options.coverEdt.setText("麻辣烫");
        GameActivity game = dealAndView(options);
        assertEquals("火锅", game.adapter.normalIdiom);
        assertEquals("麻辣烫", game.adapter.coverIdiom);
        List<SuccessPlayer> civilians = playersOf(game, 1);

        // forgot my word: the tip, then the word again
        SuccessPlayer forgetful = civilians.get(2);
        // Tapping a card already viewed shows the forgotten-word tip; confirming it shows that
        // player's number and word again.
        click(holderOf(game, forgetful).itemView);
        click(game, IdRes2.tv_ok_know);
        assertEquals(forgetful.number + "号", text(game, IdRes2.tv_number_forget_idiom));
        assertEquals(game.adapter.normalIdiom, text(game, IdRes2.tv_idiom));
        click(game, IdRes2.rl_ok_dont_forget);

        // Let go after 0.5 s: nobody is out (paused, the particle animation's frames don't move the clock).
        ShadowChoreographer.setPaused(true);
        // The head is pressed for 500 ms and released, short of the 2 s needed to put a player
        // out.
        View head = holderOf(game, civilians.get(0)).itemView.findViewById(IdRes2.iv_player_head);
        long now = SystemClock.uptimeMillis();
        head.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idle(500);
        head.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, 10, 10, 0));
        idle(2000);
        // Every player keeps status 2, the status each has after dealAndView.
        for (SuccessPlayer player : game.players) {
            assertEquals(2, player.status);
        }
        // Unpaused again so the long presses below run normally.
        ShadowChoreographer.setPaused(false);

        // With one civilian out, the game goes on and no screen starts; after a second civilian
        // goes out, one civilian and the undercover remain, and the game ends with successId 2.
        assertEquals(null, pressOutAndGetNext(game, civilians.get(0)));
        Intent result = pressOut(game, civilians.get(1));
        assertEquals(2, result.getIntExtra("successId", -1));

        GameSuccessActivity success = Robolectric.buildActivity(GameSuccessActivity.class, result).setup().get();
        assertEquals(UndercoverDrawableIds.ic_game_success_cover_bg, background(success));
        PunishActivity punish = open(PunishActivity.class, click(success, IdRes2.rl_punish));
        // All three civilians are losers; the next button steps through them and is hidden on the
        // last.
        assertEquals(3, punish.failPlayerList.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(punish.failPlayerList.get(i).number + "号", text(punish, IdRes2.tv_punish_number_show));
            assertEquals(i < 2 ? View.VISIBLE : View.GONE, punish.findViewById(IdRes2.rl_punish_next).getVisibility());
            if (i < 2) {
                click(punish, IdRes2.rl_punish_next);
            }
        }
        assertEquals(View.VISIBLE, punish.findViewById(IdRes2.rl_last_cover_menu).getVisibility());

        // Playing again opens options with the 4 players of this game.
        GameOptionsActivity again = open(GameOptionsActivity.class, click(punish, IdRes2.rl_against));
        assertEquals(4, again.playerEdt.getCurrentNumber());
        assertEquals("4", again.playerEdt.getEdtInput().getText().toString());
    }

    @Test
    public void steppersStopAtTheirLimitsWithAToast() {
        GameOptionsActivity options = openOptionsFromTheToolsEntry();
        // With defaults 4 and 1, decreasing players and increasing the undercover count are both
        // at their limits, so each shows a toast and keeps its value.
        click(options.playerEdt, IdRes2.iv_decrease);
        assertEquals("游戏人数不能再减少了哦", toastText());
        assertEquals(4, options.playerEdt.getCurrentNumber());
        click(options.undercoverEdt, IdRes2.iv_increase);
        assertEquals("卧底人数不能再增加了哦", toastText());
        assertEquals(1, options.undercoverEdt.getCurrentNumber());

        // Five players allow a second undercover.
        click(options.playerEdt, IdRes2.iv_increase);
        click(options.undercoverEdt, IdRes2.iv_increase);
        assertEquals(2, options.undercoverEdt.getCurrentNumber());
        // With the player input emptied, start is refused with the too-many-undercovers toast; one
        // increase then lets it start with 5 and 2.
        options.playerEdt.getEdtInput().setText("");
        assertEquals(null, click(options, IdRes2.rl_start_gaming));
        assertEquals("卧底人数太多了，平民要比卧底多哦", toastText());
        click(options.playerEdt, IdRes2.iv_increase);
        Intent start = click(options, IdRes2.rl_start_gaming);
        assertEquals(5, start.getIntExtra("playerNumber", 0));
        assertEquals(2, start.getIntExtra("undercoverNumber", 0));
    }

    @Test
    public void leavingTheGameAsksHowAndGoingHomeClearsTheCounts() {
        // Starts without viewing any card; lastPlayerNumber is already 4 once the game screen is
        // built.
        GameActivity game = open(GameActivity.class, click(openOptionsFromTheToolsEntry(), IdRes2.rl_start_gaming));
        assertEquals(4, PreferenceUtil.getInt("lastPlayerNumber", 0));
        // The finish button opens a dialog, and closing it removes the home option from the view
        // tree.
        click(game, IdRes2.rl_finish);
        click(game, IdRes2.iv_close);
        assertEquals(null, game.findViewById(IdRes2.rl_select_home));
        // Back opens the dialog again, and its home option must finish the game and clear
        // lastPlayerNumber.
        game.onBackPressed();
        idle(500);
        click(game, IdRes2.rl_select_home);
        assertTrue(game.isFinishing());
        assertEquals(0, PreferenceUtil.getInt("lastPlayerNumber", -1));
    }

    /** Tools tab → the game's poster (the module check refuses, so the notice shows) → options. */
    private GameOptionsActivity openOptionsFromTheToolsEntry() {
        // A bare activity stands in as the Tools tab, the caller of startActivity.
        Activity tools = Robolectric.buildActivity(Activity.class).setup().get();
        WhoIsUndercoverActivity.startActivity(tools, "YOUR_APP_KEY");
        WhoIsUndercoverActivity poster = open(WhoIsUndercoverActivity.class, next());
        // The notice is expected on the poster before its button opens the options.
        assertEquals(View.VISIBLE, poster.findViewById(IdRes2.tvSecurity).getVisibility());
        return open(GameOptionsActivity.class, click(poster, IdRes2.iv_poster_btn_who_is_undercover));
    }

    /** Starts four players with one undercover; each player views their card and confirms. */
    private GameActivity dealAndView(GameOptionsActivity options) {
        // With counts zeroed, starting gives 4 players and exactly one undercover.
        GameActivity game = open(GameActivity.class, click(options, IdRes2.rl_start_gaming));
        assertEquals(4, game.players.size());
        assertEquals(1, playersOf(game, 2).size());
        for (SuccessPlayer player : game.players) {
            // Each tap shows the player's number and word; the card must be confirmed before the
            // next player's tap.
            click(holderOf(game, player).itemView);
            assertEquals(player.number + "号", text(game, IdRes2.tv_number_show_idiom));
            String word = player.identity == 2 ? game.adapter.coverIdiom : game.adapter.normalIdiom;
            assertEquals(word, text(game, IdRes2.tv_idiom));
            click(game, IdRes2.rl_remember);
        }
        return game;
    }

    private static Intent pressOut(GameActivity game, SuccessPlayer player) {
        // The elimination must end the game by starting the result screen.
        Intent next = pressOutAndGetNext(game, player);
        assertNotNull(next);
        assertEquals(GameSuccessActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Holds the player's card for the 2 s long press; returns the screen started, if any. */
    private static Intent pressOutAndGetNext(GameActivity game, SuccessPlayer player) {
        // The press is not released; 2100 ms of looper time covers the 2 s hold with a margin.
        View head = holderOf(game, player).itemView.findViewById(IdRes2.iv_player_head);
        long now = SystemClock.uptimeMillis();
        head.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idle(2100);
        // Status 3 marks the player as out.
        assertEquals(3, player.status);
        return next();
    }

    private static List<SuccessPlayer> playersOf(GameActivity game, int identity) {
        // Keeps the order of game.players, so index 0 is the first matching player in seat order.
        List<SuccessPlayer> found = new ArrayList<>();
        for (SuccessPlayer player : game.players) {
            if (player.identity == identity) {
                found.add(player);
            }
        }
        return found;
    }

    private static IdiomAdapter.Holder holderOf(GameActivity game, SuccessPlayer player) {
        // A short idle lets the list lay out first; the holder is looked up at the player's index
        // in game.players, so the adapter's order must match that list.
        idle(10);
        return (IdiomAdapter.Holder) game.recyclerView.findViewHolderForAdapterPosition(game.players.indexOf(player));
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails if no screen was started, or if a different screen was, before building it.
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Lets work posted during setup run before the test touches the screen.
        idle(10);
        return activity;
    }

    private static Intent click(Activity activity, int id) {
        return click(activity.findViewById(id));
    }

    private static Intent click(View parent, int id) {
        return click(parent.findViewById(id));
    }

    /** A tap past every screen's 500 ms repeat guard; returns the screen it started, if any. */
    private static Intent click(View view) {
        // Each screen holds its own static time of the last click; zeroing all four lets this tap
        // through even if another came less than 500 ms earlier.
        BaseWhoIsUndercoverConstraintLayout.lastClickTime = 0;
        GameOptionsActivity.lastClickTime = 0;
        GameSuccessActivity.lastClickTime = 0;
        PunishActivity.lastClickTime = 0;
        // performClick returns true only when a click listener is set.
        assertTrue(view.performClick());
        // 500 ms covers delayed starts and dialog animations before the started intent is read.
        idle(500);
        return next();
    }

    private static Intent next() {
        // Reads from the application's shadow, so starts from any activity are seen.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int background(GameSuccessActivity success) {
        ImageView background = success.findViewById(IdRes2.iv_game_success_bg);
        return shadowOf(background.getDrawable()).getCreatedFromResId();
    }

    private static int firstShown(RecyclerView pager) {
        // Lets the scroll started by the arrow finish before the first visible page is read.
        idle(500);
        return ((LinearLayoutManager) pager.getLayoutManager()).findFirstVisibleItemPosition();
    }

    private static String pageText(RecyclerView pager, int position) {
        RecyclerView.ViewHolder holder = pager.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(IdRes2.tv_prompt_content)).getText().toString();
    }

    private static String toastText() {
        // Fails if no toast was shown.
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull(toast);
        return findText(toast.getView());
    }

    /**
     * Searches depth-first and returns the text of the first TextView found, or null if there is
     * none.
     */
    private static String findText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = findText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
