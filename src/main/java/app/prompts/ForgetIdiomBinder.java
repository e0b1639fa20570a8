package app.prompts;

import android.widget.TextView;

import com.raldator.who_is_undercover.game.GameActivity;

import app.prompts.model.SuccessPlayer;
import p.a.a.d_2;
import p.a.a.f_2;

/**
 * Binds one SuccessPlayer row into a list item view; the activity argument is accepted but never
 * stored.
 */
public class ForgetIdiomBinder implements f_2.n_2 {

    public final SuccessPlayer item;

    public ForgetIdiomBinder(GameActivity homeActivity, SuccessPlayer item) {
        this.item = item;
    }

    @Override
    public void bind(d_2 holder) {
        // 给视图填充内容
        TextView tvNumberForgetIdiom = (TextView) holder.c(IdRes2.tv_number_forget_idiom);
        TextView tvIdiom = (TextView) holder.c(IdRes2.tv_idiom);
        // Shows the player number with the 号 suffix, so item 3 reads "3号".
        tvNumberForgetIdiom.setText(item.number + "号");
        tvIdiom.setText(item.idiom);
    }
}
