package app.device;

import text.StringDecoder;

/**
 * Holds four string keys, each decoded once by StringDecoder when the class is initialized and
 * then shared as constants.
 */
public class KeyConstants {

    public static final String KEY_ONE =
            StringDecoder.decode("","");
    public static final String KEY_TWO =
            StringDecoder.decode("","");
    public static final String KEY_THREE =
            StringDecoder.decode("","");
    public static final String KEY_FOUR =
            StringDecoder.decode("","");

}
