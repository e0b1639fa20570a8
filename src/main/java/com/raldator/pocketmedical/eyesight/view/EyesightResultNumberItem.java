/*
 * Row view for one test level. It inflates its layout once in the constructor and is then filled
 * by bind with the level label and its right and wrong counts.
 */
package com.raldator.pocketmedical.eyesight.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mpj.ut4h.xwh8.R;

public class EyesightResultNumberItem extends RelativeLayout {
    public TextView eyesightNumberText;
    public TextView rightNumberText;
    public TextView errorNumberText;

    public EyesightResultNumberItem(Context c) {
        super(c);
        LayoutInflater.from(c).inflate(R.layout.item_eyesight_number, this);
        eyesightNumberText = findViewById(R.id.tv_eyesight_number);
        rightNumberText = findViewById(R.id.tv_right_number);
        errorNumberText = findViewById(R.id.tv_error_number);
    }

    /**
     * Counts get the prefixes "正确：" and "错误：", so bind("4.8", "3", "1") shows 4.8, 正确：3 and 错误：1.
     * It relies on the views found in the constructor.
     */
    public void bind(String eyesightNumber, String rightNumber, String errorNumber) {
        eyesightNumberText.setText(eyesightNumber + "");
        String r = "正确：";
        r += rightNumber;
        rightNumberText.setText(r);
        String e = "错误：";
        e += errorNumber;
        errorNumberText.setText(e);
    }

}
