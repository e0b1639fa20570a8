package app.prompts;

/**
 * One punishment prompt shown on a pager page.
 */
public class PromptItem {
    public final int type;
    public final String text;

    /**
     * Both fields are fixed once built; PromptAdapter shows only the text.
     */
    public PromptItem(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
