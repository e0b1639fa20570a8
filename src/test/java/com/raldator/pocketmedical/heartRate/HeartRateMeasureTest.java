/*
 * Runs the camera heart-rate measurement through Robolectric's camera. The helpers open the screen
 * as a user would: close the guide, tap start, grant the camera permission and bring the surface
 * up. Frames of a synthetic finger-over-flash signal are then pushed through the preview callback
 * while the main looper's clock moves 50 ms per frame. The tests cover a full measurement that
 * saves and shows a record, a lifted finger that stops and resets the run until retried, and a
 * flat signal that saves nothing. The static click time is zeroed in setUp and again mid-flow, so
 * back-to-back taps are not dropped.
 */
package com.raldator.pocketmedical.heartRate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.TextView;

import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.util.DataDB;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mpj.ut4h.xwh8.R;

import io.realm.Realm;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

/**
 * The camera measurement as the Health banner starts it: frames go in through the preview callback
 * the screen registers on Robolectric's camera, 50 ms apart.
 */
@RunWith(RobolectricTestRunner.class)
public class HeartRateMeasureTest {

    /**
     * The home screen's controller is kept so the first test can check that finishing a
     * measurement also closes the home screen.
     */
    private ActivityController<HeartRateActivity> home;

    @Before
    public void setUp() {
        // DataDB reads and writes go through Realm's default instance, which needs Realm
        // initialised with the application first.
        Realm.init(RuntimeEnvironment.getApplication());
        // The double-tap guard is one static time shared by all screens (and tests).
        BaseActivity.lastClickTime = 0;
    }

    /** An NV21 frame of the given size whose every pixel has the given luma and no colour. */
    private static byte[] frame(Camera.Size size, int luma) {
        // NV21 holds a full-size luma plane followed by a half-size interleaved chroma plane;
        // 320x240 gives 76800 + 38400 = 115200 bytes.
        byte[] data = new byte[size.width * size.height * 3 / 2];
        int frameSize = size.width * size.height;
        // 128 is the neutral chroma value, so only luma carries the signal the detector reads.
        for (int i = 0; i < data.length; i++) data[i] = (byte) (i < frameSize ? luma : 128);
        return data;
    }

