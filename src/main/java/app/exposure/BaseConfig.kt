package app.exposure

/** What an exposure's settings have in common (a view's or a list's). */
interface BaseConfig
