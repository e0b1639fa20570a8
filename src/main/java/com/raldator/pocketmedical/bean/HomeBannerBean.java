/*
 * Value holder for a home banner's type, one of the four int constants (heart rate, color
 * blindness, eyesight or blood), set by the constructor.
 */
package com.raldator.pocketmedical.bean;

public class HomeBannerBean {

    public int currentType;
    public final static int HeartRate = 0;
    public final static int ColorBlind = 1;
    public final static int Eyesight = 2;
    public final static int Blood = 3;

    public HomeBannerBean(int currentType) {
        this.currentType = currentType;
    }

    public int getCurrentType() {
        return currentType;
    }

}
