/*
 * Singleton marker value with a fixed string form.
 */
package app.image;

public final class NullRequestData {
    public static final NullRequestData INSTANCE = new NullRequestData();

    public final String toString() {
        return "coil.request.NullRequestData";
    }
}
