/*
 * Keeps the host's identity listeners in a copy-on-write list and passes each id event to every
 * one of them in the order they were added. A listener added or removed while a broadcast runs
 * does not change that loop. The change only affects later broadcasts.
 */
package app.api

import java.util.concurrent.CopyOnWriteArrayList
import settings.IdentityListener

/** The host's identity listeners, told by HeaderManager when the device's ids change. */
class ListenerManager {
    @JvmField
    val listeners = CopyOnWriteArrayList<IdentityListener>()

    fun add(listener: IdentityListener?) {
        // A null listener is ignored, and a listener already in the list is not added a second
        // time, so it gets each event only once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun remove(listener: IdentityListener?) {
        listeners.remove(listener)
    }

    fun onIdsChanged(did: String?, iid: String?, ssid: String?) {
        for (listener in listeners) {
            listener.onIdsReady(did, iid, ssid)
        }
    }

    fun onIdsRemoved(vids: String?, extVids: String?) {
        for (listener in listeners) {
            listener.onVidsUpdated(vids, extVids)
        }
    }

    fun onHeaderUpdated(
        changed: Boolean, oldDid: String?, newDid: String?, oldIid: String?,
        newIid: String?, oldSsid: String?, newSsid: String?
    ) {
        for (listener in listeners) {
            listener.onDidChanged(changed, oldDid, newDid, oldIid, newIid, oldSsid, newSsid)
        }
    }
}
