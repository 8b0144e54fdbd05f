/*
 * Seven unrelated public methods with no shared fields. One compares clock reads and prints from
 * whichever branch matches; six static methods taking a String array each print a single
 * StringDecoder.decode result.
 */
package com.dradetor.zhushou.demo4;

import text.StringDecoder;

public class EpsilonHelper {
            public void  compareTimeA()
            {
                // Equal reads happen when the calls fall within the same millisecond. For example,
                // with t1 = 500 and both later reads returning 500, the middle print runs.
                long t1 = System.currentTimeMillis();
                if(System.currentTimeMillis() < t1) System.out.println(StringDecoder.decode("", ""));
                else if(System.currentTimeMillis() == t1) System.out.println(StringDecoder.decode("", ""));
                else System.out.println(StringDecoder.decode("", ""));
            }
                    public   static void mainA(String[] args)
                    {
                        // Only the decode result is printed; args is ignored.
                        System.out.println(StringDecoder.decode("", ""));
                    }
                public   static void mainB(String[] args)
                {
                    System.out.println(StringDecoder.decode("", ""));
                }
            public   static void mainC(String[] args)
            {
                System.out.println(StringDecoder.decode("", ""));
            }
            public   static void mainD(String[] args)
            {
                System.out.println(StringDecoder.decode("", ""));
            }
        public   static void mainE(String[] args)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
    public   static void mainF(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }
}
