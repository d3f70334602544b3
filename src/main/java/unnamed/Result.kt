package unnamed

import java.io.IOException

/** What a guarded call gave: its value, a failed call, or no network. */
sealed class Result<out T> {
    class Success<T>(val data: T) : Result<T>()
    class Failure(val error: Throwable) : Result<Nothing>()
    class NetworkFailure(val error: IOException) : Result<Nothing>()
}
