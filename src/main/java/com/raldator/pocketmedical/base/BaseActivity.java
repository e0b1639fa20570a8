/*
 * Base activity for the app's screens: it opens the default Realm, sets window and status-bar
 * style, builds a loading dialog and then hands control to the subclass through initView and
 * getLayoutId. Screens talk to each other through the default EventBus: postMessage sends an
 * integer MessageEvent, and onMessageEvent passes each received event, on the main thread, to the
 * listeners a screen added with registerListener. It also holds shared helpers for click
 * debouncing, press animation, wait dialogs, top-height sizing and avatar picking. The avatar
 * picker stores the picture as a Base64 string in preferences and posts message 0.
 */
package com.raldator.pocketmedical.base;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.raldator.pocketmedical.SplashActivity;
import com.raldator.pocketmedical.app.app;
import com.raldator.pocketmedical.util.DialogHelper;
import com.raldator.pocketmedical.util.MessageEvent;
import com.raldator.pocketmedical.util.WaitDialog;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.mpj.ut4h.xwh8.R;
import com.qingmei2.rximagepicker.core.RxImagePicker;
import com.qingmei2.rximagepicker.entity.Result;

import g.q.a.b;
import shared.util.ui.size.DensityUtil;
import startup.StatusBarUtil;

import io.reactivex.functions.Consumer;
import io.realm.Realm;

