/*
 * Holds a view id integer in a mutable, non-final static field named map.
 */
package app.pages;

public final class ViewIds {
    public static int map = 2131362236;
}
