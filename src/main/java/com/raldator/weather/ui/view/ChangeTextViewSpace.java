/*
 * TextView that widens the gap between characters by inserting scaled non-breaking spaces. setText
 * keeps the unspaced text and getText returns it, while the screen shows a rebuilt spannable
 * string. applySpacing rebuilds that string whenever the text or the spacing changes.
 */
package com.raldator.weather.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("AppCompatCustomView")
public class ChangeTextViewSpace extends TextView {
    /**
     * Gap factor: each inserted space is scaled to (spacing + 1) / 10 of its normal width.
     */
    public float spacing = 0f;     //字间距
    /**
     * Text as given to setText, without inserted spaces; getText returns this rather than the
     * displayed string.
     */
    public CharSequence text;

    public ChangeTextViewSpace(Context context) {
        super(context);
    }

    public ChangeTextViewSpace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeTextViewSpace(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getSpacing() {
        return spacing;
    }

    @Override
    public CharSequence getText() {
        return text;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
        applySpacing();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The BufferType argument is not used; the displayed text is always set as SPANNABLE by
        // applySpacing.
        this.text = text;
        applySpacing();
    }

    public final void applySpacing() {
        // With null text the displayed content is left unchanged.
        if (this.text == null) return;
        StringBuilder builder = new StringBuilder();
        List<Integer> spaces = new ArrayList<>();
        for (int i = 0; i < this.text.length(); i++) {
            builder.append(text.charAt(i));
            // A space follows character i unless both i and i + 1 are ASCII letters, so Latin
            // words stay together: "ab12" becomes "ab", space, "1", space, "2".
            if (i + 1 < text.length() && (!("" + text.charAt(i)).matches("^[a-zA-Z]*")|| !("" + text.charAt(i+1)).matches("^[a-zA-Z]*"))) {
                // Recorded before appending, so this is the index of the space just about to be
                // added.
                spaces.add(builder.length());
                builder.append("\u00A0");
            }
        }
        SpannableString finalText = new SpannableString(builder.toString());
        if (builder.toString().length() > 1) {
            // Only the positions of the inserted spaces are scaled.
            for (int i : spaces) {
                // Spacing 0 shrinks each space to 0.1 of its width and spacing 9 leaves it at full
                // width.
                finalText.setSpan(new ScaleXSpan((spacing + 1) / 10), i, i + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Calls the superclass method directly; going through this class's setText would overwrite
        // text and call applySpacing again.
        super.setText(finalText, BufferType.SPANNABLE);
    }
}
