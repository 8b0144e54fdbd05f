package app.api

import app.exposure.ViewExposureManager
import com.bytedance.applog.exposure.ExposureCheckType

/** The exposure manager's check kind, as the host sets it. */
class ExposureHelper(@JvmField val manager: ViewExposureManager) {
    @JvmField
    var checkType: ExposureCheckType = ExposureCheckType.DEFAULT

    fun setCheckType(type: ExposureCheckType?) {
        checkType = type ?: ExposureCheckType.DEFAULT
    }
}
