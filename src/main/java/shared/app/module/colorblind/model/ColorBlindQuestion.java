package shared.app.module.colorblind.model;

import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.raldator.pocketmedical.colorBlind.manager.TestManager;

import pocket.medical.feature.colorblind.bean.ColorBlindAnswer;

import java.util.ArrayList;

/**
 * One colour plate of the test, read from a plist dictionary: its id, the plate image (an asset
 * path) and the answers offered; the result is the answer the user picked.
 */
public class ColorBlindQuestion {
    public String id;
    public String image;
    public ArrayList<ColorBlindAnswer> answers = new ArrayList<>();
    /**
     * Null until the user picks an answer on this plate's page.
     */
    public ColorBlindAnswer result;

    /**
     * Keys: "id", "image" and "answers", an array of dictionaries with "text" and "type" (the
     * suffix of a ColorBlindnessType, e.g. "n", "R", "rg").
     */
    public void parse(NSDictionary dict) {
        // objectForKey returns null for a missing key, so toString throws here.
        id = dict.objectForKey("id").toString();
        image = dict.objectForKey("image").toString();
        // Answers are appended, not replaced: parsing twice into one object doubles the list.
        NSArray list = (NSArray) dict.objectForKey("answers");
        for (int i = 0; i < list.count(); i++) {
            NSDictionary answer = (NSDictionary) list.objectAtIndex(i);
            answers.add(new ColorBlindAnswer(answer.objectForKey("text").toString(),
                    TestManager.ColorBlindnessType.valueOf("ColorBlindnessType_" + answer.objectForKey("type"))));
        }
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public ArrayList<ColorBlindAnswer> getAnswers() {
        return answers;
    }

    public ColorBlindAnswer getResult() {
        return result;
    }

    public void setResult(ColorBlindAnswer result) {
        this.result = result;
    }
}
