package app.riddle

/** Where an IP address is, as the lookup service answers. */
class IPInfo(private val country: String, private val region: String, private val city: String, private val isp: String) {
    fun country() = country

    fun region() = region

    fun city() = city

    fun isp() = isp
}
