package com.raldator.pocketmedical.heartRate;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.heartRate.util.CameraHelper;
import com.raldator.pocketmedical.heartRate.util.DialogUtil;
import com.raldator.pocketmedical.heartRate.util.ImageProcessing;
import com.raldator.pocketmedical.heartRate.util.LineChartUtil;
import com.raldator.pocketmedical.heartRate.view.CircleCameraPreview;
import com.raldator.pocketmedical.heartRate.view.CircleProgress;
import com.raldator.pocketmedical.heartRate.view.HeartRateSelectStatusView;
import com.raldator.pocketmedical.util.DataDB;
import com.raldator.pocketmedical.util.MessageEvent;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.mpj.ut4h.xwh8.R;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;

import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * 心率测量: a finger over the rear camera and its lit flash turns each preview frame red; the red
 * level rises and falls with the pulse. Beats are counted where the level drops below its moving
 * average, over MEASURE_TIME from the first frame with a finger. A lifted finger, or no pulse found
 * in the whole time, stops the measurement and shows the no-finger dialog, whose buttons start it
 * again. A finished measurement asks the state it was taken in, is saved as a heart-rate record and
 * opens the result screen.
 */
public class HeartRateDetectActivity extends BaseActivity implements Camera.PreviewCallback, SurfaceHolder.Callback {

    /**
     * 20 000 ms from the first finger frame. The progress ring reaches 100 at that time.
     */
    public static final long MEASURE_TIME = 20000L;
    /** A finger over the lit flash makes the frame's red average at least this high. */
    public static final int FINGER_RED_MIN = 200;
    /** Frames in the moving average the red level is compared with (about 1 s). */
    public static final int AVERAGE_SIZE = 30;
    /** Beat intervals accepted: 300 ms to 1500 ms, i.e. 200 to 40 beats per minute. */
    public static final long BEAT_MIN_INTERVAL = 300L;
    public static final long BEAT_MAX_INTERVAL = 1500L;
    /**
     * Request code matched by the permission listener that startCamera sets.
     */
    public static final int CAMERA_REQUEST_CODE = 1415;

    @BindView(R.id.camera_preview)
    public CircleCameraPreview camera_preview;
    @BindView(R.id.circle_progress)
    public CircleProgress circle_progress;
    @BindView(R.id.tv_heart_rate_value)
    public TextView tv_heart_rate_value;
    @BindView(R.id.tv_heart_rate_tip)
    public TextView tv_heart_rate_tip;
    @BindView(R.id.lineChart)
    public LineChart lineChart;

