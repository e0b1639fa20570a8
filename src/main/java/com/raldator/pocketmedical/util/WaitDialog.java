/*
 * Builds its whole layout in code, a spinner and a message side by side, so it needs no layout
 * resource.
 */
package com.raldator.pocketmedical.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A modal wait dialog: a spinner with a message; Back and outside touches do not close it. */
public class WaitDialog extends Dialog {

    public WaitDialog(Context context, String message) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp, with the fraction cut off. At density 2.75 this is 44 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        // Only a left padding, which puts the text a gap away from the spinner.
        text.setPadding(padding, 0, 0, 0);
        layout.addView(text);
        setContentView(layout);
        // Without these, Back or a tap outside the dialog would dismiss it while the wait is still
        // going on.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
