package lib.app.prompts;

import android.view.View;

import com.raldator.who_is_undercover.game.GameActivity;

import app.prompts.model.SuccessPlayer;
import p.a.a.d_2;
import p.a.a.f_2;

/**
 * OK on the repeated word: puts the word away.
 */
public class ForgetIdiomOkListener implements f_2.o_2 {
    public final GameActivity activity;
    public final SuccessPlayer player;

    public ForgetIdiomOkListener(GameActivity activity, SuccessPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    @Override
    public void onClick(d_2 dialog, View v) {
        dialog.a();
    }
}
