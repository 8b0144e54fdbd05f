/*
 * Splits key strings into two nested objects, SessionKeys and DeviceKeys. Each is its own class,
 * and the JVM initializes it on the first access to that class. Touching one group runs only its
 * own decode calls, and the outer object holds no fields of its own.
 */
package app.keys

import strings.StringDecoder

/**
 * Groups of key strings, decoded when each group is initialized.
 */
object StatKeyGroups {
    /**
     * The first read of any field here runs every decode call of this group once, top to bottom.
     * Later reads return the stored strings.
     */
    object SessionKeys {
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
    }

    /**
     * This group is initialized apart from SessionKeys, so a decode failure here leaves
     * SessionKeys readable.
     */
    object DeviceKeys {
        @JvmField val keyB = StringDecoder.decode("", "")
        @JvmField val keyC = StringDecoder.decode("", "")
        @JvmField val keyD = StringDecoder.decode("", "")
        @JvmField val keyE = StringDecoder.decode("", "")
        @JvmField val keyF = StringDecoder.decode("", "")
        @JvmField val keyG = StringDecoder.decode("", "")
        @JvmField val keyH = StringDecoder.decode("", "")
        @JvmField val keyI = StringDecoder.decode("", "")
    }
}
