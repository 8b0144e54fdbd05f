package app.api

/** Events tracked before the engine runs, and events sent as JSON text from other processes (items). */
open class EventBuffer {
    private val events = ArrayList<BaseEvent>()

    @JvmField
    val items: MutableList<String> = ArrayList()

    @Synchronized
    fun add(event: BaseEvent) {
        events.add(event)
    }

    /** Takes the keys out of the parameters of the waiting events. */
    @Synchronized
    fun removeKeys(keys: Array<String>) {
        for (event in events) {
            val params = event.params ?: continue
            for (key in keys) {
                params.remove(key)
            }
        }
    }

    /** Moves the waiting events into the engine's queue, each given its session. */
    @Synchronized
    fun drainTo(queue: MutableList<BaseEvent>, config: AppConfig2, packer: KeyHolder) {
        for (event in events) {
            queue.add(event)
            packer.append(config, event, queue)
        }
        events.clear()
    }
}

/** The buffer AppConfig2 keeps until its EventDispatcher is made. */
class PendingEvents : EventBuffer()
