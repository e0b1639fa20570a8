/*
 * Shows the contact-us layout and only closes the page when pop_icon is clicked. The listener is
 * registered for that one id, and it has no double-click guard.
 */
package com.raldator.pocketmedical;

import android.os.Bundle;
import android.view.View;

import com.raldator.pocketmedical.base.BaseActivity;
import com.mpj.ut4h.xwh8.R;

//联系我们
public class ContactUsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setClickListeners();
    }

    public void setClickListeners() {
        setOnClickListeners(new int[]{R.id.pop_icon},
                new ViewClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (view.getId() == R.id.pop_icon) {
                            ContactUsActivity.this.finish();
                        }
                    }
                });
    }
}
