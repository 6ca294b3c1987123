package app.auth5;

import coroutine.ResumeCallback;

/**
 * The Boolean answer arrives through the continuation, not the return value.
 */
public interface SessionChecker {
    java.lang.Object check(ResumeCallback<? super Boolean> continuation);
}
