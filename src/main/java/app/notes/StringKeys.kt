/*
 * Shared key names, each decoded once when the object is first used.
 */
package app.notes

import text.StringDecoder

object StringKeys {
    val KEY_TYPE = StringDecoder.decode("", "")
    val KEY_CONTENT = StringDecoder.decode("", "")
    val KEY_NOTE = StringDecoder.decode("", "")
    val KEY_NAME = StringDecoder.decode("", "")
}
