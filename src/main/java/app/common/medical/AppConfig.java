package app.common.medical;

/**
 * App-wide constants: the version of the maker's SDK this build relies on, shown on the About page
 * through BFYMethod.getRelyVersion.
 */
public class AppConfig {
    /**
     * Not final, so any code may reassign it; readers see the current value.
     */
    public static String relyVersionParam = "1.0";
}
