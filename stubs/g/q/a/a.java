package g.q.a;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/** Cutout helper (obfuscated names as the app calls them): holder of the cutout result type. */
public class a {

    /** Cutout result: {@code a} = the screen has a cutout, {@code b} = its bounding rectangles. */
    public static class b {
        public boolean a;
        public List<Rect> b = new ArrayList<>();
    }

    /** Receives the cutout result on the main thread. */
    public interface c {
        void a(b result);
    }
}
