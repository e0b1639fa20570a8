/*
 * Shows each PromptItem's text on one inflated page. The adapter keeps the caller's list itself
 * rather than a copy, so the item count and text follow later changes to that list once the
 * adapter is notified.
 */
package app.prompts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One full-width page per punishment prompt, for the horizontal pagers of PunishActivity.
 */
public class PromptAdapter extends RecyclerView.Adapter<PromptAdapter.Holder> {
    public final List<PromptItem> data;

    public PromptAdapter(List<PromptItem> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the page its layout params while leaving
        // RecyclerView to add the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.item_prompt_undercover, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.content.setText(data.get(position).getText());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView content;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every rebind.
            content = itemView.findViewById(IdRes2.tv_prompt_content);
        }
    }
}
