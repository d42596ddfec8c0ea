package coroutines

import errorhandling.coroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

/** What loads add to their dispatcher: a handler that logs failures left uncaught. */
fun extraCoroutineContext(): CoroutineContext = coroutineExceptionHandler()
