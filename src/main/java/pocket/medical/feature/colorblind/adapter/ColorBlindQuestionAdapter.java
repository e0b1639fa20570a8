/*
 * Drives a ViewPager2 through the colour blindness test one plate at a time. The adapter starts
 * with one question and grows by one page each time the open page is answered. selectAnswer
 * records the pick on the question and in answers, updates the activity's progress, picks the next
 * plate from the set TEST_ORDER names at that index, and moves the pager there. Once answers
 * reaches TEST_ORDER's length, it counts the totals, judges the type, saves the record and swaps
 * to the result screen. While the test runs, questions holds one more entry than answers, so
 * answers.size() is the index of the open page.
 */
package pocket.medical.feature.colorblind.adapter;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mpj.ut4h.xwh8.R;
import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.colorBlind.ColorBlindActivity;
import com.raldator.pocketmedical.colorBlind.ColorBlindResultActivity;
import com.raldator.pocketmedical.colorBlind.manager.TestManager;
import com.raldator.pocketmedical.colorBlind.manager.TestManager.ColorBlindnessTestType;
import com.raldator.pocketmedical.util.DataDB;

import pocket.medical.feature.colorblind.bean.ColorBlindAnswer;
import shared.app.module.colorblind.model.ColorBlindQuestion;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Pages of the colour blindness test: one plate per page with its answers. Each answer is
 * recorded, the header progress is updated and the next plate is added and shown; after the 12th
 * the result is judged, stored as the colour blindness record and the result screen opens.
 */
public class ColorBlindQuestionAdapter extends RecyclerView.Adapter<ColorBlindQuestionAdapter.QuestionHolder> {
    /**
     * Plate set of each page: eight screening plates, then the four check plates judgeResult reads
     * from the end (red, green, red, green).
     */
    public static final ColorBlindnessTestType[] TEST_ORDER = {
            ColorBlindnessTestType.ColorBlindnessTestType_RG, ColorBlindnessTestType.ColorBlindnessTestType_RG,
            ColorBlindnessTestType.ColorBlindnessTestType_RG, ColorBlindnessTestType.ColorBlindnessTestType_RG,
            ColorBlindnessTestType.ColorBlindnessTestType_RG, ColorBlindnessTestType.ColorBlindnessTestType_RG,
            ColorBlindnessTestType.ColorBlindnessTestType_RG, ColorBlindnessTestType.ColorBlindnessTestType_p,
            ColorBlindnessTestType.ColorBlindnessTestType_R, ColorBlindnessTestType.ColorBlindnessTestType_G,
            ColorBlindnessTestType.ColorBlindnessTestType_R, ColorBlindnessTestType.ColorBlindnessTestType_G};

    public ColorBlindActivity activity;
    public ViewPager2 pager;
    /**
     * Picks each plate; the list of plates already chosen is passed with every pick.
     */
    public TestManager testManager = new TestManager();
    public ArrayList<ColorBlindQuestion> questions = new ArrayList<>();
    /**
     * Its size is the index of the page that takes the next answer, and reaching TEST_ORDER.length
     * ends the test.
     */
    public ArrayList<ColorBlindAnswer> answers = new ArrayList<>();

    public ColorBlindQuestionAdapter(ColorBlindActivity activity, ViewPager2 pager) {
        this.activity = activity;
        this.pager = pager;
        // The first plate is picked here so the pager has one page to show; later plates are added
        // only as answers come in.
        questions.add(testManager.pickQuestion(TEST_ORDER[0], questions));
    }

    @NonNull
    @Override
    public QuestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuestionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_blind_question, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionHolder holder, int position) {
        ColorBlindQuestion question = questions.get(position);
        // The plate image is an asset path taken from the question; try-with-resources closes the
        // stream, and a failed open is only logged while the answers are still bound.
        try (InputStream in = activity.getAssets().open(question.getImage())) {
            holder.plate.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Holders are recycled, so the buttons of an earlier binding are cleared before this
        // question's are added.
        holder.options.removeAllViews();
        for (ColorBlindAnswer answer : question.getAnswers()) {
            TextView option = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_color_blind_option, holder.options, false);
            option.setText(answer.getText());
            option.setGravity(Gravity.CENTER);
            option.setOnClickListener(v -> {
                if (BaseActivity.isDoubleClick()) return;
                // The position is read from the holder at click time so it matches the page the
                // holder shows now; NO_POSITION (-1) never equals answers.size() and is ignored.
                selectAnswer(holder.getBindingAdapterPosition(), answer);
            });
            holder.options.addView(option);
        }
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    /**
     * Only the page of the current question takes an answer.
     */
    public void selectAnswer(int position, ColorBlindAnswer answer) {
        // Pages already answered are ignored: with three answers only page 3 accepts a pick, so
        // going back and tapping page 1 changes nothing.
        if (position != answers.size()) return;
        questions.get(position).setResult(answer);
        answers.add(answer);
        // The last answer ends the test before another plate is picked, so TEST_ORDER is never
        // indexed past its end.
        if (answers.size() == TEST_ORDER.length) {
            // The totals of these two calls are saved as the correct and wrong counts of the
            // record.
            int correct = TestManager.countAnswers(questions, 0);
            int wrong = TestManager.countAnswers(questions, 1);
            String result = TestManager.describeType(TestManager.judgeResult(questions));
            DataDB.save_color_blind_data(activity.realm, correct, wrong, result, false, false, false, false, false);
            activity.startActivity(new Intent(activity, ColorBlindResultActivity.class));
            // Finishing removes the test screen, so back does not return to a finished test.
            activity.finish();
            return;
        }
        activity.updateProgress(answers);
        // answers.size() now indexes the next plate set: after the first answer it is 1, so
        // TEST_ORDER[1] is used, and the plate becomes the new last page.
        questions.add(testManager.pickQuestion(TEST_ORDER[answers.size()], questions));
        // Only the added page is announced, so pages already bound keep their views.
        notifyItemInserted(questions.size() - 1);
        // Moves to the page just added; its index equals answers.size().
        pager.setCurrentItem(answers.size());
    }

    public static class QuestionHolder extends RecyclerView.ViewHolder {
        public ImageView plate;
        public LinearLayout options;

        public QuestionHolder(@NonNull View itemView) {
            super(itemView);
            plate = itemView.findViewById(R.id.iv_question_plate);
            options = itemView.findViewById(R.id.ll_question_options);
        }
    }
}
