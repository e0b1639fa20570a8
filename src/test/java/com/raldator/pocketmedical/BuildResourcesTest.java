/*
 * Inflates the splash layout through the app's generated R class and checks that its container is
 * a FrameLayout. It then looks up a dimension by DimenRes, a numeric id held in code, to confirm
 * the id names lib_sb_margins and yields a positive pixel size.
 */
package com.raldator.pocketmedical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.switchbutton.res.DimenRes;

import com.mpj.ut4h.xwh8.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resources built by aapt: a layout inflates, and a numeric id from the code finds its resource. */
@RunWith(RobolectricTestRunner.class)
public class BuildResourcesTest {

    @Test
    public void layoutInflatesAndPinnedIdResolves() {
        Context context = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(context).inflate(R.layout.activity_splash, null);
        assertTrue(root.findViewById(R.id.splash_container) instanceof FrameLayout);

        // If the constant drifted from the built resource table, the entry name would differ or
        // the lookup would throw Resources.NotFoundException.
        assertEquals("lib_sb_margins", context.getResources().getResourceEntryName(DimenRes.lib_sb_margins));
        assertTrue(context.getResources().getDimensionPixelSize(DimenRes.lib_sb_margins) > 0);
    }
}
