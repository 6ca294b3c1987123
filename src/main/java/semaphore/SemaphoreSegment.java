/*
 * Fixed-size block of atomic slots in a chain of segments, each built from an id, a previous
 * segment and a count.
 */
package semaphore;

import at.y_2;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends y_2<SemaphoreSegment> {
	/**
	 * Its length is SEGMENT_SIZE, the same value f() reports.
	 */
	public final AtomicReferenceArray slots;

	public SemaphoreSegment(long id, SemaphoreSegment prev, int count) {
		super(id, prev, count);
		this.slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
	}

	@Override // at.y_2
	public final int f() {
		return SemaphoreConstants.SEGMENT_SIZE;
	}

	@Override // at.y_2
	public final void g(int i, vr.f_2 context) {
		// Cancelling slot i overwrites whatever it held with CANCELLED before h() runs.
		this.slots.set(i, semaphore.SemaphoreConstants.CANCELLED);
		h();
	}

	@Override
	public final String toString() {
		return "SemaphoreSegment[id=" + this.c + ", hashCode=" + hashCode() + ']';
	}
}
