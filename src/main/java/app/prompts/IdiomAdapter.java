package app.prompts;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raldator.who_is_undercover.game.GameActivity;
import com.raldator.who_is_undercover.game.GameSuccessActivity;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.prompts.model.SuccessPlayer;

/**
 * The cards of one round, two to a row. It gives each player a seat number and the word of their
 * side (a random pair from word_pairs.json unless custom words are used; the ghost gets none).
 * A card at status 0 opens the player's word, at status 2 a tap opens the forgot-my-word tip and
 * a 2 s press on the avatar puts the player out (status 3); when a side has won, the result screen
 * opens.
 */
public class IdiomAdapter extends RecyclerView.Adapter<IdiomAdapter.Holder> {
    /**
     * The hold time handed to ParticleTouchListener: 2000 ms.
     */
    public static final long OUT_PRESS_MILLIS = 2000L;

    public final GameActivity activity;
    public final List<SuccessPlayer> data;
    public String normalIdiom;
    public String coverIdiom;
    /**
     * A main-looper handler, so anything posted to it runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public IdiomAdapter(GameActivity activity, List<SuccessPlayer> data, boolean isUseCustomIdiom) {
        this.activity = activity;
        this.data = data;
        if (isUseCustomIdiom) {
            normalIdiom = activity.customNormalIdiom;
            coverIdiom = activity.customCoverIdiom;
        } else {
            List<WordPair> pairs = loadWordPairs();
            // nextInt throws when the list is empty, so word_pairs.json must hold at least one
            // pair.
            WordPair pair = pairs.get(activity.random.nextInt(pairs.size()));
            normalIdiom = pair.normal;
            coverIdiom = pair.cover;
        }
        // Seats follow list order: the first player is 1, and with six players the last is 6.
        for (int i = 0; i < data.size(); i++) {
            SuccessPlayer player = data.get(i);
            player.number = i + 1;
            // Identity 2 gets the cover word and 1 the normal word; any other identity, the
            // ghost's 0 included, gets an empty word.
            player.idiom = player.identity == 2 ? coverIdiom : player.identity == 1 ? normalIdiom : "";
        }
    }

    public static List<WordPair> loadWordPairs() {
        // Read from the classpath beside this class; a missing file gives a null stream, which
        // fails here and ends in the exception below.
        try (Reader reader = new InputStreamReader(IdiomAdapter.class.getResourceAsStream("word_pairs.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<List<WordPair>>() {
            }.getType());
        } catch (Exception e) {
            // Any failure, bad JSON included, escapes the constructor as this unchecked exception.
            throw new IllegalStateException("word_pairs.json cannot be read", e);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.item_player_card_undercover, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SuccessPlayer player = data.get(position);
        // Seat 3, for example, shows as 3号.
        holder.number.setText(player.number + "号");
        boolean seen = player.status != 0;
        if (seen) {
            holder.head.setImageResource(player.avatarResId);
            holder.smash.setImageResource(player.avatarResId);
        } else {
            // Cleared so a recycled row never shows another player's avatar before the card is
            // seen.
            holder.head.setImageDrawable(null);
        }
        holder.cardBack.setVisibility(seen ? View.GONE : View.VISIBLE);
        holder.out.setVisibility(player.status == 3 ? View.VISIBLE : View.GONE);
        // Listeners are reset first because rows are recycled; only status 0 and 2 get new ones,
        // so any other status reacts to nothing.
        holder.itemView.setOnClickListener(null);
        holder.head.setOnTouchListener(null);
        if (player.status == 0) {
            holder.itemView.setOnClickListener(new IdiomCardClickListener(this, position, holder));
        } else if (player.status == 2) {
            holder.itemView.setOnClickListener(new ForgetIdiomClickListener(this, position));
            // The smash image already holds the avatar, set above whenever the status is not 0.
            holder.head.setOnTouchListener(new ParticleTouchListener(holder.head, handler, 2, activity.particleSmasher,
                    holder.smash, OUT_PRESS_MILLIS, v -> {
                        // putOut ignores the call unless the player is still at status 2, so a
                        // repeated trigger does nothing.
                        putOut(player);
                        return true;
                    }));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Puts a player out; when that decides the round, the result screen opens with all players,
     * the winner and both words.
     */
    public void putOut(SuccessPlayer player) {
        // isEnded stops a second put-out from opening the result screen twice.
        if (activity.isEnded || player.status != 2) {
            return;
        }
        player.status = 3;
        // Redraws every row, so this card shows the out mark and drops its listeners.
        notifyDataSetChanged();
        int successId = winner(data);
        if (successId < 0) {
            return;
        }
        // Set before the start, so taps that arrive before finish are ignored.
        activity.isEnded = true;
        Intent intent = new Intent(activity, GameSuccessActivity.class);
        // The extra needs an ArrayList of Parcelables, hence the copy; SuccessPlayer must be
        // Parcelable.
        intent.putParcelableArrayListExtra("list", new ArrayList<>(data));
        intent.putExtra("successId", successId);
        intent.putExtra("normalIdiom", normalIdiom);
        intent.putExtra("coverIdiom", coverIdiom);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * The side that has won among the players still in (status not 3), or -1 while the round goes
     * on: civilians (1) once every undercover and the ghost are out; the undercover (2) once no
     * more civilians than undercover are left; the ghost (0) once the undercover are out and no
     * more civilians than ghosts are left.
     */
    public static int winner(List<SuccessPlayer> players) {
        // The checks run in this order. For example, 4 civilians, 1 undercover and 1 ghost give
        // -1. With the undercover out, 4 civilians against 1 ghost still give -1. With the ghost
        // out as well, the result is 1.
        int civilians = 0;
        int covers = 0;
        int ghosts = 0;
        for (SuccessPlayer player : players) {
            // Players who are out count for no side.
            if (player.status == 3) {
                continue;
            }
            if (player.identity == 2) {
                covers++;
            } else if (player.identity == 0) {
                ghosts++;
            } else {
                civilians++;
            }
        }
        if (covers == 0 && ghosts == 0) {
            return 1;
        }
        if (covers > 0 && civilians <= covers) {
            return 2;
        }
        // For example, with the undercover out, 1 civilian and 1 ghost left give 0.
        if (covers == 0 && civilians <= ghosts) {
            return 0;
        }
        return -1;
    }

    /**
     * Gson maps by field name, so these must match the keys in word_pairs.json.
     */
    public static class WordPair {
        public String normal;
        public String cover;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView head;
        public final ImageView smash;
        public final TextView cardBack;
        public final TextView out;
        public final TextView number;

        public Holder(@NonNull View itemView) {
            super(itemView);
            head = itemView.findViewById(IdRes2.iv_player_head);
            smash = itemView.findViewById(IdRes2.iv_player_smash);
            cardBack = itemView.findViewById(IdRes2.tv_player_card_back);
            out = itemView.findViewById(IdRes2.tv_player_out);
            number = itemView.findViewById(IdRes2.tv_player_number);
        }
    }
}
