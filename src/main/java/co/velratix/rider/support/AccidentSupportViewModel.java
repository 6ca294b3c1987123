/*
 * Holds the accident-support screen's state, a single DanceArea that starts as null. Construction
 * stores the account data use case. It then launches ObserveAccidentStateSuspend in the view-model
 * scope and passes this view model in.
 */
package co.velratix.rider.support;

import app.api.DanceArea;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import app.apollo.usecase.AccountDataUseCase;

import app.flow.ReduxViewModel;

public final class AccidentSupportViewModel extends ReduxViewModel<AccidentSupportViewModel.AccidentSupportViewState, Unit> {
    public final AccountDataUseCase supportRepository;

    public AccidentSupportViewModel(AccountDataUseCase accountDataUseCase) {
        // The screen starts with no DanceArea.
        super(new AccidentSupportViewState(null));
        this.supportRepository = accountDataUseCase;
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ObserveAccidentStateSuspendKt.ObserveAccidentStateSuspend(this, continuation));
    }

    public static final class AccidentSupportViewState {
        public final DanceArea danceArea;

        public AccidentSupportViewState(DanceArea danceArea) {
            this.danceArea = danceArea;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AccidentSupportViewState)) {
                return false;
            }
            // danceArea is compared by reference, so two states are equal only when they hold the
            // same DanceArea object or both hold null.
            return this.danceArea == ((AccidentSupportViewState) obj).danceArea;
        }

        public final int hashCode() {
            DanceArea danceArea = this.danceArea;
            // A null area hashes to 0, which keeps two null-area states equal in both equals and
            // hashCode.
            return danceArea == null ? 0 : danceArea.hashCode();
        }

        public final String toString() {
            return "AccidentSupportViewState(danceArea=" + this.danceArea + ")";
        }
    }
}
