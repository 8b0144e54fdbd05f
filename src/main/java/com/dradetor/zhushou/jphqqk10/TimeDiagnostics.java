/*
 * A helper with no fields whose methods stand alone. Three clock-order checks read the system
 * clock up to three times and print one of three decoded messages. Three wrappers always throw a
 * RuntimeException holding a checked Exception as its cause. One static method prints a decoded
 * line and ignores its arguments.
 */
package com.dradetor.zhushou.jphqqk10;

import text.StringDecoder;

public class TimeDiagnostics {
    public static void printMessage(String[] arguments) {
        // The arguments array is never read, so any value, null included, gives the same output.
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * 将当前系统时间与先前读取的时间比较，按先后分支打印。
     */
    public void checkClockOrderAgain() {
        // 捕获采样瞬间的系统时钟毫秒值，用于后续顺序比较
        long firstReading = System.currentTimeMillis();
        // This test takes a second reading; the equality test below takes a third, so the branches
        // compare the first reading against different later values.
        if (System.currentTimeMillis() < firstReading) {
            // 若第二次比第一次更早
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == firstReading) {
            // 若两次时间相同
            System.out.println(StringDecoder.decode("", ""));
        } else {
            // 若第二次晚于第一次
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedErrorTwo() {
        try {
            // The Exception is thrown only to be caught below, so control always reaches the
            // rethrow and no return path exists.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception failure) {
            // 将 checked 异常包装为运行时异常
            throw new RuntimeException(failure);
        }
    }

    public void throwWrappedError() {
        try {
            // An exception raised by the decode call itself is also inside the try and gets
            // wrapped the same way.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception failure) {
            // 捕获异常后再包装为运行时异常，携带原始原因
            throw new RuntimeException(failure);
        }
    }

    /**
     * 将当前系统时间与先前读取的时间比较，按先后分支打印。
     */
    public void checkClockOrderThird() {
        // 捕获采样瞬间的系统时钟毫秒值，用于后续顺序比较
        long firstReading = System.currentTimeMillis();
        // With readings 1000, 999 and any third value, this branch prints, because the wall clock
        // may be set back between calls.
        if (System.currentTimeMillis() < firstReading) {
            // 若第二次比第一次更早
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == firstReading) {
            // 若两次时间相同
            System.out.println(StringDecoder.decode("", ""));
        } else {
            // 若第二次晚于第一次
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * 将当前系统时间与先前读取的时间比较，按先后分支打印。
     */
    public void checkClockOrder() {
        // 捕获采样瞬间的系统时钟毫秒值，用于后续顺序比较
        long firstReading = System.currentTimeMillis();
        // With readings 1000, 1000 and 1000 the middle branch prints; with 1000, 1000 and 1001 the
        // last branch prints, since the third reading decides the equality test.
        if (System.currentTimeMillis() < firstReading) {
            // 若第二次比第一次更早
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == firstReading) {
            // 若两次时间相同
            System.out.println(StringDecoder.decode("", ""));
        } else {
            // 若第二次晚于第一次
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedErrorThree() {
        try {
            // Callers see a RuntimeException whose getCause returns the Exception thrown above,
            // carrying the decoded message.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception failure) {
            // 捕获后通过运行时异常继续向上传递
            throw new RuntimeException(failure);
        }
    }
}
