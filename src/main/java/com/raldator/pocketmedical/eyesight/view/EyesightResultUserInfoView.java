/*
 * Header showing the tested user's name, picture, age, weight and height from a stored record,
 * with fallbacks for blank or zero values.
 */
package com.raldator.pocketmedical.eyesight.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.pocketmedical.app.app;
import com.raldator.pocketmedical.util.DataDB;
import com.mpj.ut4h.xwh8.R;

public class EyesightResultUserInfoView extends ConstraintLayout {
    public TextView nicknameText;
    public ImageView avatarView;
    public TextView ageText;
    public TextView weightText;
    public TextView heightText;

    public EyesightResultUserInfoView(Context c, AttributeSet attrs) {
        super(c, attrs);
        LayoutInflater.from(c).inflate(R.layout.view_eyesight_header, this);
        nicknameText = findViewById(R.id.tv_nickname);
        avatarView = findViewById(R.id.iv_avatar);
        ageText = findViewById(R.id.tv_age);
        weightText = findViewById(R.id.tv_weight);
        heightText = findViewById(R.id.tv_height);
    }

    /**
     * data must be non-null, and so must its nickname and avatar strings, because isEmpty is
     * called on them.
     */
    public void showInfo(Context context, DataDB data) {
        String nicknameValue = data.getNickname();
        // A blank nickname becomes the sex text plus "士", so "男" gives "男士".
        if (nicknameValue.isEmpty()) {
            nicknameValue = data.getSex() + "士";
        }

        String avatarResult = data.getAvatar();
        if (avatarResult.isEmpty()) {
            // Only the exact text "男" selects the boy picture. Any other sex value, empty
            // included, gets the girl picture.
            int d = data.getSex().equals("男") ? R.mipmap.home_header_avatar_boy : R.mipmap.home_header_avatar_girl;
            avatarView.setImageBitmap(BitmapFactory.decodeResource(getResources(), d));
        } else {
            // A set avatar is not decoded here; the bitmap already held in app.avatarBitmap is
            // shown.
            avatarView.setImageBitmap(app.avatarBitmap);
        }
        String ageValue = data.getAge() + "";
        // Values are compared as text, so only a value that prints as "0" becomes "--".
        if (ageValue.equals("0")) {
            ageValue = "--";
        }
        String weightValue = data.getWeight() + "";
        if (weightValue.equals("0")) {
            weightValue = "--";
        }
        String heightValue = data.getHeight() + "";
        if (heightValue.equals("0")) {
            heightValue = "--";
        }
        nicknameText.setText(nicknameValue);
        ageText.setText(ageValue);
        weightText.setText(weightValue);
        heightText.setText(heightValue);
    }
}
