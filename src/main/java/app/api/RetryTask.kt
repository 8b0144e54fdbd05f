package app.api

/**
 * The upload that requestFlush asks for (a new user, a new session): the stored events go at once,
 * then the task stops until the next request.
 */
class RetryTask(dispatcher: EventDispatcher) : ScheduledTask(dispatcher) {
    override fun run(): Boolean {
        val uploader = dispatcher.batchUploader
        if (uploader != null && !uploader.run()) {
            return false
        }
        dispatcher.flushPending = false
        cancelled = true
        return true
    }

    override fun interval(): Long = 0L
}
