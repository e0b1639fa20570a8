/*
 * Wind label cell that inflates a text layout into itself, sets the inner container's pixel width
 * from a ChartLabel's column count and shows the label text followed by "级". The label at position
 * 0 gets a highlight colour and a selected text view; others get the plain colour. The constructor
 * finishes by clearing the selected state of the cell.
 */
package com.raldator.weather.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldator.weather.ui.CustomLineChart;

import app.res.color.ColorIds;
import app.res.color.LayoutIds;
import app.res.color.ViewIds;

public class CustomTextView extends LinearLayout {

    /**
     * setSelect needs rootView, so it must run after initView.
     */
    public CustomTextView(Context context, CustomLineChart.ChartLabel s, int columnWidth, int position) {
        super(context);
        initView(context, s, columnWidth, position);
        setSelect(false);
    }

    public View rootView;

    public final void initView(Context context, CustomLineChart.ChartLabel s, int columnWidth, int position) {
        // Inflating with this as root returns this layout, so rootView refers to this cell itself.
        rootView = LayoutInflater.from(context).inflate(LayoutIds.text_layout, this);
        TextView textView = rootView.findViewById(ViewIds.fengli);
        LinearLayout llAddLayout = rootView.findViewById(ViewIds.ll_add_layout);
        ViewGroup.LayoutParams layoutParamsAddLayout = llAddLayout.getLayoutParams();
        // Pixel width is column width times column count: 67 px columns and a four-column label
        // give 268 px.
        layoutParamsAddLayout.width = columnWidth * s.width;
        llAddLayout.setLayoutParams(layoutParamsAddLayout);
        // Only the first label of a row is drawn in ColorIds.color_0e57ff_100 and marked selected.
        if (position == 0) {
            textView.setTextColor(context.getResources().getColor(ColorIds.color_0e57ff_100));
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
            textView.setTextColor(context.getResources().getColor(ColorIds.fengli_s));
        }
        textView.setText(s.text + "级");

    }

    /**
     * Selects or deselects the whole cell, which is the inflated root.
     */
    public void setSelect(boolean select) {
        rootView.setSelected(select);
    }

}
