package cc.dranovik.app.ui

/**
 * Outcome of a background task: the result, or the error that stopped it.
 */
class AsyncTaskResult<T> private constructor(val result: T?, val error: Throwable?) {

    constructor(result: T) : this(result, null)

    constructor(error: Throwable) : this(null, error)
}
