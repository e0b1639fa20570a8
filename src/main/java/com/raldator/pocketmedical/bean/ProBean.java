/*
 * A plain mutable holder with no logic: every field is public and its getter and setter only read
 * or write it, with no checks, defaults or conversion, so unset fields stay 0 or null.
 */
package com.raldator.pocketmedical.bean;

/**
 * One product page of the Pro banner: background and icon resources, price and original price.
 */
public class ProBean {
    public int backgroud;
    public int src;
    /**
     * Both prices are kept as text and never parsed here.
     */
    public String price;
    public String original_price;

    public int getBackgroud() {
        return backgroud;
    }

    public void setBackgroud(int backgroud) {
        this.backgroud = backgroud;
    }

    public int getSrc() {
        return src;
    }

    public void setSrc(int src) {
        this.src = src;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }
}
