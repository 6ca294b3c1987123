/*
 * Unchecked exception carrying a fixed message about null request data.
 */
package app.image;

public final class NullRequestDataException extends RuntimeException {
    public NullRequestDataException() {
        super("The request's data is null.");
    }
}
