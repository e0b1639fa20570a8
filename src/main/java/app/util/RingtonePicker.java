/*
 * Lets the user pick one of the device's system ringtones from a bottom sheet, previewing each
 * choice with a MediaPlayer. The constructor starts a background load; on the main thread the
 * results are appended, the first entry is marked, and the listener hears about it through
 * onRingtonePlayed. Taps in the list arrive through onItemSelected, which moves the selection flag
 * and plays a preview. Save records two preference flags and reports the chosen uri and title, and
 * any dismissal restores the flag to the last saved row. The owner should call releasePlayer when
 * finished to free the player.
 */
package app.util;

import android.animation.Animator;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.base.util.PrefsManager;
import app.module.call.adapter.RingtoneAdapter;
import app.module.call.bean.Ringtone;
import app.resources.ColorRes;
import app.resources.IdRes2;
import app.resources.LayoutRes2;
import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RingtonePicker implements RingtoneAdapter.OnItemSelectedListener {

    public Context context;
    public MediaPlayer player;
    /**
     * Row most recently tapped in the list; starts at 0, so Save without a tap picks the first
     * ringtone.
     */
    public int selectedPosition;
    public List<Ringtone> ringtones;
    public PrefsManager preferences = PrefsManager.getInstance();
    public RingtoneAdapter adapter;
    public RingtoneListener listener;
    /**
     * Row last confirmed with Save; starts at 0, matching the first entry that loadRingtones marks
     * as selected.
     */
    public int playingPosition;

    public RingtonePicker(Context context) {
        this.context = context;
        ringtones = new ArrayList<>();
        loadRingtones();
    }

    public void showRingtoneDialog() {
        AnyLayer dialog = AnyLayer.with(context);
        dialog.contentView(LayoutRes2.dialog_call_ring_alarm);
        // Tapping outside does not close the sheet; it closes through Cancel or Save.
        dialog.cancelableOnTouchOutside(false);
        dialog.backgroundColorInt(ContextCompat.getColor(context, ColorRes.update_bg));
        dialog.gravity(Gravity.BOTTOM);
        dialog.contentAnim(new LayerManager.IAnim() {
            @Override
            public Animator inAnim(View root) {
                return AnimHelper.createBottomInAnim(root);
            }

            @Override
            public Animator outAnim(View root) {
                return AnimHelper.createBottomOutAnim(root);
            }
        });
        dialog.onLayerDismissListener(new LayerManager.OnLayerDismissListener() {
            @Override
            public void onDismissing(AnyLayer builder) {
                // Pausing keeps the player instance alive; it is freed by releasePlayer or
                // replaced by the next preview.
                if (player != null && player.isPlaying()) {
                    player.pause();
                }
                for (int i = 0; i < ringtones.size(); i++) {
                    ringtones.get(i).selected = false;
                }
                // All flags are cleared just above, so the negation always sets the last saved
                // ringtone as selected. Nothing is restored while the list is still empty.
                if (playingPosition < ringtones.size()) {
                    ringtones.get(playingPosition).selected = !ringtones.get(playingPosition).selected;
                }

            }

            @Override
            public void onDismissed(AnyLayer builder) {

            }
        });
        dialog.bindData(builder -> {
            RecyclerView rvRing = (RecyclerView) builder.getView(IdRes2.rvCallRing);
            // A fresh adapter is made each time the sheet opens and kept in the field, so the load
            // callback and onItemSelected refresh the list that is on screen.
            rvRing.setAdapter(adapter = new RingtoneAdapter(ringtones, RingtonePicker.this));
        });
        //取消按钮
        dialog.onClickToDismiss(IdRes2.tvCancel, new int[0]);
        dialog.onClick(IdRes2.tvSave, (builder, view) -> {
            preferences.putBoolean("edited_fast_call_ring", true);
            preferences.putBoolean("change_fast_call_ring", true);
            // The tapped row becomes the saved row, which the dismiss callback then restores as
            // the highlighted one.
            playingPosition = selectedPosition;
            if (player != null && player.isPlaying()) {
                player.pause();
            }
            String title = ringtones.get(playingPosition).title;
            String uri = ringtones.get(playingPosition).uri;
            if (listener != null) {
                listener.onRingtoneSelected(uri, title);
            }
            builder.dismiss();
        });
        dialog.show();
    }

    public void setListener(RingtoneListener listener) {
        this.listener = listener;
    }

    public void releasePlayer() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * 加载系统铃声
     */
    public final void loadRingtones() {
        // Loads on a background thread into a local list; the shared list is only updated on the
        // main thread.
        new Thread(() -> {
            List<Ringtone> loaded = new ArrayList<>();
            try {
                RingtoneManager manager = new RingtoneManager(context);
                Cursor cursor = manager.getCursor();
                // With no cursor the thread ends before posting, so the list stays empty and the
                // listener is never called.
                if (cursor == null) return;
                final int count = cursor.getCount();
                for (int i = 0; i < count; i++) {
                    if (cursor.isClosed()) break;
                    String ringtoneTitle = manager.getRingtone(i).getTitle(context); // 铃声名称
                    Uri ringtoneUri = manager.getRingtoneUri(i);// 铃声uri
                    // Entries without a uri are skipped, so a row index in the list need not match
                    // the cursor position.
                    if (ringtoneUri == null) continue;
                    String ringtoneUriString = ringtoneUri.toString();
                    // Since the uri is non-null here, an entry is dropped only when both its title
                    // and uri string are empty.
                    if (!TextUtils.isEmpty(ringtoneTitle) || !TextUtils.isEmpty(ringtoneUriString)) {
                        loaded.add(new Ringtone(false, ringtoneTitle, ringtoneUriString));
                    }
                }
            } catch (Exception e) {
                // A failure ends the loop, but the entries collected so far are still posted
                // below.
                e.printStackTrace();
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                ringtones.addAll(loaded);
                if (ringtones.size() > 0) {
                    // The first ringtone is the default selection, and the listener gets its uri
                    // and title with firstPlay set to true.
                    ringtones.get(0).selected = true;
                    if (listener != null) listener.onRingtonePlayed(true, ringtones.get(0).uri, ringtones.get(0).title);
                }
                if (adapter != null) adapter.notifyDataSetChanged();
            });
        }).start();
    }

    /**
     * 播放铃声
     */
    public final void playRingtone(String uri) {
        // Any previous player is stopped if playing and released before a new instance is
        // created.
        if (player != null) {
            if (player.isPlaying()) player.stop();
            player.release();
            player = null;
        }
        player = new MediaPlayer();
        // Preparation is synchronous on the calling thread. Only IOException is caught, and the
        // new player stays assigned even after a failure, so the next call or releasePlayer still
        // releases it.
        try {
            player.setDataSource(context, Uri.parse(uri));
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemSelected(int position) {
        // Negative positions are ignored, leaving the selection and any playing preview unchanged.
        if (position < 0) return;
        selectedPosition = position;
        for (int i = 0; i < ringtones.size(); i++) {
            ringtones.get(i).selected = false;
            // Every row is refreshed so the highlight on the previously selected row is redrawn.
            // This relies on the adapter made in bindData, which exists before the list can call
            // back.
            adapter.notifyItemChanged(i);
        }
        // All flags were just cleared, so the negation always marks the tapped row as selected.
        ringtones.get(position).selected = !ringtones.get(position).selected;
        adapter.notifyItemChanged(position);
        playRingtone(ringtones.get(position).uri);
    }

    public interface RingtoneListener {
        /**
         * Called only from Save, with the ringtone at the saved row.
         */
        void onRingtoneSelected(String uri, String title);

        /**
         * Called once the background load finishes, with firstPlay true and the first loaded
         * ringtone.
         */
        void onRingtonePlayed(boolean firstPlay, String uri, String title);
    }
}
