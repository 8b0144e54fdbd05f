package app.metrics

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs the metric work in order on one thread. */
class TaskExecutor(private val executor: ExecutorService = Executors.newSingleThreadExecutor()) {
    fun submit(task: () -> Unit) {
        executor.execute(task)
    }
}
