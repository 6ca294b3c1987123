/*
 * Checked exception wrapping an Amplify AuthException, kept as its cause.
 */
package app.auth4;

import com.amplifyframework.auth.AuthException;

public final class AmplifyAuthException extends Exception {
    public AmplifyAuthException(AuthException authException) {
        // Null parts print as the text null through string concatenation.
        super("Message [" + authException.getMessage() + ", RecoverySuggestion [" + authException.getRecoverySuggestion() + "]", authException);
    }
}
