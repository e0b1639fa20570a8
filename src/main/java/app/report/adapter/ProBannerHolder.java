/*
 * Builds one banner page for a ProBean by inflating the product layout, setting the bottom
 * background and icon, and filling the current and original prices, with the original price struck
 * through.
 */
package app.report.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.pocketmedical.bean.ProBean;
import com.mpj.ut4h.xwh8.R;
import com.ms.banner.holder.BannerViewHolder;

import com.bumptech.glide.Glide;

public class ProBannerHolder  implements BannerViewHolder<ProBean> {

    @Override
    public View createView(Context context, int position, ProBean data) {
        // Inflated without a parent, so the root's layout_ attributes are not turned into layout
        // params.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_pro_pro, null);
        ConstraintLayout bottomLayout = view.findViewById(R.id.cl_bottom);
        ImageView iconImage = view.findViewById(R.id.iv_icon);
        TextView priceText = view.findViewById(R.id.tv_price);
        TextView originalPriceText = view.findViewById(R.id.tv_original_price);
        bottomLayout.setBackgroundResource(data.getBackgroud());
        // Integer.valueOf hands Glide an Integer, which Glide loads as a drawable resource id.
        Glide.with(context).load(Integer.valueOf(data.getSrc())).into(iconImage);
        priceText.setText(data.getPrice());
        originalPriceText.setText(data.getOriginal_price());
        //设置原价的删除线效果
        originalPriceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        return view;
    }
}
