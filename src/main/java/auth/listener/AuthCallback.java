/*
 * Callback for an authentication attempt: success delivers Credentials, failure delivers an
 * AuthZeroError.
 */
package auth.listener;

import com.auth0.android.result.Credentials;

import app.task.BaseError;

import errors.AuthZeroError;

public interface AuthCallback<T, R extends BaseError> {
    void onSuccess(Credentials credentials);
    void onFailure(AuthZeroError error);
}
