/*
 * Holds a single public int constant, viewId, with a fixed value.
 */
package resids;

public final class ViewIds {
    public static final int viewId = 2131297251;
}
