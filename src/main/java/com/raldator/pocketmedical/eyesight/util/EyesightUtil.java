/*
 * Turns eye test values into display text. Integer positions become decimal acuity strings, and
 * acuity strings become a myopia category label or a numeric figure string. Each mapping is a
 * fixed switch or chain of exact string matches, with a catch-all for anything unlisted.
 * LeftOFRigth reads a stored preference to decide which eye is tested first.
 */
package com.raldator.pocketmedical.eyesight.util;

import android.content.Context;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.mpj.ut4h.xwh8.R;

public class EyesightUtil {

    /**
     * Positions 0–1 give severe myopia, 2–5 moderate and 6–9 mild. Any other value, including 10
     * and up or a negative, gives normal. Through mIndexTurn, position 6 is "4.6", so these bands
     * agree with returnNumber.
     */
    public static String ReturnEyesightKind(int resultIndex) {
        switch (resultIndex) {
            case 6:
            case 7:
            case 8:
            case 9:
                return "轻度近视";
            case 2:
            case 3:
            case 4:
            case 5:
                return "中度近视";
            case 0:
            case 1:
                return "重度近视";
        }
        return "正常";
    }

    public static String[] LeftOFRigth(Context mContext) {
        //设置默认的测试顺序数组为先左后右
        String[] testOrderNew = {"左眼", "右眼"};
        // A stored value other than the left-eye string swaps the order to right eye first. A new
        // array is built on each call.
        if (!PreferenceUtil.getString("LeftOrRightEye", mContext.getResources().getString(R.string.test_left_eye)).equals(mContext.getResources().getString(R.string.test_left_eye))) {//非默认情况
            testOrderNew[0] = "右眼";
            testOrderNew[1] = "左眼";
        }
        return testOrderNew;
    }



    /**
     * Matching is on exact text, so "5", "4.60", "4.0" and "4.1" all fall through to severe
     * myopia, and null gives an empty string.
     */
    public static String returnNumber(String number) {
        if (number == null) {
            return "";
        }
        if (number.equals("5.3") || number.equals("5.2") || number.equals("5.1") || number.equals("5.0")) {
            return "正常";
        }
        if (number.equals("4.9") || number.equals("4.8") || number.equals("4.7") || number.equals("4.6")) {
            return "轻度近视";
        }
        if (number.equals("4.5") || number.equals("4.4") || number.equals("4.3") || number.equals("4.2")) {
            return "中度近视";
        }
        return "重度近视";
    }


    /**
     * Unlike returnNumber, this calls equals on number directly, so it needs a non-null value.
     * Normal values give "-", and any text not listed, such as "4.0", gives "650".
     */
    public static String returnEyesightKing(String number) {
        if (number.equals("5.3") || number.equals("5.2") || number.equals("5.1") || number.equals("5.0")) {
            return "-";
        }
        if (number.equals("4.9")) {
            return "100";
        }
        if (number.equals("4.8")) {
            return "150";
        }
        if (number.equals("4.7")) {
            return "200";
        }
        if (number.equals("4.6")) {
            return "250";
        }
        if (number.equals("4.5")) {
            return "300-350";
        }
        if (number.equals("4.4")) {
            return "400";
        }
        if (number.equals("4.3")) {
            return "450";
        }
        if (number.equals("4.2")) {
            return "500";
        }
        if (number.equals("4.1")) {
            return "550-600";
        }
        return "650";
    }


    /**
     * Position n maps to 4.0 plus n tenths for 0 to 12, so 7 gives "4.7". Every other value,
     * negative ones included, gives "5.3".
     */
    public static String mIndexTurn(int indexNumber) {
        switch (indexNumber) {
            case 0:
                return "4.0";
            case 1:
                return "4.1";
            case 2:
                return "4.2";
            case 3:
                return "4.3";
            case 4:
                return "4.4";
            case 5:
                return "4.5";
            case 6:
                return "4.6";
            case 7:
                return "4.7";
            case 8:
                return "4.8";
            case 9:
                return "4.9";
            case 10:
                return "5.0";
            case 11:
                return "5.1";
            case 12:
                return "5.2";
            default:
                return "5.3";
        }
    }

}