    /** Health banner → HeartRateActivity (guide closed) → start → measuring screen with its surface up. */
    private HeartRateDetectActivity openMeasuring() {
        home = Robolectric.buildActivity(HeartRateActivity.class, new Intent()).setup();
        HeartRateActivity homeActivity = home.get();
        View guideSure = homeActivity.getWindow().getDecorView().findViewById(R.id.tv_sure);
        assertNotNull("the guide opens on first use", guideSure);
        // The guide dialog's confirm lives in the window's decor view; it has to be closed before
        // the start button is tapped.
        guideSure.performClick();
        // The 500 ms click guard is static: a tap of the previous test must not swallow this one.
        com.raldator.pocketmedical.base.BaseActivity.lastClickTime = 0;
        homeActivity.findViewById(R.id.tv_heart_rate_start).performClick();
        Intent next = shadowOf(homeActivity).getNextStartedActivity();
        assertEquals(HeartRateDetectActivity.class.getName(), next.getComponent().getClassName());

        // The permission is granted before the measuring screen is built, so it can open the
        // camera during setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HeartRateDetectActivity activity = Robolectric.buildActivity(HeartRateDetectActivity.class, next).setup().get();
        SurfaceHolder holder = activity.camera_preview.getHolder();
        // Robolectric's fake holder never calls surfaceCreated on its own, so each callback the
        // screen registered is called by hand; this is what opens the camera and starts the
        // preview.
        for (SurfaceHolder.Callback callback : shadowOf(activity.camera_preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        Camera camera = activity.cameraHelper.camera;
        assertNotNull(camera);
        assertTrue(shadowOf(camera).isPreviewing());
        // The torch must be on for the luma signal below to stand for light through a finger.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        return activity;
    }

    /**
     * Feeds frames for the given time; luma 209 ± amplitude at the given pulse (a finger over the flash),
     * starting 400 ms into the sine's period.
     */
    private static void feed(HeartRateDetectActivity activity, long millis, int bpm, int amplitude) {
        Camera camera = activity.cameraHelper.camera;
        ShadowCamera shadowCamera = shadowOf(camera);
        Camera.Size size = camera.getParameters().getPreviewSize();
        for (long t = 0; t < millis; t += 50) {
            // Example for 92 bpm and amplitude 5 at t = 0: phase 400·92/60000 ≈ 0.613 of a cycle,
            // sin ≈ -0.65, times 5 rounds to -3, giving luma 206; the period is 60000/92 ≈ 652 ms.
            int luma = 209 + (int) Math.round(amplitude * Math.sin(2 * Math.PI * (t + 400) * bpm / 60000.0));
            shadowCamera.invokePreviewCallback(frame(size, luma));
            // Idling 50 ms after each frame moves the looper clock with the frames, so the
            // screen's timed progress and end of measurement follow the fed time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static View decorView(HeartRateDetectActivity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    @Test
    public void measuresSavesAndShowsTheResult() {
        HeartRateDetectActivity activity = openMeasuring();
        // Feeding 100 ms past MEASURE_TIME makes the measurement end within the loop.
        feed(activity, HeartRateDetectActivity.MEASURE_TIME + 100, 92, 5);

        // The state picker comes up; the measurement was taken after running.
        View run = decorView(activity, R.id.hs_status_run);
        assertNotNull(run);
        run.performClick();
        decorView(activity, R.id.tv_sure).performClick();

        Realm realm = Realm.getDefaultInstance();
        DataDB record = DataDB.getLastHeartRateData(realm);
        assertNotNull(record);
        // State 2 is the value saved when the run option is chosen in the picker.
        assertEquals(2, record.getHeartRateState());
        // A 92 bpm input may be scored a few beats either way, given frame timing and rounding.
        assertTrue("score " + record.getScore(), record.getScore() >= 88 && record.getScore() <= 96);
        List<Integer> beats = new Gson().fromJson(record.getBeats(), new TypeToken<List<Integer>>() {}.getType());
        assertTrue(beats.size() >= 20);
        // Counting the interval from the first beat, found while the average settles, made it 150 here.
        assertTrue("highest " + Collections.max(beats), Collections.max(beats) <= 96);
        List<Integer> chart = new Gson().fromJson(record.getChartData(), new TypeToken<List<Integer>>() {}.getType());
        // With one frame every 50 ms, the saved chart holds at least 380 luma points.
        assertTrue(chart.size() >= 380);
        assertTrue(activity.isFinishing());
        assertTrue("the heart-rate home closes", home.get().isFinishing());

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(HeartRateResultActivity.class.getName(), result.getComponent().getClassName());
        HeartRateResultActivity screen = Robolectric.buildActivity(HeartRateResultActivity.class, result).setup().get();
        assertEquals(String.valueOf(record.getScore()), screen.view_health.scoreText.getText().toString());
        assertTrue(screen.view_health.descText.getText().toString().endsWith("跑步后"));
        // The result screen's chart has one entry per saved chart point.
        assertEquals(chart.size(), screen.view_chart.lineChart.getLineData().getDataSetByIndex(0).getEntryCount());
    }

    @Test
    public void liftedFingerStopsTheMeasurementUntilRetried() {
        HeartRateDetectActivity activity = openMeasuring();
        Camera camera = activity.cameraHelper.camera;
        feed(activity, 3000, 72, 5);
        // A nonzero startTime shows the steady frames were taken as a finger and timing began.
        assertTrue(activity.startTime != 0);

        // Finger lifted: a dark frame.
        shadowOf(camera).invokePreviewCallback(frame(camera.getParameters().getPreviewSize(), 40));
        TextView title = (TextView) decorView(activity, R.id.tv_dialog_title);
        assertEquals(activity.getString(R.string.heart_rate_no_finger_title), title.getText().toString());
        assertFalse(shadowOf(camera).isPreviewing());
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
        // startTime and progress both return to zero, so a retry times a fresh run instead of
        // resuming the old one.
        assertEquals(0, activity.startTime);
        assertEquals(0, activity.circle_progress.getProgress());

        // Confirming the dialog restarts the preview and torch, and the next frames start timing
        // again.
        decorView(activity, R.id.tv_sure).performClick();
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        feed(activity, 1000, 72, 5);
        assertTrue("frames are measured again", activity.startTime != 0);
    }

    @Test
    public void noPulseInTheWholeTimeSavesNothing() {
        HeartRateDetectActivity activity = openMeasuring();
        // An amplitude of 0 makes every frame luma 209, a finger present with no pulse, for the
        // whole time.
        feed(activity, HeartRateDetectActivity.MEASURE_TIME + 100, 72, 0);

        TextView title = (TextView) decorView(activity, R.id.tv_dialog_title);
        assertNotNull(title);
        assertNull(DataDB.getLastHeartRateData(Realm.getDefaultInstance()));
        // No result screen is started, so the only outcome is the dialog.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
