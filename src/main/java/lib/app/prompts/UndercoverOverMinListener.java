package lib.app.prompts;

import com.blankj.utilcode.util.ToastUtils;
import com.raldator.who_is_undercover.game.GameOptionsActivity;
import com.raldator.who_is_undercover.view.IncreaseDecreaseEdt;

/**
 * Shows a toast when the undercover count stepper is pushed below its minimum.
 */
public class UndercoverOverMinListener implements IncreaseDecreaseEdt.OnNumberOverMinListener {

    public UndercoverOverMinListener(GameOptionsActivity activity) {
    }

    @Override
    public void onNumberOverMin() {
        // Fires when a decrease is tried at the stepper's minimum; the activity is not kept.
        ToastUtils.showShort("卧底人数不能再减少了哦");
    }
}
