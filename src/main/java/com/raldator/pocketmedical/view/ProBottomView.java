/*
 * Shows one purchasable item on a pro screen. bind turns a product identifier into an index from 0
 * to 4, then sets the matching title, description, button background and icon. It labels the
 * button as paid or payable from app.isEnabled for that index. The pay button's click handler
 * ignores rapid repeat taps and shows a toast only when the button already carries the paid label.
 * bind must run before the button can be clicked, because the handler reads resources through the
 * activity that bind stores.
 */
package com.raldator.pocketmedical.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.pocketmedical.ProActivity;
import com.raldator.pocketmedical.app.app;
import com.raldator.pocketmedical.base.BaseActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.mpj.ut4h.xwh8.R;

public class ProBottomView extends ConstraintLayout {

    public TextView titleView;

    public TextView descView;

    public TextView payButton;

    public ImageView iconView;

    /**
     * Set only by bind, and null until then.
     */
    public ProActivity activity;


    public ProBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_pro_bottom, this);
        titleView = findViewById(R.id.tv_title);
        descView = findViewById(R.id.tv_desc);
        payButton = findViewById(R.id.tv_pay);
        iconView = findViewById(R.id.iv_bottom);
        payButton.setOnClickListener(v -> {
            // A tap that BaseActivity judges to be a double click returns here, before the paid
            // check.
            if (BaseActivity.isDoubleClick()) return;
            // The paid state is found by comparing the button's current text with the payed
            // string, so the label set in bind also serves as the purchase state.
            if (payButton.getText().toString().equals(activity.getResources().getString(R.string.payed))) {
                ToastUtils.showShort(R.string.payed_toast);
            }
        });
    }

    /**
     * 绑定数据
     * @param value 商品标识
     */
    public void bind(String value, ProActivity context, String state) {
        activity = context;
        // -1 marks an unknown identifier. It matches no case below, so the views keep their
        // previous or inflated content.
        int payType = -1;
        switch (value){
            case "pocketMedical_vip":
                payType = 0;
                break;
            case "pocketMedical_vip_heart_rate":
                payType = 1;
                break;
            case "pocketMedical_vip_color_blind":
                payType = 2;
                break;
            case "pocketMedical_vip_eyesight":
                payType = 3;
                break;
            case "pocketMedical_vip_blood":
                payType = 4;
                break;
        }
        // The index passed to app.isEnabled equals payType. For example,
        // "pocketMedical_vip_eyesight" gives 3, and isEnabled(3) then picks between the payed and
        // pro_pay labels.
        switch (payType){
            case 0:
                titleView.setText(R.string.pay_item_title_total);
                descView.setText(R.string.pay_item_desc_total);
                payButton.setBackgroundResource(R.drawable.background_pro_pay_total);
                iconView.setBackgroundResource(R.mipmap.pay_item_icon_total);
                payButton.setText(app.isEnabled(0) ? R.string.payed : R.string.pro_pay);
                break;
            case 1:
                titleView.setText(R.string.pay_item_title_heart_rate);
                descView.setText(R.string.pay_item_desc_heart_rate);
                payButton.setBackgroundResource(R.drawable.background_pro_pay_heart_rate);
                iconView.setBackgroundResource(R.mipmap.pay_item_icon_heart_rate);
                payButton.setText(app.isEnabled(1) ? R.string.payed : R.string.pro_pay);
                break;
            case 2:
                titleView.setText(R.string.pay_item_title_color_blind);
                descView.setText(R.string.pay_item_desc_color_blind);
                payButton.setBackgroundResource(R.drawable.background_pro_pay_color_blind);
                iconView.setBackgroundResource(R.mipmap.pay_item_icon_color_blind);
                payButton.setText(app.isEnabled(2) ? R.string.payed : R.string.pro_pay);
                break;
            case 3:
                titleView.setText(R.string.pay_item_title_eyesight);
                descView.setText(R.string.pay_item_desc_eyesight);
                payButton.setBackgroundResource(R.drawable.background_pro_pay_eyesight);
                iconView.setBackgroundResource(R.mipmap.pay_item_icon_eyesight);
                payButton.setText(app.isEnabled(3) ? R.string.payed : R.string.pro_pay);
                break;
            case 4:
                titleView.setText(R.string.pay_item_title_blood);
                descView.setText(R.string.pay_item_desc_blood);
                payButton.setBackgroundResource(R.drawable.background_pro_pay_blood);
                iconView.setBackgroundResource(R.mipmap.pay_item_icon_blood);
                payButton.setText(app.isEnabled(4) ? R.string.payed : R.string.pro_pay);
                break;
        }
    }
}
