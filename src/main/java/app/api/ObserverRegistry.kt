/*
 * Holds the host's data observers in a copy-on-write list. Null is ignored, and addIfAbsent keeps
 * each observer only once.
 */
package app.api

import java.util.concurrent.CopyOnWriteArrayList
import settings.DataObserver

/** The host's data observers. */
class ObserverRegistry {
    @JvmField
    val observers = CopyOnWriteArrayList<DataObserver>()

    fun add(observer: DataObserver?) {
        if (observer != null) {
            observers.addIfAbsent(observer)
        }
    }

    fun remove(observer: DataObserver?) {
        observers.remove(observer)
    }
}
