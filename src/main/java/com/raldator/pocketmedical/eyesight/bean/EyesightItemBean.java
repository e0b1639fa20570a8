/*
 * Tally for one test level of one eye: the level label in index and how many answers were right
 * and wrong, read through the getters to build result rows.
 */
package com.raldator.pocketmedical.eyesight.bean;

public class EyesightItemBean {
    public int errorTimes;
    public int rightTimes;
    public String index;

    /**
     * Arguments run label, right count, error count, which is the reverse of the field order
     * above.
     */
    public EyesightItemBean(String index,int rightTimer,int errorTimer) {
        this.index = index;
        this.rightTimes = rightTimer;
        this.errorTimes = errorTimer;
    }

    public int getErrorTimes() {
        return errorTimes;
    }

    public String getIndex() {
        return index;
    }

    public int getRightTimes() {
        return rightTimes;
    }

    public void setErrorTimes(int errorTimes) {
        this.errorTimes = errorTimes;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setRightTimes(int rightTimes) {
        this.rightTimes = rightTimes;
    }
}
