/*
 * A selectable card for the eyesight test distance setting. The constructor inflates the card and
 * sends taps on its inner item to a stored listener. setDistance fills the image, labels and
 * background for one of three positions and shows the check icon when the stored "EyeDistance"
 * preference matches that position. setSelected then shows or hides the icon as the selection
 * changes. setDistance must run before the first tap, because the tap handler calls the listener
 * that setDistance stores.
 */
package com.raldator.pocketmedical.eyesight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.mpj.ut4h.xwh8.R;

public class SelectDistanceEyesightSettingView extends RelativeLayout {

    public DistanceSettingClickListener listener;

    public RelativeLayout itemLayout;
    public ImageView testImage;
    public TextView distanceText;
    public TextView tipsText;

    public ImageView selectIcon;

    public SelectDistanceEyesightSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true adds the layout's views under this card and returns the
        // card itself, so the lookups below search the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_eyesight_setting_distance, this, true);
        itemLayout = view.findViewById(R.id.rtl_eyesight_setting_distance_item);
        testImage = view.findViewById(R.id.iv_eyesight_setting_test_distance);
        distanceText = view.findViewById(R.id.tv_eyesight_setting_distance);
        tipsText = view.findViewById(R.id.tv_eyesight_setting_text_distance_tips);
        selectIcon = view.findViewById(R.id.iv_select);

        // Only taps on the inner item reach the listener, and there is no double-tap guard here,
        // unlike the eye-side and glasses info cards.
        itemLayout.setOnClickListener(v -> {
            listener.onClick();
        });

    }

    /**
     * The check icon follows the selected state: VISIBLE when selected, and GONE otherwise, so it
     * takes no layout space.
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
     * Position 0 maps to the preference value "50", 1 to "200", and any other position to "250".
     * With nothing stored, the default "50" means only the position-0 card shows its icon. This
     * method only ever sets the icon VISIBLE, and hiding it is left to setSelected.
     */
    public void setDistance(Context context, int position, DistanceSettingClickListener clickListener) {
        if (position == 0) {
            if (PreferenceUtil.getString("EyeDistance", "50").equals("50")) {
                selectIcon.setVisibility(VISIBLE);
            }

            setBackground(context.getDrawable(R.drawable.corner_select_sex_boy));
            testImage.setImageDrawable(context.getDrawable(R.mipmap.icon_eye_test_distance));
            distanceText.setText(R.string.distance_50);
            tipsText.setText(R.string.single_detection_50);
        } else if (position == 1) {
            if (PreferenceUtil.getString("EyeDistance", "50").equals("200")) {
                selectIcon.setVisibility(VISIBLE);
            }

            setBackground(context.getDrawable(R.drawable.corner_select_eye_distance_200));
            testImage.setImageDrawable(context.getDrawable(R.mipmap.icon_eye_test_distance_200));
            distanceText.setText(R.string.distance_200);
            tipsText.setText(R.string.test_with_help_200);
        } else {
            if (PreferenceUtil.getString("EyeDistance", "50").equals("250")) {
                selectIcon.setVisibility(VISIBLE);
            }

            setBackground(context.getDrawable(R.drawable.corner_select_sex_girl));
            testImage.setImageDrawable(context.getDrawable(R.mipmap.icon_eye_test_distance_250));
            distanceText.setText(R.string.distance_250);
            // The 250 card uses the same tip string as the 200 card.
            tipsText.setText(R.string.test_with_help_200);
        }
        // The listener is stored after the view state is filled, and the constructor's tap handler
        // reads it.
        listener = clickListener;
    }


    public interface DistanceSettingClickListener {
        void onClick();
    }


}
