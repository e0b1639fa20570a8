/*
 * Shows a short toast saying the player count cannot be lowered any further when
 * IncreaseDecreaseEdt reports passing its minimum.
 */
package app.prompts;

import com.raldator.who_is_undercover.game.GameOptionsActivity;
import com.raldator.who_is_undercover.view.IncreaseDecreaseEdt;
import com.blankj.utilcode.util.ToastUtils;

public class PlayerCountLimitListener implements IncreaseDecreaseEdt.OnNumberOverMinListener {

    /**
     * The activity argument is not kept.
     */
    public PlayerCountLimitListener(GameOptionsActivity activity) {
    }

    @Override
    public void onNumberOverMin() {
        ToastUtils.showShort("游戏人数不能再减少了哦");
    }
}
