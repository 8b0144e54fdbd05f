/*
 * Holds key strings as static fields, each set by one StringDecoder.decode call when the JVM first
 * touches AppKeys.
 */
package app.keys

import strings.StringDecoder

/**
 * Key strings, decoded when the object is initialized.
 */
object AppKeys {
    @JvmField val keyB = StringDecoder.decode("", "")
    @JvmField val keyC = StringDecoder.decode("", "")
    @JvmField val keyD = StringDecoder.decode("", "")
    @JvmField val keyE = StringDecoder.decode("", "")
    @JvmField val keyF = StringDecoder.decode("", "")
    @JvmField val keyG = StringDecoder.decode("", "")
    @JvmField val keyH = StringDecoder.decode("", "")
    @JvmField val keyI = StringDecoder.decode("", "")
    @JvmField val keyJ = StringDecoder.decode("", "")
    @JvmField val keyK = StringDecoder.decode("", "")
    @JvmField val keyL = StringDecoder.decode("", "")
    @JvmField val keyM = StringDecoder.decode("", "")
    @JvmField val keyN = StringDecoder.decode("", "")
    @JvmField val keyO = StringDecoder.decode("", "")
    @JvmField val keyP = StringDecoder.decode("", "")
    @JvmField val keyQ = StringDecoder.decode("", "")
    @JvmField val keyR = StringDecoder.decode("", "")
    @JvmField val keyS = StringDecoder.decode("", "")
    @JvmField val keyT = StringDecoder.decode("", "")
    @JvmField val keyU = StringDecoder.decode("", "")
}
