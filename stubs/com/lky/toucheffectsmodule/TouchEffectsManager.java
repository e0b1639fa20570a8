package com.lky.toucheffectsmodule;

import com.lky.toucheffectsmodule.types.TouchEffectsWholeType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the TouchEffects library's TouchEffectsManager (not served): keeps the chosen
 * whole-app effect and view types. The app chooses NONE, so no view gets an effect.
 */
public final class TouchEffectsManager {

    private static final TouchEffectsManager INSTANCE = new TouchEffectsManager();
    private TouchEffectsWholeType wholeType = TouchEffectsWholeType.NONE;
    private final List<String> viewTypes = new ArrayList<>();

    public static TouchEffectsManager build(TouchEffectsWholeType type) {
        INSTANCE.wholeType = type;
        return INSTANCE;
    }

    public TouchEffectsManager addViewType(String viewType) {
        viewTypes.add(viewType);
        return this;
    }

    public TouchEffectsManager setListWholeType(TouchEffectsWholeType type) {
        wholeType = type;
        return this;
    }
}
