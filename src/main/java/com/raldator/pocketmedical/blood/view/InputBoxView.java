/*
 * Numeric keypad for entering blood readings. Each key in the inflated layout forwards one event
 * to the InputListener registered through setOutListener: digits arrive as one-character strings,
 * plus separate confirm and delete calls. The view stores no typed text itself, so building up the
 * number is left to the listener.
 */
package com.raldator.pocketmedical.blood.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.mpj.ut4h.xwh8.R;

public class InputBoxView extends RelativeLayout {
    /**
     * setOutListener must be called before any key is tapped. Each click handler calls this field
     * directly, so a null listener throws NullPointerException on the first tap.
     */
    public InputListener inputListener;

    public void setOutListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * onClickNum receives exactly one of "0" to "9", with one call per tap, delivered in tap
     * order.
     */
    public interface InputListener {
        void onClickNum(String str);

        void onClickConfirm();

        void onClickDelete();
    }

    /**
     * Only the two-argument constructor inflates the keypad and wires the keys. A view built with
     * this constructor or the three-argument one has no keypad children and sends no events.
     */
    public InputBoxView(Context context) {
        super(context);
    }

    public InputBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(this);

        // Twelve keys are wired after inflation: ten digits, confirm and delete. Each lookup
        // depends on the inflated layout containing that id.
        LayoutInflater.from(context).inflate(R.layout.view_blood_input_box, this);

        findViewById(R.id.rtl_dialog_zero).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputListener.onClickNum("0");
            }
        });

        findViewById(R.id.rtl_dialog_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputListener.onClickNum("1");
            }
        });

        findViewById(R.id.rtl_dialog_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputListener.onClickNum("2");
            }
        });

        findViewById(R.id.rtl_dialog_three).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputListener.onClickNum("3");
            }
        });

        findViewById(R.id.rtl_dialog_four).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputListener.onClickNum("4");
            }
        });

        findViewById(R.id.rtl_dialog_five).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputListener.onClickNum("5");
            }
        });

        findViewById(R.id.rtl_dialog_six).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputListener.onClickNum("6");
            }
        });

        findViewById(R.id.rtl_dialog_seven).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputListener.onClickNum("7");
            }
        });

        findViewById(R.id.rtl_dialog_eight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputListener.onClickNum("8");
            }
        });

        findViewById(R.id.rtl_dialog_nine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputListener.onClickNum("9");
            }
        });

        // Confirm and delete carry no value; what they act on is decided by the listener.
        findViewById(R.id.rtl_dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputListener.onClickConfirm();
            }
        });

        findViewById(R.id.rtl_dialog_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputListener.onClickDelete();
            }
        });

    }

    public InputBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
