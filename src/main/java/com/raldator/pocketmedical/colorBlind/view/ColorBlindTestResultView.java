/*
 * Inflates the colour-blind result layout, binds its four text views and fills them from the
 * stored colour-blind record as soon as it is built. refreshResult can be called again later to
 * redraw the same views from the current record.
 */
package com.raldator.pocketmedical.colorBlind.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.pocketmedical.util.DataDB;
import com.mpj.ut4h.xwh8.R;

import io.realm.Realm;

import java.text.SimpleDateFormat;

/**
 * 色盲测试结果页
 */
public class ColorBlindTestResultView extends ConstraintLayout {

    /**
     * 日期
     */
    public TextView dateText;
    /**
     * 结果
     */
    public TextView resultText;
    /**
     * 正确的数量
     */
    public TextView rightNumberText;
    /**
     * 错误的数量
     */
    public TextView errorNumberText;


    public ColorBlindTestResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_color_blind_test_result, this);
        this.dateText = findViewById(R.id.tv_date);
        this.resultText = findViewById(R.id.tv_result);
        this.rightNumberText = findViewById(R.id.tv_right_number);
        this.errorNumberText = findViewById(R.id.tv_error_number);
        refreshResult();
    }

    /**
     * Reads the default Realm twice, once to check and once to load. When DataDB.isHave reports
     * nothing for 1, it returns without touching the views, so they keep the text from the layout.
     * The date shows year, month, day and 24-hour time with Chinese unit characters.
     */
    @SuppressLint("SimpleDateFormat")
    public void refreshResult() {
        if (!DataDB.isHave(Realm.getDefaultInstance(), 1)) return;
        DataDB colorBlindData = DataDB.getColorBlindData(Realm.getDefaultInstance());
        this.dateText.setText(new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(colorBlindData.getCreate_date()));
        this.resultText.setText(colorBlindData.getColorBlindResult());
        this.rightNumberText.setText(getResources().getString(R.string.color_blind_right_num, colorBlindData.getColorBlindCorrectNum()));
        this.errorNumberText.setText(getResources().getString(R.string.color_blind_error_num, colorBlindData.getColorBlindErrorNum()));
    }

}