import java.io.FileNotFoundException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends BFYBaseActivity {

    /**
     * Created in initBaseView, and created again by showLoading if it is ever null.
     */
    public WaitDialog loadingDialog;
    /**
     * Stays null until pickAvatar creates it, so showSaveDialog does nothing before then.
     */
    public WaitDialog saveDialog;
    /**
     * Opened in initBaseView before initView runs, so subclasses may query it from initView.
     */
    public Realm realm;

    /**
     * Called in registration order by onMessageEvent; the same listener added twice is called
     * twice.
     */
    public ArrayList<MessageListener> messageListeners = new ArrayList<>();

    //两次点击按钮之间的点击间隔不能少于500毫秒
    private static final int MIN_CLICK_DELAY_TIME = 500;
    /**
     * Static, so one timestamp is shared by every activity: a click on one screen also debounces a
     * click on another screen within the window.
     */
    public static long lastClickTime;
    /**
     * Returns true when less than MIN_CLICK_DELAY_TIME has passed since the last accepted click. A
     * rejected click does not move lastClickTime, so the window counts from the last accepted one:
     * clicks at 1000, 1300 and 1550 ms give false, true (300 < 500) and false (550 >= 500).
     */
    public static synchronized boolean isDoubleClick() {
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = curClickTime;
        return false;
    }

    /**
     * 按钮添加缩放
     * @param view
     */
    public void addScaleTouch(View view){
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        v.animate().scaleX(0.92f)
                                .scaleY(0.92f)
                                .setDuration(50)
                                .start();
                        break;
                    case MotionEvent.ACTION_UP:
                        v.animate().scaleX(1f)
                                .scaleY(1f)
                                .setDuration(50)
                                .start();
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's click listener still
                // fires after the shrink-and-restore animation.
                return false;
            }
        });
    }

    /**
     * 发送event事件
     * @param message
     */
    public void postMessage(int message){
        EventBus.getDefault().post(new MessageEvent(message));
    }

    /**
     * 发送带数据的event
     * @param message
     * @param object
     */
    public void postMessageWithData(int message, Object object){
        EventBus.getDefault().post(new MessageEvent(message, object));
    }

    /**
     * 事件分发
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Runs on the main thread, so listeners may touch views directly; because size() is read
        // on each pass, a listener added during dispatch is also reached in the same pass.
        for (int i = 0; i < messageListeners.size(); i++) {
            messageListeners.get(i).onMessageEvent(messageEvent);
        }
    }

    @Override
    public int getBaseLayout() {
        // Feeds the parent's layout hook from the subclass's getLayoutId.
        return getLayoutId();
    }

    @Override
    public void onPrepareCreate() {
        StatusBarUtil.init(this);
    }


    @Override
    public void initBaseView(Bundle savedInstanceState) {
        realm = Realm.getDefaultInstance();
        setSwipeBackEnable(false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // initView runs before the message-8 listener below is added, so a subclass's own
        // listeners are registered, and therefore called, ahead of it.
        initView(savedInstanceState);
        getSwipeBackLayout();
        StatusBarUtil.applyStyle(getWindow());
        //加载框
        loadingDialog = DialogHelper.getWaitDialog(this, "loading...");
        // Message 8 closes every open screen built on this class except SplashActivity, since each
        // one registers this listener.
        registerListener(messageEvent -> {
            if (messageEvent.getMessage() == 8){
                if (!(this instanceof SplashActivity)){
                    finish();
                }
            }
        });
    }

    public abstract void initView(Bundle savedInstanceState);

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Registers this activity with EventBus only on the first call; later calls just append to
     * messageListeners. onDestroy undoes the registration.
     */
    public void registerListener(MessageListener messageListener){
        if (!EventBus.getDefault().isRegistered(this)) {
            //注册event
            EventBus.getDefault().register(this);
        }
        messageListeners.add(messageListener);
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
        }
    }
    public void dismissSaveDialog() {
        if (saveDialog != null) {
            if (saveDialog.isShowing()){
                saveDialog.dismiss();
            }
        }
    }

    /**
     * Rebuilds the dialog if it was cleared, and never shows it a second time while it is already
     * showing.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.getWaitDialog(this, "loading...");
        }

        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()){
                loadingDialog.show();
            }
        }
    }

    public void showSaveDialog() {
        if (saveDialog != null) {
            if (!saveDialog.isShowing()){
                saveDialog.show();
            }
        }
    }

    public void setOnClickListeners(@IdRes int[] ids, ViewClickListener l) {
        for (final int id : ids) {
            // Each id must exist in the current layout: findViewById returns null for a missing
            // id, and the setOnClickListener call then throws NullPointerException.
            findViewById(id).setOnClickListener(v -> l.onClick(v));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because registration happens only when registerListener was called at least
        // once.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    public interface ViewClickListener {
        void onClick(View view);
    }

    public interface MessageListener{
        void onMessageEvent(MessageEvent messageEvent);
    }

    public void adjustTopHeight(View view){
        // The top height is cached in the screenTopH preference: any value above 0 is applied
        // straight away, otherwise it is measured once here and stored for every later call.
        if (PreferenceUtil.getInt("screenTopH", 0) > 0){
            //有数据 重新接顶部高度
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = PreferenceUtil.getInt("screenTopH", 0);
            view.setLayoutParams(layoutParams);
            return;
        }
        //接顶部高度
        b.b().a(this);
        b.b().a(this, cutoutInfo -> {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (cutoutInfo.a && cutoutInfo.b.size() > 0){
                //取第一个刘海区域的底部作为高度
                layoutParams.height = cutoutInfo.b.get(0).bottom;
                PreferenceUtil.put("screenTopH", layoutParams.height);
            }else {
                //获取不到时默认10
                PreferenceUtil.put("screenTopH", DensityUtil.dpToPx(10.0F));
                layoutParams.height = DensityUtil.dpToPx(10.0F);
            }
            view.setLayoutParams(layoutParams);
        });
    }

    /**
     * 头像选择
     * @param type 1-拍照
     */
    @SuppressLint("CheckResult")
    public void pickAvatar(int type) {
        // Created once and reused by later picks; showSaveDialog relies on it being non-null.
        if (saveDialog == null){
            saveDialog = DialogHelper.getWaitDialog(this, "\u5934\u50cf\u4fdd\u5b58\u4e2d...");
        }
        // Type 1 opens the camera; any other value opens the gallery.
        if (type == 1){
            RxImagePicker.create().openCamera(BaseActivity.this).subscribe((Consumer<Result>) result -> {
                showSaveDialog();
                // Decoding and Base64 encoding run on a plain worker thread; the dialog dismissal,
                // toast and message 0 are sent back through runOnUiThread.
                new Thread(() -> {
                    try {
                        Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(result.getUri()));
                        String base64Bitmap = app.encodeBitmapToBase64(bitmap);
                        runOnUiThread(() -> {
                            PreferenceUtil.put("avatar", base64Bitmap);
                            dismissSaveDialog();
                            ToastUtils.showShort(R.string.set_avatar_success);
                            // Posted only after the avatar preference is written, so a listener
                            // reacting to message 0 reads the new value.
                            postMessage(0);
                        });
                    } catch (FileNotFoundException e){
                        ToastUtils.showShort(R.string.set_avatar_fail);
                    }
                }).start();
            });
        }else {
            RxImagePicker.create().openGallery(BaseActivity.this).subscribe((Consumer<Result>) result -> {
                showSaveDialog();
                new Thread(() -> {
                    try {
                        Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(result.getUri()));
                        String base64Bitmap = app.encodeBitmapToBase64(bitmap);
                        PreferenceUtil.put("avatar", base64Bitmap);
                        runOnUiThread(() -> {
                            dismissSaveDialog();
                            ToastUtils.showShort(R.string.set_avatar_success);
                            postMessage(0);
                        });
                    } catch (FileNotFoundException e){
                        ToastUtils.showShort(R.string.set_avatar_fail);
                    }
                }).start();
            });
        }
    }

    @Override
    public void initAnylayerShow() {
    }
}