    public CameraHelper cameraHelper = new CameraHelper();
    public LineChartUtil lineChartUtil;
    public SurfaceHolder surfaceHolder;
    // 0 while no finger has been seen since the last (re)start.
    public long startTime;
    /**
     * Set once a reading is complete and the state picker is up. Frames and a new surface then
     * leave the readings alone.
     */
    public boolean finished;
    /**
     * The last AVERAGE_SIZE red levels, oldest first.
     */
    public ArrayDeque<Integer> recentReds = new ArrayDeque<>();
    /**
     * Whether the previous frame was below its average. A beat is counted only on the change to
     * below.
     */
    public boolean belowAverage;
    /**
     * 0 means no fall has been seen since the last (re)start.
     */
    public long lastBeatTime;
    // True until the interval after a (re)start has passed uncounted.
    public boolean settling;
    // Beats per minute of each accepted beat interval.
    public ArrayList<Integer> beats = new ArrayList<>();
    // Red level of every measured frame, the trace of the chart.
    public ArrayList<Integer> chartData = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_heart_rate_detect;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        lineChartUtil = new LineChartUtil(this, lineChart);
        lineChartUtil.initLineChart();
        camera_preview.getHolder().addCallback(this);
        setOnClickListeners(new int[]{R.id.iv_heart_rate_detect_back}, v -> finish());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        // A surface created again after finishing does not restart the camera.
        if (!finished) startCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        // The camera goes with the surface, and surfaceCreated opens it again.
        cameraHelper.release();
        // A finished measurement keeps its readings for the state picker; a closing screen has
        // its views unbound already.
        if (!finished && !isFinishing()) resetMeasure();
    }

    /**
     * Opens the camera once the preview surface exists and the camera permission is granted,
     * asking for the permission first; without it the screen closes.
     */
    public final void startCamera() {
        // Does nothing without a surface (a permission result may arrive after surfaceDestroyed)
        // or with a camera already open, so repeated calls open it at most once.
        if (surfaceHolder == null || cameraHelper.camera != null) return;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // On grant, the listener calls startCamera again, which checks the surface and the
            // permission once more.
            permissionsLinsten = (requestCode, permissions, grantResults) -> {
                if (requestCode != CAMERA_REQUEST_CODE) return;
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startCamera();
                } else {
                    finish();
                }
            };
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
            return;
        }
        // A camera that fails to open closes the screen, as a refused permission does.
        if (cameraHelper.openCamera(surfaceHolder)) {
            cameraHelper.setOnPreviewCallback(this);
            cameraHelper.openFlash();
        } else {
            finish();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames after finishing, or frames without data, are dropped.
        if (finished || data == null) return;
        Camera.Size size = cameraHelper.getPreviewSize();
        int red = ImageProcessing.decodeYUV420SPtoRedAvg(data, size.width, size.height);
        long now = SystemClock.elapsedRealtime();
        // Under the threshold mid-measure means the finger was lifted. Before the start it only
        // keeps the hint shown.
        if (red < FINGER_RED_MIN) {
            if (startTime != 0) {
                stopForNoFinger();
            } else {
                tv_heart_rate_tip.setText(R.string.heart_rate_detect_put_finger);
            }
            return;
        }
        // The clock starts at the first finger frame, so waiting beforehand does not count toward
        // MEASURE_TIME.
        if (startTime == 0) {
            startTime = now;
            tv_heart_rate_tip.setText(R.string.heart_rate_detect_measuring);
        }
        // chartData is saved with the result and holds only frames after the start.
        chartData.add(red);
        lineChartUtil.addEntry(red);
        detectBeat(red, now);
        // Percent of MEASURE_TIME gone, e.g. 5 000 ms gives 5 000 * 100 / 20 000 = 25. Capped at
        // 100 because the last frame may arrive late.
        circle_progress.setCurrentProgress((int) Math.min(100, (now - startTime) * 100 / MEASURE_TIME));
        // Checked after beat detection, so a beat in the last frame still counts.
        if (now - startTime >= MEASURE_TIME) {
            finishMeasure();
        }
    }

    /**
     * A beat is where the red level falls below the average of the AVERAGE_SIZE frames before
     * it. The time since the previous beat gives one beats-per-minute reading; a fall sooner than
     * BEAT_MIN_INTERVAL is noise, and after a gap longer than BEAT_MAX_INTERVAL counting starts
     * again from this beat. The first interval after a (re)start is not counted: its first fall
     * may be found while the average is still settling.
     */
    public final void detectBeat(int red, long now) {
        boolean below = false;
        // No frame counts as below until AVERAGE_SIZE frames have been seen, so no beat is found
        // in about the first second.
        if (recentReds.size() >= AVERAGE_SIZE) {
            int sum = 0;
            for (int value : recentReds) sum += value;
            // Compares red with the average as red * n < sum, with no integer division. A sum of 6
            // 900 over 30 frames (average 230) and red 229 gives 6 870 < 6 900, so the frame is
            // below.
            below = red * recentReds.size() < sum;
        }
        // The frame joins the window only after the comparison, so it is not part of its own
        // average.
        recentReds.addLast(red);
        if (recentReds.size() > AVERAGE_SIZE) recentReds.removeFirst();
        // Only the change from above to below is a beat, so the frames of one dip count once.
        if (below && !belowAverage) {
            long interval = now - lastBeatTime;
            // With no earlier fall, or too long a gap, this fall starts a new chain and the next
            // interval goes uncounted.
            if (lastBeatTime == 0 || interval > BEAT_MAX_INTERVAL) {
                lastBeatTime = now;
                settling = true;
            } else if (interval >= BEAT_MIN_INTERVAL) {
                if (!settling) {
                    // For example, an 800 ms interval gives 60 000 / 800 = 75 beats per minute.
                    beats.add(Math.round(60000f / interval));
                    tv_heart_rate_value.setText(String.valueOf(averageBeat()));
                }
                settling = false;
                lastBeatTime = now;
            }
        }
        belowAverage = below;
    }

    /**
     * Callers reach this only with at least one beat. With none, 0 / 0 is NaN and rounds to 0.
     */
    public final int averageBeat() {
        int sum = 0;
        for (int bpm : beats) sum += bpm;
        return Math.round((float) sum / beats.size());
    }

    /**
     * Stops frames, flash and preview; the no-finger dialog's buttons start them again.
     */
    public final void stopCamera() {
        cameraHelper.setOnPreviewCallback(null);
        cameraHelper.closeFlash();
        cameraHelper.pauseCameraPreview();
    }

    public final void stopForNoFinger() {
        // Frames stop before the reset, so none adds to the cleared readings while the dialog
        // opens.
        stopCamera();
        resetMeasure();
        DialogUtil.set_no_finger(this);
    }

    public final void resetMeasure() {
        // settling needs no reset: with lastBeatTime back at 0, the next fall sets it again.
        startTime = 0;
        finished = false;
        recentReds.clear();
        belowAverage = false;
        lastBeatTime = 0;
        beats.clear();
        chartData.clear();
        // Writes to the views, so it must not run after they are unbound.
        circle_progress.setCurrentProgress(0);
        tv_heart_rate_value.setText(R.string.heart_rate_detect_no_value);
        tv_heart_rate_tip.setText(R.string.heart_rate_detect_put_finger);
        lineChartUtil.initLineChart();
    }

    public final void finishMeasure() {
        if (beats.isEmpty()) {
            // No pulse in the whole time: handled like a lifted finger.
            stopForNoFinger();
            return;
        }
        // finished is set before the camera stops, so onPreviewFrame drops any frames still
        // queued.
        finished = true;
        stopCamera();
        // beats holds at least one reading here, as averageBeat needs.
        showSelectStatus(averageBeat());
    }

    /**
     * Asks the state the measurement was taken in (regular is preselected), then saves it.
     */
    public final void showSelectStatus(int score) {
        int[] ids = {R.id.hs_status_regular, R.id.hs_status_sleep, R.id.hs_status_run, R.id.hs_status_sport};
        // A one-element array so the click lambdas can change it. It holds the chosen view's type;
        // while it is 0, the first view is shown selected.
        int[] selected = {0};
        AnyLayer builder = AnyLayer.with(this);
        builder.contentView(R.layout.dialog_heart_rate_select_status);
        // Neither an outside touch nor back closes the picker. tv_sure, which saves, is the only
        // way out.
        builder.cancelableOnTouchOutside(false);
        builder.cancelableOnClickKeyBack(false);
        builder.backgroundColorInt(getResources().getColor(R.color.color_000000_20));
        builder.gravity(Gravity.CENTER);
        builder.defaultContentAnimDuration(200L);
        builder.bindData(dialog -> {
            for (int i = 0; i < ids.length; i++) {
                HeartRateSelectStatusView statusView = (HeartRateSelectStatusView) dialog.getView(ids[i]);
                statusView.setSelected(i == selected[0]);
                statusView.setOnClickListener(v -> {
                    // Only the tapped view stays selected.
                    for (int id : ids) dialog.getView(id).setSelected(id == v.getId());
                    selected[0] = ((HeartRateSelectStatusView) v).type;
                });
            }
        });
        builder.contentAnim(new per.goweii.anylayer.LayerManager.IAnim() {
            @Override
            public android.animation.Animator inAnim(android.view.View view) {
                return AnimHelper.createZoomAlphaInAnim(view);
            }

            @Override
            public android.animation.Animator outAnim(android.view.View view) {
                return AnimHelper.createZoomAlphaOutAnim(view);
            }
        });
        // score is fixed when the picker opens. Only the state comes from the dialog.
        builder.onClickToDismiss(R.id.tv_sure, (dialog, v) -> saveResult(selected[0], score));
        builder.show();
    }

    public final void saveResult(int heartRateState, int score) {
        Gson gson = new Gson();
        // beats and chartData are stored as JSON arrays of ints.
        DataDB.save_heart_rate_data(realm, heartRateState, score, gson.toJson(beats), gson.toJson(chartData), false, false, false, false, false, false, false);
        postMessage(MessageEvent.UpdateReport);
        // Closes HeartRateActivity, so going back from the result skips the test's home page.
        postMessage(MessageEvent.CloseHeartRateActivity);
        startActivity(new Intent(this, HeartRateResultActivity.class));
        // This screen closes as well, leaving the result on top.
        finish();
    }

    @Override
    public void onDestroy() {
        // Releases the camera even when surfaceDestroyed has not run.
        cameraHelper.release();
        super.onDestroy();
    }
}
