/*
 * Callback whose invoke casts its listener to n6.b_2 and calls N, plus two prefix-joining string
 * helpers.
 */
package app.apollo.usecase;

public final class ConsumerCallback implements g6.m_2.a_2 {

    public ConsumerCallback(n6.b_2.a_2 event, boolean flag) {}

    /**
     * Joins the prefix and the decimal value, e.g. ("id", 7) gives "id7".
     */
    public static String concatLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Uses StringBuilder.append(Object), so a null value adds the text null, e.g. ("x", null)
     * gives "xnull".
     */
    public static String concatValue(String prefix, hf.a_2 value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    @Override
    public void invoke(Object listener) {
        ((n6.b_2) listener).N();
    }
}
