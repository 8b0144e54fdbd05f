package app.config

/** How a carrier config loader runs: how long a fetched record stays fresh (ms) and whether it runs at all. */
data class ProbeConfig(val timeout: Long, val isEnable: Boolean)
