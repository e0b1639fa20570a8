/*
 * A numeric stepper: minus and plus buttons around an edit box that holds an integer meant to stay
 * between minNumber and maxNumber. The constructor reads the three start values from XML
 * attributes, attaches the inflated child layout, binds the views and then sets the listeners. It
 * must keep that order because both later steps use the bound views. Button taps move the value by
 * one or fire an over-min or over-max callback, and typed text is parsed and clamped in a
 * TextWatcher. refreshDisplay is the shared path that writes currentNumber into the box and
 * notifies numberChangeListener.
 */
package com.raldator.who_is_undercover.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.prompts.IdRes2;
import app.prompts.LayoutRes2;
import undercover.lib.core.StyleableRes2;

public class IncreaseDecreaseEdt extends RelativeLayout {

    public ImageView decreaseButton, increaseButton;
    public EditText edtInput;
    /**
     * Each of these is 0 when its attribute is absent, and the start value is not checked against
     * the bounds.
     */
    public int currentNumber, maxNumber, minNumber;
    /**
     * These three listeners stay null until a setter is called, and every call site checks for
     * null first.
     */
    public OnNumberChangeListener numberChangeListener = null;
    public OnNumberOverMaxListener overMaxListener = null;
    public OnNumberOverMinListener overMinListener = null;

    public IncreaseDecreaseEdt(Context context) {
        this(context, null);
    }

    public IncreaseDecreaseEdt(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IncreaseDecreaseEdt(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The TypedArray has to be recycled once the three ints are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableRes2.IncreaseDecreaseEdt);
        currentNumber = typedArray.getInt(StyleableRes2.IncreaseDecreaseEdt_defaultNumber, 0);
        maxNumber = typedArray.getInt(StyleableRes2.IncreaseDecreaseEdt_max, 0);
        minNumber = typedArray.getInt(StyleableRes2.IncreaseDecreaseEdt_min, 0);
        typedArray.recycle();
        // Inflating against this parent with attachToRoot false makes the child get layout params
        // from this RelativeLayout, and addView then attaches it.
        View view = LayoutInflater.from(context).inflate(LayoutRes2.view_increase_decrease_edt_undercover, this, false);
        addView(view);
        bindViews();
        setListeners();
    }

    public final void bindViews() {
        decreaseButton = findViewById(IdRes2.iv_decrease);
        increaseButton = findViewById(IdRes2.iv_increase);
        edtInput = findViewById(IdRes2.edt);
        // This runs before setListeners, so the first setText does not reach the TextWatcher, and
        // numberChangeListener is still null at that point.
        refreshDisplay();
    }

    public final void setListeners() {
        decreaseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // With min 2 and current 2, afterDecrease is 1, so the value stays 2 and only
                // overMinListener is called.
                int afterDecrease = currentNumber - 1;
                if (afterDecrease >= minNumber) {
                    currentNumber = afterDecrease;
                    refreshDisplay();
                } else {
                    if (overMinListener != null) {
                        overMinListener.onNumberOverMin();
                    }
                }
            }
        });
        increaseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // With max 10 and current 10, afterIncrease is 11, so the value stays 10 and only
                // overMaxListener is called.
                int afterIncrease = currentNumber + 1;
                if (afterIncrease <= maxNumber) {
                    currentNumber = afterIncrease;
                    refreshDisplay();
                } else {
                    if (overMaxListener != null) {
                        overMaxListener.onNumberOverMax();
                    }
                }
            }
        });
        edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text longer than three characters is ignored entirely: currentNumber keeps its
                // old value and the cursor is not moved.
                if (s.toString().length() > 3) {
                    return;
                }
                // The text "1" is handled like empty text and maps to minNumber without rewriting
                // the box or notifying the listener. For example, with min 2, typing 1 leaves "1"
                // shown while currentNumber becomes 2.
                if (s.toString().equals("1") || s.toString().equals("")) {
                    currentNumber = minNumber;
                } else if (!s.toString().equals("")) {
                    // Nothing here catches NumberFormatException, so text that is not a plain
                    // integer, such as a lone minus sign, makes this call throw.
                    int i = Integer.parseInt(s.toString());

                    // With min 2 and max 10, typing 15 sets 10 and typing 0 sets 2; refreshDisplay
                    // rewrites the text, which runs this watcher again with the clamped value. Text
                    // below the minimum is only rewritten once it is as long as maxNumber.
                    if (i < minNumber || i > maxNumber) {
                        // Clamp out-of-range input to the nearest bound
                        if (i > maxNumber) {
                            currentNumber = maxNumber;
                            refreshDisplay();
                        } else {
                            currentNumber = minNumber;
                            // With max 10, which has two digits, a typed "0" stays visible so that
                            // more digits can follow, while "00" is rewritten to the minimum.
                            if (s.length() >= String.valueOf(maxNumber).length()) {
                                refreshDisplay();
                            }
                        }
                    } else {
                        currentNumber = Integer.parseInt(s.toString());
                        if (numberChangeListener != null) {
                            numberChangeListener.onNumberChanged(edtInput, currentNumber);
                        }
                    }
                }
                // Puts the cursor after the last character so that further typing appends.
                Selection.setSelection(s, s.length());
            }
        });
    }

    /**
     * Once listeners are set, setText runs the TextWatcher again on the new text. An in-range
     * value therefore notifies the listener there and again below, and a value of 1 is turned into
     * minNumber before the listener here reads it.
     */
    public final void refreshDisplay() {
        edtInput.setText(String.valueOf(currentNumber));
        if (numberChangeListener != null) {
            numberChangeListener.onNumberChanged(edtInput, currentNumber);
        }
    }

    public int getCurrentNumber() {
        return currentNumber;
    }

    public EditText getEdtInput() {
        return edtInput;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public int getMinNumber() {
        return minNumber;
    }

    /**
     * The number is not checked against the bounds here; only the TextWatcher's re-parse of the
     * written text can change it.
     */
    public void setCurrentNumber(int number) {
        this.currentNumber = number;
        refreshDisplay();
    }

    /**
     * Changing a bound does not re-clamp the current value or refresh the box.
     */
    public void setMaxNumber(int number) {
        maxNumber = number;
    }

    public void setMinNumber(int number) {
        minNumber = number;
    }

    public void setOnNumberChangeListener(OnNumberChangeListener listener) {
        numberChangeListener = listener;
    }

    public void setmOnNumberOverMaxCallBack(OnNumberOverMaxListener onNumberOverMaxCallBack) {
        this.overMaxListener = onNumberOverMaxCallBack;
    }

    public void setmOnNumberOverMinCallBack(OnNumberOverMinListener onNumberOverMinCallBack) {
        this.overMinListener = onNumberOverMinCallBack;
    }

    public interface OnNumberChangeListener {
        /**
         * number changed call back
         */
        void onNumberChanged(EditText edtInput, int currentNumber);
    }

    public interface OnNumberOverMaxListener {
        /**
         * over max call back
         */
        void onNumberOverMax();
    }

    public interface OnNumberOverMinListener {
        /**
         * over min call back
         */
        void onNumberOverMin();
    }
}
