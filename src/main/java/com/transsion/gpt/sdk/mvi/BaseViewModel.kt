package com.transsion.gpt.sdk.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import unnamed.Result

/** Turns a screen state into the next one; [owner] is the view model that runs it. */
interface Reducer<S> {
    suspend fun reduce(owner: Any, state: S): S
}

/**
 * View model of intent -> state: screens dispatch intents, which are handled one after another in
 * [handleIntent]; it changes [uiState] through reducers and sends one-off effects (toasts) to
 * [effects].
 */
abstract class BaseViewModel<I : Any, S : Any> : ViewModel() {
    private val intents = MutableSharedFlow<I>(extraBufferCapacity = 64)
    private val _uiState: MutableStateFlow<S> by lazy { MutableStateFlow(createInitialState()) }
    val uiState: StateFlow<S> get() = _uiState
    private val _effects = Channel<Any>(Channel.BUFFERED)
    val effects: Flow<Any> = _effects.receiveAsFlow()

    init {
        viewModelScope.launch { intents.collect { handleIntent(it) } }
    }

    abstract fun createInitialState(): S

    abstract suspend fun handleIntent(intent: I)

    fun dispatch(intent: I) {
        intents.tryEmit(intent)
    }

    suspend fun reduce(reducer: Reducer<S>) {
        _uiState.value = reducer.reduce(this, _uiState.value)
    }

    suspend fun sendEffect(effect: Any) {
        _effects.send(effect)
    }

    /** Runs [block] off the main thread; an I/O error is a NetworkFailure, any other error a Failure. */
    suspend fun <T> launchCoroutine(block: suspend () -> T): Result<T> = try {
        Result.Success(withContext(Dispatchers.IO) { block() })
    } catch (e: CancellationException) {
        throw e
    } catch (e: IOException) {
        Result.NetworkFailure(e)
    } catch (e: Exception) {
        Result.Failure(e)
    }
}
