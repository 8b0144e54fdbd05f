/*
 * Wraps the text of a cast result: the URL played, "stop", or a failure message that may be null.
 */
package control

data class PlayResponse(val message: String?)
