/*
 * A selectable card offering one of three eyesight test distances. It is like the distance setting
 * card, but it has no check icon and reads no preference. setTestDistance fills the card for an
 * index and stores the listener. A tap on the inner item then hands that listener the distance
 * label currently shown.
 */
package com.raldator.pocketmedical.eyesight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mpj.ut4h.xwh8.R;

public class SelectEyeTestDistanceView extends RelativeLayout {

    public EyeDistanceListener listener;

    public RelativeLayout itemLayout;
    public ImageView distanceImage;
    public TextView distanceText;
    public TextView tipsText;


    public SelectEyeTestDistanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.view_select_eye_diatance, this, true);
        itemLayout = view.findViewById(R.id.rtl_distance_item);
        distanceImage = view.findViewById(R.id.iv_eye_test_distance);
        distanceText = view.findViewById(R.id.tv_eye_distance);
        tipsText = view.findViewById(R.id.tv_text_distance_tips);

        // The value sent is the displayed text written by setTestDistance (distance_50,
        // distance_200 or distance_250), so it is localized. There is no double-tap guard on this
        // tap.
        itemLayout.setOnClickListener(v -> {
            listener.onSelected(distanceText.getText().toString());
        });
    }

    /**
     * Index 0 gives the 50 card and 1 the 200 card. Any other index gives the 250 card, so 2 and 7
     * both produce the 250 background, image and label.
     */
    public void setTestDistance(Context context, int selectedIndex, EyeDistanceListener clickListener) {
        if (selectedIndex == 0) {
            setBackground(context.getDrawable(R.drawable.corner_select_sex_boy));
            distanceImage.setImageDrawable(context.getDrawable(R.mipmap.icon_eye_test_distance));
            distanceText.setText(R.string.distance_50);
            tipsText.setText(R.string.single_detection_50);
        } else if (selectedIndex == 1) {
            setBackground(context.getDrawable(R.drawable.corner_select_eye_distance_200));
            distanceImage.setImageDrawable(context.getDrawable(R.mipmap.icon_eye_test_distance_200));
            distanceText.setText(R.string.distance_200);
            tipsText.setText(R.string.test_with_help_200);
        } else {
            setBackground(context.getDrawable(R.drawable.corner_select_sex_girl));
            distanceImage.setImageDrawable(context.getDrawable(R.mipmap.icon_eye_test_distance_250));
            distanceText.setText(R.string.distance_250);
            // The 250 card shows the 200 tip string, the same choice the distance setting card
            // makes.
            tipsText.setText(R.string.test_with_help_200);
        }
        listener = clickListener;
    }


    public interface EyeDistanceListener {
        void onSelected(String distance);
    }


}
