/*
 * Inflates one banner card, picks a background drawable, an icon and a title string from the
 * bean's current type, and applies them to the card's three views. Each call inflates a new view,
 * so nothing is cached or shared between cards.
 */
package app.common.ui.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mpj.ut4h.xwh8.R;
import com.ms.banner.holder.BannerViewHolder;
import com.raldator.pocketmedical.bean.HomeBannerBean;

/**
 * Builds one card of the health home banner for the bean's test type: heart rate, colour
 * blindness, eyesight or blood pressure.
 */
public class BannerViewAdapter implements BannerViewHolder<HomeBannerBean> {

    @Override
    public View createView(Context context, int position, HomeBannerBean data) {
        // Inflated without a parent, so the layout's root gets no layout params from a parent
        // here; the caller decides where the view goes.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_banner, null);
        // Every switch branch sets all three ids, so the compiler accepts them as assigned before
        // they are used.
        int background;
        int icon;
        int title;
        switch (data.getCurrentType()) {
            case HomeBannerBean.HeartRate:
                background = R.drawable.background_home_banner_heartrate;
                icon = R.mipmap.home_banner_heartrate_icon;
                title = R.string.home_banner_heartRate_title;
                break;
            case HomeBannerBean.ColorBlind:
                background = R.drawable.background_home_banner_colorblind;
                icon = R.mipmap.home_banner_colorblind_icon;
                title = R.string.home_banner_colorblind_title;
                break;
            case HomeBannerBean.Eyesight:
                background = R.drawable.background_home_banner_eyesight;
                icon = R.mipmap.home_banner_eyesight_icon;
                title = R.string.home_banner_eyesight_title;
                break;
            // Blood pressure has no case of its own: any type other than the three above, unknown
            // values included, gets the blood set.
            default:
                background = R.drawable.background_home_banner_blood;
                icon = R.mipmap.home_banner_blood_icon;
                title = R.string.home_banner_blood_title;
                break;
        }
        view.findViewById(R.id.cl_backgroud).setBackgroundResource(background);
        ((ImageView) view.findViewById(R.id.iv_icon)).setImageResource(icon);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        return view;
    }
}
