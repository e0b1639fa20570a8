/*
 * A selectable card for saying whether the eyesight test is done with glasses. setGlassesInfo
 * styles the card for one of two choices and keeps the listener. A tap on the inner item passes
 * the card's label to the listener after filtering out double taps. setGlassesInfo must be called
 * before any tap.
 */
package com.raldator.pocketmedical.eyesight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldator.pocketmedical.base.BaseActivity;
import com.mpj.ut4h.xwh8.R;

public class SelectGlassesInfoView extends RelativeLayout {

    public GlassesInfoListener listener;

    public RelativeLayout itemLayout;
    public ImageView glassesImage;
    public TextView testText;

    public SelectGlassesInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.view_select_glasses, this, true);
        itemLayout = view.findViewById(R.id.rtl_glasses_item);
        glassesImage = view.findViewById(R.id.iv_glasses);
        testText = view.findViewById(R.id.tv_glasses_test);

        // The listener receives the displayed label, glasses_test or not_glasses_test. These are
        // the same strings SelectGlassesEyesightSettingView compares with the stored
        // "GlassesOrEye" value.
        itemLayout.setOnClickListener(v -> {
            if (BaseActivity.isDoubleClick()) return;
            listener.onSelected(testText.getText().toString());
        });
    }

    /**
     * eye 0 shows the glasses image and glasses_test label, and any other value shows the eye
     * image and not_glasses_test label.
     */
    public void setGlassesInfo(Context context, int eye, GlassesInfoListener clickListener) {
        if (eye == 0) {
            setBackground(context.getDrawable(R.drawable.corner_select_sex_boy));

            glassesImage.setImageDrawable(context.getDrawable(R.mipmap.icon_glasses));
            testText.setText(R.string.glasses_test);
        } else {
            setBackground(context.getDrawable(R.drawable.corner_select_sex_girl));
            glassesImage.setImageDrawable(context.getDrawable(R.mipmap.icon_eye));
            testText.setText(R.string.not_glasses_test);
        }
        listener = clickListener;
    }


    public interface GlassesInfoListener {
        void onSelected(String glasses);
    }


}
