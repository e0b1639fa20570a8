/*
 * Groups fixed int constants under drawable-style names; icon_ruler_bg is set in the static block,
 * the rest inline.
 */
package app.res.drawable;

public final class DrawableIds {
    public final static int ic_back_ruler = 2131624109;
    public final static int ic_bfy_back = 2131624122;
    public final static int icon_net_error = 2131624347;
    public final static int icon_ruler_bg;
    public final static int icon_ruler_t = 2131624398;

    static {
        icon_ruler_bg = 2131624397;
    }
}
