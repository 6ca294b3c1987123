/*
 * Checked exception whose message is a fixed prefix plus the given detail; String.concat throws
 * NullPointerException if that detail is null.
 */
package app.auth4;

public final class EmailVerificationException extends Exception {
    public EmailVerificationException(String str) {
        super("Cannot complete email verification with Cognito, ".concat(str));
    }
}
