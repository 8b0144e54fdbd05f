package control

/** Told on the main thread how a cast command ended. */
interface PlayListener {
    fun onSuccess(response: PlayResponse)

    fun onFailure(response: PlayResponse)
}
