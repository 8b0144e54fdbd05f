/*
 * Holds one carrier config record's texts, status and timestamp, all of which update overwrites
 * together.
 */
package app.config

/** A fetched carrier config record, cached per carrier status. */
class TaskRecord(var key: String) {
    var title: String? = null
    var subtitle: String? = null
    var description: String? = null
    var status: Int = 0
    var timestamp: Long = 0L

    /**
     * Parameters land by position, not by name: ms goes to title, contents to key (empty when
     * null), channelNumber to subtitle and title to description.
     */
    fun update(ms: String?, contents: String?, channelNumber: String?, title: String?, status: Int, timestamp: Long) {
        this.title = ms
        this.key = contents ?: ""
        this.subtitle = channelNumber
        this.description = title
        this.status = status
        this.timestamp = timestamp
    }
}
