package app.metrics

import org.json.JSONObject

/** Takes one value of a metric with its dimensions. */
interface MetricsSink {
    fun record(value: Any?, params: JSONObject?)
}
