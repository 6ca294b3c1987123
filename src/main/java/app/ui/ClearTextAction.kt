package app.ui

import runtime.MutableValueState

class ClearTextAction(val pendingValue: MutableValueState<String?>) : Function0<Unit> {
    override fun invoke(): Unit {
        // Sets the pending value back to null, discarding any text not yet confirmed.
        pendingValue.setValue(null)
        return Unit
    }
}
