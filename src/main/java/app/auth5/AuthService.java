/*
 * Declares a login call that takes one string and emits Boolean results as a Flow.
 */
package app.auth5;

import kotlinx.coroutines.flow.Flow;

public interface AuthService {
    Flow<Boolean> login(String str);
}
