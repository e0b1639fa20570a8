package lib.app.prompts;

import com.blankj.utilcode.util.ToastUtils;
import com.raldator.who_is_undercover.game.GameOptionsActivity;
import com.raldator.who_is_undercover.view.IncreaseDecreaseEdt;

/**
 * Shows a toast when the player count stepper is pushed above its maximum.
 */
public class PlayerOverMaxListener implements IncreaseDecreaseEdt.OnNumberOverMaxListener {

    public PlayerOverMaxListener(GameOptionsActivity activity) {
    }

    @Override
    public void onNumberOverMax() {
        // The limit itself is held by the stepper; this only reports that it was hit.
        ToastUtils.showShort("游戏人数不能再增加了哦");
    }
}
