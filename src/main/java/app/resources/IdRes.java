package app.resources;

/**
 * The view-id table of IdRes2 under the name SleepingActivity imports.
 */
public class IdRes extends IdRes2 {
}
