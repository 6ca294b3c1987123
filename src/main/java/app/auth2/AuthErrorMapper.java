/*
 * Turns an Auth0 AuthenticationException into an OperationResult.Failure based on its HTTP status.
 * A 4xx status gives IncorrectCode, 500 or above gives ServerError, and anything below 400 gives
 * NetworkError.
 */
package app.auth2;

import app.auth5.OperationResult;
import com.auth0.android.authentication.AuthenticationException;

public final class AuthErrorMapper {
    public static final OperationResult.Failure toAuthError(AuthenticationException $this$toAuthError) {
        boolean isClientError = $this$toAuthError.getStatusCode() >= 400 && $this$toAuthError.getStatusCode() < 500;
        if (isClientError) {
            return new OperationResult.Failure(OperationResult.ErrorKind.IncorrectCode);
        }
        if ($this$toAuthError.getStatusCode() >= 500) {
            return new OperationResult.Failure(OperationResult.ErrorKind.ServerError);
        }
        // Reached for status codes below 400, such as 0 or 399, so these are reported as a network
        // problem.
        return new OperationResult.Failure(OperationResult.ErrorKind.NetworkError);
    }
}
