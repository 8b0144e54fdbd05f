package com.dradetor.zhushou.lndqxtb45;

import text.StringDecoder;

import java.util.Date;

public class ErrorWrapper {
    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static public void printWarning(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    static public void printAlert(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinBackoff() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date retryDate() {
        return new Date();
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
