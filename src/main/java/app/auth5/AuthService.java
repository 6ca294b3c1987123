package app.auth5;

import streams.SourceFlow;

/**
 * login returns a stream rather than a single result.
 */
public interface AuthService {
    SourceFlow login(String str);
}
