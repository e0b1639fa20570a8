package lib.touch.effect;

import com.lky.toucheffectsmodule.types.TouchEffectsWholeType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the TouchEffects library's set-up (not served): keeps the chosen whole-app effect
 * and view types. The app chooses NONE, so no view gets an effect.
 */
public final class TouchEffectConfig {

    private static final TouchEffectConfig INSTANCE = new TouchEffectConfig();
    private TouchEffectsWholeType wholeType = TouchEffectsWholeType.NONE;
    private final List<String> viewTypes = new ArrayList<>();

    public static TouchEffectConfig init(TouchEffectsWholeType type) {
        INSTANCE.wholeType = type;
        return INSTANCE;
    }

    public TouchEffectConfig addViewType(String viewType) {
        viewTypes.add(viewType);
        return this;
    }

    public TouchEffectConfig setWholeType(TouchEffectsWholeType type) {
        wholeType = type;
        return this;
    }
}
