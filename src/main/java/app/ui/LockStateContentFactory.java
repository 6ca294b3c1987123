/*
 * Declares methods that each build a LockStageScreenKt from a Composer. Two of them also take a
 * LockState, so one call can serve any state. Each of the others is tied to one fixed stage, such
 * as locking, pairing or searching.
 */
package app.ui;

import runtime.Composer;
import runtime.LockStageScreenKt;

public interface LockStateContentFactory {

    LockStageScreenKt connectingContent(Composer composer);

    LockStageScreenKt failedContent(Composer composer);

    LockStageScreenKt lockStateContent(LockState state, Composer composer);

    LockStageScreenKt lockStateContentWithDetails(LockState state, Composer composer);

    LockStageScreenKt lockedContent(Composer composer);

    LockStageScreenKt lockingContent(Composer composer);

    LockStageScreenKt pairingContent(Composer composer);

    LockStageScreenKt permissionContent(Composer composer);

    LockStageScreenKt retryingContent(Composer composer);

    LockStageScreenKt searchingContent(Composer composer);

    LockStageScreenKt unlockedContent(Composer composer);

    LockStageScreenKt unlockingContent(Composer composer);
}
