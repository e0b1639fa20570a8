/*
 * A selectable card for choosing which eye to test. setEyeSide styles the card for the left or
 * right eye and keeps the listener. A tap on the inner item passes the label shown on the card to
 * that listener. setEyeSide has to be called before the card is tapped.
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

public class SelectEyeLeftOrRightView extends RelativeLayout {

    public EyeSideListener listener;

    public RelativeLayout itemLayout;
    public ImageView eyeImage;
    public TextView sideText;

    public SelectEyeLeftOrRightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.view_select_eye_left_or_right, this, true);
        itemLayout = view.findViewById(R.id.rtl_eye_left_item);
        eyeImage = view.findViewById(R.id.iv_eye);
        sideText = view.findViewById(R.id.tv_eye_side);

        // BaseActivity.isDoubleClick() drops a repeated tap. The listener receives the displayed
        // label text, not an index, so callers must compare it with the localized test_left_eye or
        // test_right_eye string.
        itemLayout.setOnClickListener(v -> {
            if (BaseActivity.isDoubleClick()) return;
            listener.onSelected(sideText.getText().toString());
        });
    }

    /**
     * eye 0 gives the left-eye card, and any other value gives the right-eye card. Both use the
     * same eye image and differ only in background and label.
     */
    public void setEyeSide(Context context, int eye, EyeSideListener clickListener) {
        if (eye == 0) {
            setBackground(context.getDrawable(R.drawable.corner_select_sex_boy));
            eyeImage.setImageDrawable(context.getDrawable(R.mipmap.icon_eye));
            sideText.setText(R.string.test_left_eye);
        } else {
            setBackground(context.getDrawable(R.drawable.corner_select_sex_girl));
            eyeImage.setImageDrawable(context.getDrawable(R.mipmap.icon_eye));
            sideText.setText(R.string.test_right_eye);
        }
        listener = clickListener;
    }


    public interface EyeSideListener {
        void onSelected(String eyeSide);
    }


}
