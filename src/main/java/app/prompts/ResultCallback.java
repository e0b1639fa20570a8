/*
 * Receives a selection as two strings, its id and its category.
 */
package app.prompts;

public interface ResultCallback {
    void onResult(String selectId, String selectCat);
}
