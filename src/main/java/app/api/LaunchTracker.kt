package app.api

/** Tracks the app's launch for the engine (EventDispatcher.launchTracker). */
interface LaunchTracker
