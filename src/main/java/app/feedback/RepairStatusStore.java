/*
 * Turns a repair booking's fields into a FeedbackState for the feedback storage base class, and
 * passes the string "repair:" to the base constructor.
 */
package app.feedback;

import android.content.Context;

import co.velratix.rider.fragment.CoreRepairBookingFields;

import app.api.RepairBookingStatus;

public final class RepairStatusStore extends FeedbackStorageBase {
	public RepairStatusStore(Context context) {
		super(context, "repair:");
	}

	@Override
	public final FeedbackStorageBase.FeedbackState toState(Object obj) {
		FeedbackState state;
		CoreRepairBookingFields repairBookingFields = (CoreRepairBookingFields) obj;
		// A null booking gives Idle, which carries no id.
		if (repairBookingFields == null) {
			state = FeedbackState.Idle.INSTANCE;
		} else {
			RepairBookingStatus status = repairBookingFields.getStatus();
			// UPCOMING and IN_PROGRESS both give Underway, FAILED and CANCELED both give Invalid,
			// and UNKNOWN__ falls back to Idle. For example, a FINISHED booking with id X gives
			// Finished(X).
			switch (status) {
				case UPCOMING:
				case IN_PROGRESS:
					state = new FeedbackState.Underway(repairBookingFields.getId());
					break;
				case FINISHED:
					state = new FeedbackState.Finished(repairBookingFields.getId());
					break;
				case FAILED:
				case CANCELED:
					state = new FeedbackState.Invalid(repairBookingFields.getId());
					break;
				case UNKNOWN__:
					state = FeedbackState.Idle.INSTANCE;
					break;
				default:
					// Reached for any status not listed above; a null status fails earlier, at the
					// switch, with NullPointerException.
					throw new kotlin.NoWhenBranchMatchedException();
			}

		}
		return state;
	}
}
