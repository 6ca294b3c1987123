/*
 * Shared marker objects and tuning values used by the semaphore segments.
 */
package semaphore;

import tn.o0_2;

public final class SemaphoreConstants {
	/**
	 * Passed the property name with default 100; SEGMENT_SIZE is read the same way with default
	 * 16.
	 */
	public static final int MAX_SPIN_CYCLES = com.google.android.material.internal.a_2.o0("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
	/**
	 * Each marker is a distinct instance, so slots can be compared by identity.
	 */
	public static final o0_2 PERMIT = new o0_2("PERMIT");
	public static final o0_2 TAKEN = new o0_2("TAKEN");
	public static final o0_2 BROKEN = new o0_2("BROKEN");
	public static final o0_2 CANCELLED = new o0_2("CANCELLED");
	/**
	 * Also the length of every SemaphoreSegment's slot array.
	 */
	public static final int SEGMENT_SIZE = com.google.android.material.internal.a_2.o0("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
}
