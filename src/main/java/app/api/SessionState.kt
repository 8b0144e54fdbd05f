package app.api

/** What the engine's own measurements go to (Api.getSessionState). */
interface SessionState {
    fun report(event: BaseEvent)
}
