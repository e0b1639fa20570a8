/*
 * Summary panel giving the overall myopia category and a one-line note on the two eyes. showResult
 * takes a stored test record and builds each eye's level rows through DataDB.changeTestDataFormat.
 * It picks a reported acuity per eye, maps values to category text through
 * EyesightUtil.returnNumber, and then picks a message.
 */
package com.raldator.pocketmedical.eyesight.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.pocketmedical.eyesight.bean.EyesightItemBean;
import com.raldator.pocketmedical.eyesight.util.EyesightUtil;
import com.raldator.pocketmedical.util.DataDB;
import com.mpj.ut4h.xwh8.R;

import java.util.ArrayList;

public class EyesightResultTestInfo extends ConstraintLayout {
    public TextView kindText;
    public TextView informationText;

    public EyesightResultTestInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_eyesight_test_result, this);
        kindText = findViewById(R.id.tv_eyesight_result_kind);
        informationText = findViewById(R.id.tv_eyesight_result_information);
    }

    @SuppressLint("SetTextI18n")
    public void showResult(final Context context, DataDB data) {
        // A null record leaves the panel unchanged.
        if (data != null) {
            // The category is set before the row check, so a record with an empty eye list still
            // shows it while the information text keeps its old value.
            kindText.setText(EyesightUtil.returnNumber(data.getEyesightResult()) + "");
            ArrayList<EyesightItemBean> leftList = DataDB.changeTestDataFormat(data, 0);
            ArrayList<EyesightItemBean> rightList = DataDB.changeTestDataFormat(data, 1);
            if (leftList.isEmpty() || rightList.isEmpty()) {
                return;
            }
            String leftInfo;
            String rightInfo;
            // With two or more rows, the second-to-last row is the reported value rather than the
            // last; with one row that row is used.
            if (leftList.size() > 1) {
                // Rows labelled 4.8, 4.9 and 5.0 give 4.9 here.
                leftInfo = leftList.get(leftList.size() - 2).getIndex();
            } else {
                leftInfo = leftList.get(leftList.size() - 1).getIndex();
            }
            if (rightList.size() > 1) {
                rightInfo = rightList.get(rightList.size() - 2).getIndex();
            } else {
                rightInfo = rightList.get(rightList.size() - 1).getIndex();
            }

            // The glasses flag only picks between two format strings. Both receive the left and
            // right category text, so "4.5" becomes the moderate myopia label.
            if (data.isEyesightGlasses()) {
                // When the overall category equals the blood_normal string, the per-eye note is
                // replaced by test_good.
                if (!EyesightUtil.returnNumber(data.getEyesightResult()).equals(context.getString(R.string.blood_normal))) {
                    informationText.setText(context.getString(R.string.left_right_info, EyesightUtil.returnNumber(leftInfo), EyesightUtil.returnNumber(rightInfo)));
                } else {
                    informationText.setText(context.getString(R.string.test_good));
                }
            } else {
                if (!EyesightUtil.returnNumber(data.getEyesightResult()).equals(context.getString(R.string.blood_normal))) {
                    informationText.setText(context.getString(R.string.left_right_info_two, EyesightUtil.returnNumber(leftInfo), EyesightUtil.returnNumber(rightInfo)));
                } else {
                    informationText.setText(context.getString(R.string.test_good));
                }
            }
        }
    }
}
