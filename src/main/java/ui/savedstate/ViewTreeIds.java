/*
 * Holds one integer id named for the view tree saved state registry owner. The field is static and
 * not final.
 */
package ui.savedstate;

public final class ViewTreeIds {
    public static int view_tree_saved_state_registry_owner = 2131362499;
}
