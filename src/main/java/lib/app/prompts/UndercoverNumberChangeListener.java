/*
 * Copies each value of the undercover stepper into the options screen's undercoverNumber.
 */
package lib.app.prompts;

import android.widget.EditText;

import com.raldator.who_is_undercover.game.GameOptionsActivity;
import com.raldator.who_is_undercover.view.IncreaseDecreaseEdt;

/**
 * Keeps the undercover count of the options screen.
 */
public class UndercoverNumberChangeListener implements IncreaseDecreaseEdt.OnNumberChangeListener {
    public final GameOptionsActivity activity;

    public UndercoverNumberChangeListener(GameOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNumberChanged(EditText edtInput, int currentNumber) {
        // StartClickListener checks the stepper itself but stores and sends this field, so the
        // field must follow every change.
        activity.undercoverNumber = currentNumber;
    }
}
