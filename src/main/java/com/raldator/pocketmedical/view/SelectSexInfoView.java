/*
 * Inflates a card that shows a boy or girl icon and label, and tells a listener the label text
 * when its bottom area is tapped. setSex must run before any tap, because it picks the background,
 * icon and text and stores the listener that the click handler calls. setSelected shows or hides
 * the check icon.
 */
package com.raldator.pocketmedical.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mpj.ut4h.xwh8.R;

public class SelectSexInfoView extends RelativeLayout {

    public RelativeLayout container;
    public ImageView sexIcon;
    public TextView sexText;
    public ImageView selectIcon;
    public OnSexSelectedListener listener;

    public SelectSexInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_select_sex, this);

        container = findViewById(R.id.rl_bottom);
        sexIcon = findViewById(R.id.iv_sex);
        sexText = findViewById(R.id.tv_sex);
        selectIcon = findViewById(R.id.iv_select);

        // The listener is read when the click happens, not when the handler is set, so it holds
        // whatever setSex stored last; until setSex runs it is null.
        container.setOnClickListener(v -> listener.onSexSelected(sexText.getText().toString()));
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // GONE rather than INVISIBLE, so an unselected card's check icon takes up no layout space.
        selectIcon.setVisibility(selected ? VISIBLE : GONE);
    }

    public void setSex(Context context, int s, OnSexSelectedListener listener){
        // Only 0 picks the boy styling; any other value, such as 1 or -1, picks the girl styling.
        if(s == 0){
            setBackground(context.getDrawable(R.drawable.corner_select_sex_boy));
            sexIcon.setImageDrawable(context.getDrawable(R.mipmap.icon_boy));
            sexText.setText(R.string.sex_boy);
        }else{
            setBackground(context.getDrawable(R.drawable.corner_select_sex_girl));
            sexIcon.setImageDrawable(context.getDrawable(R.mipmap.icon_girl));
            sexText.setText(R.string.sex_girl);
        }
        this.listener = listener;
    }

    public interface OnSexSelectedListener{
        void onSexSelected(String sex);
    }
}
