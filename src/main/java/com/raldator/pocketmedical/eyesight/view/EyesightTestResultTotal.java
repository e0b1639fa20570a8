/*
 * Result card showing the test mode, each eye's reported acuity, the test distance and a figure
 * for each eye from EyesightUtil.returnEyesightKing. fillData reads a stored record, picks each
 * eye's reported value from its level rows, and then writes all six texts together.
 */
package com.raldator.pocketmedical.eyesight.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.raldator.pocketmedical.eyesight.bean.EyesightItemBean;
import com.raldator.pocketmedical.eyesight.util.EyesightUtil;
import com.raldator.pocketmedical.util.DataDB;
import com.mpj.ut4h.xwh8.R;

import java.util.ArrayList;

public class EyesightTestResultTotal extends LinearLayout {
    public TextView kindText;
    public TextView leftResultText;
    public TextView rightResultText;
    public TextView distanceText;
    public TextView leftEyesightText;
    public TextView rightEyesightText;

    public EyesightTestResultTotal(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_eyesight_test_result_total, this);

        TextView title = findViewById(R.id.tv_test_title);
        kindText = findViewById(R.id.tv_test_kind);
        leftResultText = findViewById(R.id.tv_test_result_left);
        rightResultText = findViewById(R.id.tv_test_result_right);
        distanceText = findViewById(R.id.tv_distance);
        leftEyesightText = findViewById(R.id.tv_eyesight_left);
        rightEyesightText = findViewById(R.id.tv_eyesight_right);

    }

    @SuppressLint("SetTextI18n")
    public void fillData(Context context, DataDB data) {
        // A null record, or an empty list for either eye, leaves every text unchanged, since
        // nothing is set before these checks.
        if (data != null) {
            String kind;
            // The glasses flag only chooses which mode label is shown, and the label is wrapped in
            // parentheses.
            if (data.isEyesightGlasses()) {
                kind = context.getString(R.string.glasses_test);
            } else {
                kind = context.getString(R.string.not_glasses_test);
            }
            String leftTestResult;
            String rightTestResult;
            ArrayList<EyesightItemBean> leftList = DataDB.changeTestDataFormat(data, 0);
            ArrayList<EyesightItemBean> rightList = DataDB.changeTestDataFormat(data, 1);
            if (leftList.isEmpty() || rightList.isEmpty()) {
                return;
            }

            // As in the summary panel, two or more rows give the second-to-last one, and a single
            // row gives that row. Rows 4.6 and 4.7 give "4.6".
            if (leftList.size() > 1) {
                leftTestResult = leftList.get(leftList.size() - 2).getIndex();
            } else {
                leftTestResult = leftList.get(leftList.size() - 1).getIndex();
            }
            if (rightList.size() > 1) {
                rightTestResult = rightList.get(rightList.size() - 2).getIndex();
            } else {
                rightTestResult = rightList.get(rightList.size() - 1).getIndex();
            }


            kindText.setText("(" + kind + ")");
            leftResultText.setText(leftTestResult + "");
            rightResultText.setText(rightTestResult + "");
            // The distance is printed as stored with "cm" appended.
            distanceText.setText(data.getEyesightDistance() + "cm");
            // Reported values map to figures: "4.8" gives "150" and "5.1" gives "-".
            leftEyesightText.setText(EyesightUtil.returnEyesightKing(leftTestResult) + "");
            rightEyesightText.setText(EyesightUtil.returnEyesightKing(rightTestResult) + "");
        }

    }
}
