/*
 * Abstract fragment base that forwards getLayoutId to the parent's layout hook and opens the
 * default Realm before handing off to the subclass's initViews. Event-bus messages reach
 * subclasses through MessageListener objects: addMessageListener registers the fragment on first
 * use, onMessageEvent passes each event to them in order, and onDestroyView unregisters and
 * empties the list. Helpers cover click throttling, sizing a top view from a height cached in
 * preferences, and a press-shrink touch effect.
 */
package app.base.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.raldator.pocketmedical.util.MessageEvent;
import com.raldator.zh.bafenyilib.base.BFYBaseFragment;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import g.q.a.b;
import shared.util.ui.size.DensityUtil;

import io.realm.Realm;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends BFYBaseFragment {
    /**
     * Stays null until initBaseView runs, so subclasses can rely on it only from initViews onward.
     */
    public Realm store;
    public ArrayList<MessageListener> messageListeners = new ArrayList<>();

    public static long lastClickTime;

    /**
     * The timestamp advances only when a click is accepted, and it is static, so all fragments
     * share one window: accepted at 1000 ms, a click at 1300 returns true, and one at 1600 returns
     * false.
     */
    public static synchronized boolean isFastClick() {
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastClickTime < 500) {
            return true;
        }
        lastClickTime = nowTime;
        return false;
    }

    /**
     * 绑定布局点击事件
     */
    public void bindClickListeners(@IdRes int[] viewIds, ClickListener listener) {
        // Ids are resolved in the hosting activity's view tree, not this fragment's view, and each
        // id must exist there or the call on the null lookup throws.
        for (Integer viewId : viewIds) {
            requireActivity().findViewById(viewId).setOnClickListener(listener::onClick);
        }
    }

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public int getBaseLayoutId() {
        return getLayoutId();
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        // Opened before initViews so subclass setup code can already query the store.
        store = Realm.getDefaultInstance();
        initViews(savedInstanceState);
    }

    public abstract void initViews(Bundle savedInstanceState);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The guard is needed because registration only happens once addMessageListener has been
        // called.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Clearing here means the listeners must be added again after the view is recreated.
        messageListeners.clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Runs on the main thread, so listeners may touch views directly.
        for (int i = 0; i < messageListeners.size(); i++) {
            messageListeners.get(i).onMessageEvent(messageEvent);
        }
    }

    public void onStringEvent(String messageEvent) {
    }

    /**
     * 绑定监听器 如果有需要实现的
     */
    public void addMessageListener(MessageListener msl) {
        // Registration is lazy, happening only on the first listener, so fragments without
        // listeners stay off the bus. The listener list is cleared when the view is destroyed, so
        // listeners are added again after view recreation.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        messageListeners.add(msl);
    }

    /**
     * 将 View 的高度设置为刘海区域高度，适配刘海屏
     *
     * @param view 需要设置高度的 View
     */
    public void applyStatusBarHeight(View view) {
        // A positive cached height skips the lookup entirely; a stored 0 fails this check, so the
        // next call looks the height up again.
        if (PreferenceUtil.getInt("screenTopH", 0) > 0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = PreferenceUtil.getInt("screenTopH", 0);
            view.setLayoutParams(layoutParams);
            return;
        }

        // 获取刘海屏信息
        b.b().a(requireActivity());
        b.b().a(requireActivity(), (cutoutResult) -> {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // The height is used only when the flag is true and the list is non-empty, taking the
            // bottom edge of the first entry.
            if (cutoutResult.a && cutoutResult.b.size() > 0) {
                layoutParams.height = cutoutResult.b.get(0).bottom;
                PreferenceUtil.put("screenTopH", layoutParams.height);
            } else {
                //没有刘海信息时使用 10dp 作为默认高度
                PreferenceUtil.put("screenTopH", DensityUtil.dpToPx(10.0F));
                // Both the stored and the applied value are 10 dp in pixels, so later calls reuse
                // this fallback without another lookup.
                layoutParams.height = DensityUtil.dpToPx(10.0F);
            }
            //设置 view 的新高度
            view.setLayoutParams(layoutParams);
        });
    }

    /**
     * 让按钮点击的时候可以有缩放的效果
     *
     * @param view 需要设置缩放效果的 view
     */
    public void setPressScaleEffect(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 缩小视图
                        v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(50).start();
                        // Restores full size 300 ms after the press even if no ACTION_UP arrives,
                        // such as on a cancelled gesture.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (v != null)
                                    v.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                            }
                        }, 300);
                        break;
                    case MotionEvent.ACTION_UP:
                        v.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                        break;
                }
                // Returning false leaves the event unconsumed, so click listeners on the view
                // still fire.
                return false;
            }
        });
    }

    public interface ClickListener {
        void onClick(View view);
    }

    public interface MessageListener {
        void onMessageEvent(MessageEvent event);
    }
}
