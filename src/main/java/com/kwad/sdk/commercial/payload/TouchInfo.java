/*
 * Holds one touch point as two public double coordinates plus a string payload, with no checks on
 * any of them.
 */
package com.kwad.sdk.commercial.payload;

import strings.StringDecoder;

public class TouchInfo {
   public double touchX;
   public double touchY;
   public String touchData = StringDecoder.decode("", "");
}
