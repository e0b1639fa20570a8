package lib.app.prompts;

import com.blankj.utilcode.util.ToastUtils;
import com.raldator.who_is_undercover.game.GameOptionsActivity;
import com.raldator.who_is_undercover.view.IncreaseDecreaseEdt;

/**
 * Shows a toast when the undercover count stepper is pushed above its maximum.
 */
public class UndercoverOverMaxListener implements IncreaseDecreaseEdt.OnNumberOverMaxListener {

    public UndercoverOverMaxListener(GameOptionsActivity activity) {
    }

    @Override
    public void onNumberOverMax() {
        // Fires at the stepper's cap, which PlayerNumberChangeListener derives from the player
        // count.
        ToastUtils.showShort("卧底人数不能再增加了哦");
    }
}
