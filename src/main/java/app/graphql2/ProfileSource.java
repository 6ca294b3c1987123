package app.graphql2;

import coroutine.ResumeCallback;
import profile.ProfileResult;

/**
 * The ProfileResult comes through the continuation. The return is typed only as Object.
 */
public interface ProfileSource {
    Object fetch(ResumeCallback<? super ProfileResult> continuation);
}
