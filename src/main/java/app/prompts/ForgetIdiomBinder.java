/*
 * Binds one SuccessPlayer to a layer: when the layer library calls bind, it finds two text views
 * by id and shows the player's number and idiom.
 */
package app.prompts;

import android.widget.TextView;

import com.raldator.who_is_undercover.game.GameActivity;

import app.prompts.model.SuccessPlayer;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class ForgetIdiomBinder implements LayerManager.IDataBinder {

    public final SuccessPlayer item;

    public ForgetIdiomBinder(GameActivity homeActivity, SuccessPlayer item) {
        this.item = item;
    }

    @Override
    public void bind(AnyLayer holder) {
        // 给视图填充内容
        TextView tvNumberForgetIdiom = (TextView) holder.getView(IdRes2.tv_number_forget_idiom);
        TextView tvIdiom = (TextView) holder.getView(IdRes2.tv_idiom);
        // The number is concatenated with the suffix, so number 3 is shown as "3号".
        tvNumberForgetIdiom.setText(item.number + "号");
        tvIdiom.setText(item.idiom);
    }
}
