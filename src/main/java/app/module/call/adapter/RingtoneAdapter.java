/*
 * Shows the given ringtone list without copying it and never changes a selection itself. A tap
 * only reports the row position, so the listener's owner must flip the selected flags and notify
 * the adapter before the check marks move.
 */
package app.module.call.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.module.call.bean.Ringtone;
import app.resources.DrawableRes2;
import app.resources.IdRes2;
import app.resources.LayoutRes2;

/**
 * Rows of the ringtone sheet: the title and a check mark for the selected one. A tap hands the
 * row's position to the listener.
 */
public class RingtoneAdapter extends RecyclerView.Adapter<RingtoneAdapter.Holder> {

    public List<Ringtone> ringtones;
    /**
     * May be null; taps are then ignored.
     */
    public OnItemSelectedListener listener;

    public RingtoneAdapter(List<Ringtone> ringtones, OnItemSelectedListener listener) {
        this.ringtones = ringtones;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // adds the row itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.item_ringtone_alarm, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Ringtone ringtone = ringtones.get(position);
        holder.title.setText(ringtone.title);
        holder.check.setImageResource(ringtone.selected ? DrawableRes2.ic_select_s_blue : DrawableRes2.ic_select_n);
        // Set anew on each bind. The position is read at tap time rather than captured at bind
        // time, so a moved row reports where it is now, and -1 (NO_POSITION) can arrive while a
        // row is being removed.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemSelected(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return ringtones.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView check;

        public Holder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(IdRes2.tv_ring_title);
            check = itemView.findViewById(IdRes2.iv_ring_select);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
