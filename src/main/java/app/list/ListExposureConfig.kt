package app.list

import app.exposure.BaseConfig

/** The exposure settings of a list's items (RecyclerView, ViewPager). */
class ListExposureConfig : BaseConfig
