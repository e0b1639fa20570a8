package app.prompts;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The punishment prompts, read from prompts.json beside this class: primaryTexts are the truth
 * questions (真心话), secondaryTexts the dares (大冒险). Each instance gets its own lists, which
 * the caller may empty.
 */
public class PromptBank {
    public List<String> primaryTexts = new ArrayList<>();
    public List<String> secondaryTexts = new ArrayList<>();

    public PromptBank() {
        // Any failure is only logged. With no file or bad JSON both lists stay empty, and a
        // missing "dare" key leaves secondaryTexts empty after primaryTexts was filled.
        try (Reader reader = new InputStreamReader(PromptBank.class.getResourceAsStream("prompts.json"), StandardCharsets.UTF_8)) {
            Data data = new Gson().fromJson(reader, Data.class);
            primaryTexts.addAll(data.truth);
            secondaryTexts.addAll(data.dare);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Field names must match the JSON keys for Gson to fill them.
     */
    private static class Data {
        List<String> truth;
        List<String> dare;
    }
}
