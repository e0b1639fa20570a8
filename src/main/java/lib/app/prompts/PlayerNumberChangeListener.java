package lib.app.prompts;

import android.widget.EditText;

import com.raldator.who_is_undercover.game.GameOptionsActivity;
import com.raldator.who_is_undercover.view.IncreaseDecreaseEdt;

/**
 * Keeps the player count and caps the undercover stepper so that the civilians always outnumber
 * the undercover at the start (and the result screen's four undercover seats suffice).
 */
public class PlayerNumberChangeListener implements IncreaseDecreaseEdt.OnNumberChangeListener {
    public static final int MAX_UNDERCOVER = 4;

    public final GameOptionsActivity activity;

    public PlayerNumberChangeListener(GameOptionsActivity activity) {
        this.activity = activity;
    }

    /** The most undercover players that still leave more civilians than undercover. */
    public static int maxUndercover(int players) {
        // (players - 1) / 2 keeps the civilians ahead: 7 players allow 3 undercover against 4, 6
        // allow 2 against 4. The cap is 4. At 2 players or fewer it still returns 1.
        return Math.max(1, Math.min(MAX_UNDERCOVER, (players - 1) / 2));
    }

    @Override
    public void onNumberChanged(EditText edtInput, int currentNumber) {
        activity.playerNumber = currentNumber;
        int maxUndercover = maxUndercover(currentNumber);
        activity.undercoverEdt.setMaxNumber(maxUndercover);
        // The current value is pulled down explicitly so the stepper never shows more than the new
        // cap.
        if (activity.undercoverEdt.getCurrentNumber() > maxUndercover) {
            activity.undercoverEdt.setCurrentNumber(maxUndercover);
        }
    }
}
