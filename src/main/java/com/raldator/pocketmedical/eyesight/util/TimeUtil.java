/*
 * Declares no fields or methods, so it adds no behaviour.
 */
package com.raldator.pocketmedical.eyesight.util;

public class TimeUtil {
}
