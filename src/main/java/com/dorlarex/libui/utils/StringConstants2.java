/*
 * Holds 34 string constants, textA through textZ and textUpperA through textUpperH, each produced
 * by StringDecoder.decode when the class initializes. Callers read the fields directly. Because
 * each field is assigned from a method call rather than a literal, it is not a compile-time
 * constant and is not inlined into other classes.
 */
package com.dorlarex.libui.utils;

import decoder.StringDecoder;

/**
 * Final, so it cannot be subclassed, and every member it declares is a static field.
 */
public final class StringConstants2 {
    /**
     * Initializers run in declaration order. If any decode call fails, class initialization
     * aborts, and later access to every field fails as well.
     */
    public static final String textA = StringDecoder.decode("", "");

    public static final String textB = StringDecoder.decode("", "");

    public static final String textC = StringDecoder.decode("", "");

    public static final String textD = StringDecoder.decode("", "");

    public static final String textE = StringDecoder.decode("", "");

    public static final String textF = StringDecoder.decode("", "");

    public static final String textG = StringDecoder.decode("", "");

    public static final String textH = StringDecoder.decode("", "");

    public static final String textI = StringDecoder.decode("", "");

    public static final String textJ = StringDecoder.decode("", "");

    public static final String textK = StringDecoder.decode("", "");

    public static final String textL = StringDecoder.decode("", "");

    public static final String textM = StringDecoder.decode("", "");

    public static final String textN = StringDecoder.decode("", "");

    public static final String textO = StringDecoder.decode("", "");

    public static final String textP = StringDecoder.decode("", "");

    public static final String textQ = StringDecoder.decode("", "");

    public static final String textR = StringDecoder.decode("", "");

    public static final String textS = StringDecoder.decode("", "");

    public static final String textT = StringDecoder.decode("", "");

    public static final String textU = StringDecoder.decode("", "");

    public static final String textV = StringDecoder.decode("", "");

    public static final String textW = StringDecoder.decode("", "");

    public static final String textX = StringDecoder.decode("", "");

    public static final String textY = StringDecoder.decode("", "");

    public static final String textZ = StringDecoder.decode("", "");

    /**
     * The upper group follows the same pattern with eight more fields.
     */
    public static final String textUpperA = StringDecoder.decode("", "");

    public static final String textUpperB = StringDecoder.decode("", "");

    public static final String textUpperC = StringDecoder.decode("", "");

    public static final String textUpperD = StringDecoder.decode("", "");

    public static final String textUpperE = StringDecoder.decode("", "");

    public static final String textUpperF = StringDecoder.decode("", "");

    public static final String textUpperG = StringDecoder.decode("", "");

    public static final String textUpperH = StringDecoder.decode("", "");
}
