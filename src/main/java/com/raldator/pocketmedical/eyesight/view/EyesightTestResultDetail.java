/*
 * Detail panel listing every test level of both eyes as rows of level label and right and wrong
 * counts. populate converts the record into one list per eye, with 0 feeding the left group and 1
 * the right. It adds one EyesightResultNumberItem per entry in list order.
 */
package com.raldator.pocketmedical.eyesight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.raldator.pocketmedical.eyesight.bean.EyesightItemBean;
import com.raldator.pocketmedical.util.DataDB;
import com.mpj.ut4h.xwh8.R;

import java.util.ArrayList;

public class EyesightTestResultDetail extends LinearLayout {
    public LinearLayout leftGroup;
    public LinearLayout rightGroup;

    public EyesightTestResultDetail(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_eyesight_test_result_detail, this);
        leftGroup = findViewById(R.id.llt_date_group_left);
        rightGroup = findViewById(R.id.llt_date_group_right);
    }

    /**
     * Rows of an earlier call are removed first, so a refresh shows each level once.
     */
    public void populate(Context context, DataDB data) {
        leftGroup.removeAllViews();
        rightGroup.removeAllViews();
        // Three beans for eye 0 give three rows in leftGroup.
        ArrayList<EyesightItemBean> leftList = DataDB.changeTestDataFormat(data, 0);
        ArrayList<EyesightItemBean> rightList = DataDB.changeTestDataFormat(data, 1);

        // Each entry becomes a full-width row whose height fits its content. Counts are turned
        // into text, so a bean ("4.7", 3, 1) shows 4.7 with 3 right and 1 wrong.
        if (leftList.size() != 0 && leftList != null) {
            for (int i = 0; i < leftList.size(); i++) {
                EyesightResultNumberItem item = new EyesightResultNumberItem(context);
                item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                item.bind(leftList.get(i).getIndex(), leftList.get(i).getRightTimes() + "", leftList.get(i).getErrorTimes() + "");
                leftGroup.addView(item);
            }
        }

        // The right list is handled independently of the left, so one empty eye still leaves the
        // other eye's rows.
        if (rightList.size() != 0 && rightList != null) {
            for (int i = 0; i < rightList.size(); i++) {
                EyesightResultNumberItem item = new EyesightResultNumberItem(context);
                item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                item.bind(rightList.get(i).getIndex(), rightList.get(i).getRightTimes() + "", rightList.get(i).getErrorTimes() + "");
                rightGroup.addView(item);
            }
        }

    }
}
