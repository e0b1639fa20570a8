package app.resources;

/**
 * The mipmap table of DrawableRes2 under the name SleepingActivity imports.
 */
public class DrawableRes extends DrawableRes2 {
}
