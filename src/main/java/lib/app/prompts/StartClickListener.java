package lib.app.prompts;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.raldator.who_is_undercover.game.GameActivity;
import com.raldator.who_is_undercover.game.GameOptionsActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

/**
 * Starts a round with the chosen counts (civilians must outnumber the undercover): stores them as the last counts and as the counts a
 * replay restores, takes the custom words when both are filled in, opens GameActivity and closes
 * the options screen.
 */
public class StartClickListener implements View.OnClickListener {
    public final GameOptionsActivity activity;

    public StartClickListener(GameOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A second quick tap is dropped, so a double tap does not open two games.
        if (GameOptionsActivity.isFastClick()) {
            return;
        }
        // the typed player count may have dropped below what the undercover count needs
        if (activity.undercoverEdt.getCurrentNumber() > PlayerNumberChangeListener.maxUndercover(activity.playerEdt.getCurrentNumber())) {
            ToastUtils.showShort("卧底人数太多了，平民要比卧底多哦");
            return;
        }
        // The last counts are saved first. The preference writes below store the counts a replay
        // restores.
        GameOptionsActivity.saveLastNumbers(activity);
        activity.normalIdiom = activity.normalEdt.getText().toString().trim();
        activity.coverIdiom = activity.coverEdt.getText().toString().trim();
        // Custom words count only when both are non-empty after trimming. With one filled in this
        // is false, but both strings still go out as extras.
        boolean isUseCustomIdiom = !activity.normalIdiom.isEmpty() && !activity.coverIdiom.isEmpty();
        // Same keys as the intent extras. lastOpenNoId keeps a second copy of the switch.
        PreferenceUtil.put("playerNumber", activity.playerNumber);
        PreferenceUtil.put("undercoverNumber", activity.undercoverNumber);
        PreferenceUtil.put("isOpenNoId", activity.isOpenNoId);
        PreferenceUtil.put("lastOpenNoId", activity.isOpenNoId);

        Intent intent = new Intent(activity, GameActivity.class);
        intent.putExtra("isUseCustomIdiom", isUseCustomIdiom);
        intent.putExtra("isOpenNoId", activity.isOpenNoId);
        intent.putExtra("playerNumber", activity.playerNumber);
        intent.putExtra("undercoverNumber", activity.undercoverNumber);
        intent.putExtra("customNormalIdiom", activity.normalIdiom);
        intent.putExtra("customCoverIdiom", activity.coverIdiom);
        activity.startActivity(intent);
        // The options screen is closed, so back from the game does not land on it.
        activity.finish();
    }
}
