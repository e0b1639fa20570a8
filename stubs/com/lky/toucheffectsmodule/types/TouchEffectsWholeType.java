package com.lky.toucheffectsmodule.types;

/** Stand-in for the TouchEffects library's whole-app touch effect type (not served). */
public enum TouchEffectsWholeType {
    NONE
}
