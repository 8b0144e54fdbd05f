/*
 * Carries optional exposure settings and a per-view callback, and implements BaseConfig so it can
 * fill the config slot of EventData.
 */
package app.exposure

import com.bytedance.applog.exposure.ViewExposureParam

data class ExposureConfig(
    val areaRatio: Float? = null,
    val visualDiagnosis: Boolean? = false,
    val stayTriggerTime: Long = 0L,
    val exposureCallback: (ViewExposureParam) -> Boolean = DefaultCallback,
) : BaseConfig {
    /**
     * Returns true for every ViewExposureParam, and is one shared instance, so two configs built
     * with the default callback still compare equal.
     */
    internal object DefaultCallback : (ViewExposureParam) -> Boolean {
        override fun invoke(param: ViewExposureParam): Boolean = true
    }
}
