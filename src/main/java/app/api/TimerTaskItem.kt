package app.api

/** A task that AppConfig2.startTask loads by name (its class is not in the app) and EventDispatcher runs on message 9. */
abstract class TimerTaskItem(dispatcher: EventDispatcher) : ScheduledTask(dispatcher)
