/*
 * A class with no fields, made of three methods that throw a RuntimeException wrapping a checked
 * Exception and four methods that each return a new Date for the moment of the call.
 */
package com.dradetor.zhushou.srrjni8;

import text.StringDecoder;

import java.util.Date;

public class StubHelperGamma {

    public void failWithWrapped() {
        try {
            // The catch turns the checked Exception into the cause of an unchecked one, so the
            // caller sees a RuntimeException.
            throw new Exception(StringDecoder.decode("",""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithChained() {
        try {
            throw new Exception(StringDecoder.decode("",""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithRethrow() {
        try {
            throw new Exception(StringDecoder.decode("",""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    /**
     * Calls made in the same millisecond yield equal but distinct Date objects.
     */
    public Date nowDate() {
        return new Date();
    }

    public Date newDate() {
        return new Date();
    }

}
