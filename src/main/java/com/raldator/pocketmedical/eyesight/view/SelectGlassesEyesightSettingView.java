/*
 * A selectable card for the glasses setting, choosing between testing with glasses and without.
 * setGlassesOption styles the card for one option and shows the check icon when the stored
 * "GlassesOrEye" label matches that option. setSelected then toggles the icon. Taps on the inner
 * item call the stored listener, so setGlassesOption must run first.
 */
package com.raldator.pocketmedical.eyesight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.mpj.ut4h.xwh8.R;

public class SelectGlassesEyesightSettingView extends RelativeLayout {

    public GlassesSettingClickListener listener;

    public RelativeLayout itemLayout;
    public ImageView glassesImage;

    public ImageView selectIcon;


    public SelectGlassesEyesightSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.view_eyesight_setting_glasses, this, true);
        itemLayout = view.findViewById(R.id.rtl_glasses_setting_item);
        glassesImage = view.findViewById(R.id.iv_glasses_setting);
        selectIcon = view.findViewById(R.id.iv_select);

        // The tap carries no value; the caller knows which option this card was set up for.
        itemLayout.setOnClickListener(v -> {
            listener.onClick();
        });

    }

    /**
     * The check icon follows the selected state: VISIBLE when selected, GONE otherwise.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            selectIcon.setVisibility(VISIBLE);
        } else {
            selectIcon.setVisibility(GONE);
        }
    }

    /**
     * eye 0 is the glasses option, and any other value is the no-glasses option. The preference
     * holds a localized label, and when nothing is stored it defaults to the glasses_test string.
     * On first run, therefore, only the eye-0 card shows its check icon. Here the icon is only
     * ever made VISIBLE.
     */
    public void setGlassesOption(Context context, int eye, GlassesSettingClickListener clickListener) {
        if (eye == 0) {
            setBackground(context.getDrawable(R.drawable.corner_select_sex_boy));
            glassesImage.setImageDrawable(context.getDrawable(R.mipmap.icon_glasses));

            if (PreferenceUtil.getString("GlassesOrEye", "" + context.getString(R.string.glasses_test)).equals(context.getString(R.string.glasses_test))) {
                selectIcon.setVisibility(VISIBLE);
            }
        } else {
            // The match is on the not_glasses_test text, so the stored value has to equal that
            // string exactly for this card to be marked.
            if (PreferenceUtil.getString("GlassesOrEye", "" + context.getString(R.string.glasses_test)).equals(context.getString(R.string.not_glasses_test))) {
                selectIcon.setVisibility(VISIBLE);
            }
            setBackground(context.getDrawable(R.drawable.corner_select_sex_girl));
            glassesImage.setImageDrawable(context.getDrawable(R.mipmap.icon_eye));
        }
        listener = clickListener;
    }


    public interface GlassesSettingClickListener {
        void onClick();
    }


}
