package pocket.medical.feature.colorblind.bean;

import com.raldator.pocketmedical.colorBlind.manager.TestManager;

/**
 * One answer offered under a colour plate: the text the user picks and the colour vision it
 * stands for (ColorBlindnessType_n for the answer of normal vision).
 */
public class ColorBlindAnswer {
    public String text;
    /**
     * Found by name from the plist suffix in ColorBlindQuestion.parse, so renaming a constant
     * breaks parsing of stored plates.
     */
    public TestManager.ColorBlindnessType type;

    public ColorBlindAnswer(String text, TestManager.ColorBlindnessType type) {
        this.text = text;
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public TestManager.ColorBlindnessType getType() {
        return type;
    }
}
