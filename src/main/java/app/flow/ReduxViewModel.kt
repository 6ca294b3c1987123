/*
 * Keeps screen state in a MutableStateFlow and one-off effects in a Channel exposed as effectFlow.
 * Every state change goes through setState, which applies a reducer to the current value while
 * holding setStateMutex. Updates from collected flows and launched coroutines therefore run one at
 * a time without overwriting each other. postEffect builds an effect at once and sends it from
 * viewModelScope.
 */
package app.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

public abstract class ReduxViewModel<State, Effect : Any>(
    state: State
) : ViewModel() {

    /** For the view models that name the starting state initialState. */
    constructor(initialState: State, vararg unused: Unit) : this(initialState)

    // Serializes state updates.
    val setStateMutex = Mutex()
    val stateFlow = MutableStateFlow(state)

    /**
     * The default Channel has no buffer, so each send waits until an effectFlow collector takes
     * it, and each effect reaches only one collector.
     */
    val effectChannel = Channel<Effect>()
    public val effectFlow: Flow<Effect> = effectChannel.receiveAsFlow()

    val state: State get() = stateFlow.value

    public val stateSourceFlow: StateFlow<State> get() = stateFlow.asStateFlow()

    suspend fun <T> Flow<T>.collectAndReduce(
        reducer: Function2<State, T, State>
    ) {
        collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                setState {
                    reducer(it, value)
                }
            }
        })
    }

    suspend fun <T> collectAndSetState(flow: Flow<T>, reducer: (State, T) -> State) =
        flow.collectAndReduce(reducer)

    /** Sets the state to [reducer]'s result for each value, in arrival order. */
    suspend fun <T> Flow<T>.collectAndSetState(reducer: (T) -> State) = collectAndReduce { _, value -> reducer(value) }

    suspend fun setState(
        reducer: (State) -> State
    ) {
        setStateMutex.withLock {
            with(stateFlow) {
                // The read and the write both happen inside the lock, so two concurrent reducers
                // that each add 1 to a state of 0 give 2, not 1.
                value = reducer(value)
            }
        }
    }

    fun launchSetState(
        coroutineScope: CoroutineScope,
        reducer: (State) -> State
    ) {
        coroutineScope.launch {
            setState(reducer)
        }
    }

    fun postEffect(
        builder: () -> Effect
    ) {
        val effect = builder()
        viewModelScope.launch {
            effectChannel.send(effect)
        }
    }

}
