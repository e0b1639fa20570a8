/*
 * Renders one of eleven promotional panels, chosen by an integer style read from XML. The
 * constructor inflates the layout and caches the title, description and bottom container. It then
 * calls loadAttributes before updateContent, because the switch reads styleType and would
 * otherwise always see the initial 0. Styles 0 to 4 pick the color_blind resource set and 5 to 10
 * the heart_rate set, and each applies one background image and two strings.
 */
package com.raldator.pocketmedical.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mpj.ut4h.xwh8.R;


/**
 * Public fields let callers change styleType and rerun updateContent without recreating the view.
 */
public class DetailVipView extends ConstraintLayout {
    /**
     * Selected panel, valid from 0 to 10. Any other value matches no case, so the views keep
     * whatever the inflated layout gives them.
     */
    public int styleType = 0;

    public TextView titleView;

    public ConstraintLayout bottomLayout;

    public TextView descView;

    public DetailVipView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this view as root attaches the layout's children directly, which is why
        // the findViewById calls that follow can find them.
        LayoutInflater.from(context).inflate(R.layout.view_detail_vip, this);

        bottomLayout = findViewById(R.id.cl_bottom);
        titleView = findViewById(R.id.tv_title);
        descView = findViewById(R.id.tv_desc);
        loadAttributes(context, attrs);
        updateContent();

    }

    /**
     * 加载属性
     */
    public final void loadAttributes(Context context, AttributeSet attrs) {
        // Reads index 0 of the DetailVipView styleable, defaulting to 0 when the attribute is
        // absent. It then recycles the TypedArray so the pooled array is given back.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DetailVipView);
        styleType = typedArray.getInteger(0, 0);
        typedArray.recycle();
    }

    /**
     * 更新内容
     */
    public final void updateContent(){
        // Each case sets background, title and description together, so the three always describe
        // the same panel; for example, styleType 7 falls into the heart_rate third case. Calling
        // this after changing styleType at runtime reapplies the content.
        switch (styleType) {
            case 0:
                bottomLayout.setBackgroundResource(R.mipmap.color_blind_vip_first);
                titleView.setText(getResources().getString(R.string.color_blind_vip_first_title));
                descView.setText(getResources().getString(R.string.color_blind_vip_first_desc));
                break;
            case 1:
                bottomLayout.setBackgroundResource(R.mipmap.color_blind_vip_second);
                titleView.setText(getResources().getString(R.string.color_blind_vip_second_title));
                descView.setText(getResources().getString(R.string.color_blind_vip_second_desc));
                break;
            case 2:
                bottomLayout.setBackgroundResource(R.mipmap.color_blind_vip_third);
                titleView.setText(getResources().getString(R.string.color_blind_vip_third_title));
                descView.setText(getResources().getString(R.string.color_blind_vip_third_desc));
                break;
            case 3:
                bottomLayout.setBackgroundResource(R.mipmap.color_blind_vip_four);
                titleView.setText(getResources().getString(R.string.color_blind_vip_four_title));
                descView.setText(getResources().getString(R.string.color_blind_vip_four_desc));
                break;
            case 4:
                bottomLayout.setBackgroundResource(R.mipmap.color_blind_vip_five);
                titleView.setText(getResources().getString(R.string.color_blind_vip_five_title));
                descView.setText(getResources().getString(R.string.color_blind_vip_five_desc));
                break;

            // Numbering shifts here: heart_rate entries start at 5, so heart_rate first is 5 and
            // heart_rate six is 10.
            case 5:
                bottomLayout.setBackgroundResource(R.mipmap.heart_rate_vip_first);
                titleView.setText(getResources().getString(R.string.heart_rate_vip_first_title));
                descView.setText(getResources().getString(R.string.heart_rate_vip_first_desc));
                break;
            case 6:
                bottomLayout.setBackgroundResource(R.mipmap.heart_rate_vip_second);
                titleView.setText(getResources().getString(R.string.heart_rate_vip_second_title));
                descView.setText(getResources().getString(R.string.heart_rate_vip_second_desc));
                break;
            case 7:
                bottomLayout.setBackgroundResource(R.mipmap.heart_rate_vip_third);
                titleView.setText(getResources().getString(R.string.heart_rate_vip_third_title));
                descView.setText(getResources().getString(R.string.heart_rate_vip_third_desc));
                break;
            case 8:
                bottomLayout.setBackgroundResource(R.mipmap.heart_rate_vip_four);
                titleView.setText(getResources().getString(R.string.heart_rate_vip_four_title));
                descView.setText(getResources().getString(R.string.heart_rate_vip_four_desc));
                break;
            case 9:
                bottomLayout.setBackgroundResource(R.mipmap.heart_rate_vip_five);
                titleView.setText(getResources().getString(R.string.heart_rate_vip_five_title));
                descView.setText(getResources().getString(R.string.heart_rate_vip_five_desc));
                break;
            case 10:
                bottomLayout.setBackgroundResource(R.mipmap.heart_rate_vip_six);
                titleView.setText(getResources().getString(R.string.heart_rate_vip_six_title));
                descView.setText(getResources().getString(R.string.heart_rate_vip_six_desc));
                break;
        }
    }
}
