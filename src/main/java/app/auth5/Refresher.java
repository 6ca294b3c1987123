package app.auth5;

import completion.Done;
import coroutine.ResumeCallback;

/**
 * Completion arrives through the continuation as Done. The Object return carries no typed result.
 */
public interface Refresher {
    java.lang.Object refresh(ResumeCallback<? super Done> continuation);
}
