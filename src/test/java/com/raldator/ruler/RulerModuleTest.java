/*
 * Walks the ruler module from a host screen to the full ruler and back. The card and ruler screens
 * are built from the intents each one starts, carrying the key passed to
 * RulerActivity.startActivity. Because Robolectric's SurfaceView gives no drawable surface, the
 * test swaps in a holder whose canvases record every drawn string. It starts the view's drawing
 * thread, waits for a frame, then drags the pointer by a known number of millimetres. It checks
 * the view's reading, its line position and the last two labels drawn.
 */
package com.raldator.ruler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.mpj.ut4h.xwh8.R;
import com.raldator.ruler.ui.RulerActivity;
import com.raldator.ruler.ui.RulerMainActivity;
import com.raldator.ruler.ui.RulerMianView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.ArrayList;
import java.util.List;

/**
 * One test covers the whole flow; the two nested classes capture what the ruler draws off the main
 * thread.
 */
@RunWith(RobolectricTestRunner.class)
public class RulerModuleTest {

    /** A frame of the device's surface that keeps the texts drawn on it. */
    static class Frame extends Canvas {
        final List<String> texts = new ArrayList<>();

        Frame() {
            // Each frame draws into its own 320x470 bitmap, so frames share no pixels.
            super(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            // Strings are kept in draw order, so the last entries of a frame are the labels drawn
            // last.
            texts.add(text);
            super.drawText(text, x, y, paint);
        }
    }

    /** The device's surface, which Robolectric's SurfaceView doesn't provide. */
    static class DeviceSurface extends ShadowSurfaceView.FakeSurfaceHolder {
        final List<List<String>> frames = new ArrayList<>();

        @Override
        public Canvas lockCanvas() {
            // A fresh Frame per lock means each posted frame holds only its own strings.
            return new Frame();
        }

        @Override
        public synchronized void unlockCanvasAndPost(Canvas canvas) {
            frames.add(((Frame) canvas).texts);
        }

        synchronized List<String> lastFrame() {
            // Null means no frame has been posted yet, which is what the wait loop checks.
            return frames.isEmpty() ? null : frames.get(frames.size() - 1);
        }
    }

    @Test
    public void homeTileOpensRulerCardWithNoticeThenFullRulerMeasuresDrag() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RulerActivity.startActivity(home, "YOUR_APP_KEY");
        Intent cardIntent = shadowOf(home).getNextStartedActivity();
        RulerActivity card = Robolectric.buildActivity(RulerActivity.class, cardIntent).setup().get();

        // SecurityVerify refuses the placeholder key, so the notice shows; the back button is shown on this host.
        assertEquals(View.VISIBLE, card.findViewById(R.id.tvSecurity).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.iv_ruler_back).getVisibility());

        card.findViewById(R.id.tv_ruler).performClick();
        Intent rulerIntent = shadowOf(card).getNextStartedActivity();
        assertEquals(RulerMainActivity.class.getName(), rulerIntent.getComponent().getClassName());
        // The key given to RulerActivity.startActivity is passed on to the full ruler as the
        // security extra.
        assertEquals("YOUR_APP_KEY", rulerIntent.getStringExtra("security"));

        RulerMainActivity main = Robolectric.buildActivity(RulerMainActivity.class, rulerIntent).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvSecurity).getVisibility());
        // The ruler view sits somewhere under the content view, so it is found by searching rather
        // than by id.
        RulerMianView ruler = findRuler((ViewGroup) main.findViewById(android.R.id.content));

        // The surface comes up: the first frame is drawn on the view's own thread.
        DeviceSurface surface = new DeviceSurface();
        // The holder field is replaced before surfaceCreated, so the view's thread locks and posts
        // through the recording holder.
        ruler.holder = surface;
        ruler.surfaceCreated(surface);
        // The first frame comes from another thread, so the test polls every 10 ms for up to 5
        // seconds instead of idling the looper.
        long until = System.currentTimeMillis() + 5000;
        while (surface.lastFrame() == null && System.currentTimeMillis() < until) Thread.sleep(10);
        assertTrue(ruler.maxOffset > ruler.minOffset);

        // Drag the pointer down by 37 mm of the display (xdpi): the dial shows 3 cm, the knob 7 mm.
        float y = 200f;
        // scaleSpacing is the distance the view uses for one millimetre, so 37 spacings is a 37 mm
        // drag.
        float to = y + 37 * ruler.scaleSpacing;
        touch(ruler, MotionEvent.ACTION_DOWN, y);
        // A midpoint move before the end point gives the view two move steps, not a single jump.
        touch(ruler, MotionEvent.ACTION_MOVE, (y + to) / 2);
        touch(ruler, MotionEvent.ACTION_MOVE, to);
        touch(ruler, MotionEvent.ACTION_UP, to);

        assertEquals(37, ruler.getKedu());
        // The line ends 37 spacings past minOffset, within a 0.01 px tolerance for float
        // arithmetic.
        assertEquals(ruler.minOffset + 37 * ruler.scaleSpacing, ruler.getLineX(), 0.01f);
        List<String> last = surface.lastFrame();
        assertEquals("3", last.get(last.size() - 2));
        assertEquals("7", last.get(last.size() - 1));

        main.findViewById(R.id.iv_ruler_back).performClick();
        assertTrue(main.isFinishing());
        // Back on the card finishes it as well; it was left open under the ruler screen.
        card.findViewById(R.id.iv_ruler_back).performClick();
        assertTrue(card.isFinishing());
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now; x stays at 100 because only vertical travel is
        // measured.
        MotionEvent event = MotionEvent.obtain(now, now, action, 100f, y, 0);
        view.dispatchTouchEvent(event);
        // Events from obtain come from a shared pool, so each is recycled once dispatched.
        event.recycle();
    }

    /**
     * Searches depth-first and returns the first RulerMianView found, or null when the tree has
     * none.
     */
    private static RulerMianView findRuler(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RulerMianView) return (RulerMianView) child;
            if (child instanceof ViewGroup) {
                RulerMianView found = findRuler((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }
}
