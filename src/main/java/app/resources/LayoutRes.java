package app.resources;

/**
 * The layout table of LayoutRes2 under the name SleepingActivity imports.
 */
public class LayoutRes extends LayoutRes2 {
}
