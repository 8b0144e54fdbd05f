/*
 * Holds an optional event name, JSON properties and a replaceable config of one BaseConfig
 * subtype.
 */
package app.exposure

import org.json.JSONObject

data class EventData<Config : BaseConfig>(
    val eventName: String? = null,
    val properties: JSONObject? = null,
    var config: Config? = null
)
