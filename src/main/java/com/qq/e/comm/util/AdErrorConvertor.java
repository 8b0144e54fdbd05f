/*
 * Turns one integer error code into an AdError that holds a normalized code and a message. The
 * single static method switches on the incoming value. Some codes pass through unchanged, groups
 * of related codes collapse onto one shared code, and a few are renumbered. The 4001xx group and
 * the fallback build their message from a call that receives the incoming code, while every other
 * case takes its message from StringDecoder.decode. No state is kept between calls, so calls can
 * come in any order.
 */
package com.qq.e.comm.util;

import android.support.v4.media.b_2;
import strings.StringDecoder;

/**
 * Has no fields and is used only through its static method.
 */
public class AdErrorConvertor {

    /**
     * Because the parameter is a primitive int, there is no null input to handle. Any value
     * outside the listed cases, including zero and negative numbers, goes to the default branch.
     */
    public static AdError formatErrorCode(int adnErrorCode) {
        // Exactly one case assigns this. The default branch makes the assignment definite, so the
        // return below compiles.
        AdError error;
        switch (adnErrorCode) {
            // The three six-digit codes beginning with 2001, and 2001 itself, all yield code 2001.
            // For example, an input of 200102 comes back as 2001.
            case 200101:
                error = new AdError(2001, StringDecoder.decode("", ""));
                break;
            case 200102:
                error = new AdError(2001, StringDecoder.decode("", ""));
                break;
            case 200103:
                error = new AdError(2001, StringDecoder.decode("", ""));
                break;
            case 2001:
                error = new AdError(2001, StringDecoder.decode("", ""));
                break;
            // The 2002 family folds the same way: 200201, 200202 and 2002 all produce 2002.
            case 200201:
                error = new AdError(2002, StringDecoder.decode("", ""));
                break;
            case 200202:
                error = new AdError(2002, StringDecoder.decode("", ""));
                break;
            case 2002:
                error = new AdError(2002, StringDecoder.decode("", ""));
                break;
            // These four labels fall through to one shared body, so an input of 400103 yields code
            // 4001.
            case 400101:
            case 400102:
            case 400103:
            case 400104:
                // The message call here gets the incoming code as its last argument. The plain
                // 4001 case further down uses a decoded message instead.
                error = new AdError(4001, b_2.a("", "", new StringBuilder(), adnErrorCode));
                break;
            case 2003:
                error = new AdError(2003, StringDecoder.decode("", ""));
                break;
            // 3004 and 3005 fall through to the 3001 body, so all three report 3001.
            case 3001:
            case 3004:
            case 3005:
                error = new AdError(3001, StringDecoder.decode("", ""));
                break;
            case 3002:
                error = new AdError(3002, StringDecoder.decode("", ""));
                break;
            case 3003:
                error = new AdError(3003, StringDecoder.decode("", ""));
                break;
            case 4001:
                error = new AdError(4001, StringDecoder.decode("", ""));
                break;
            case 4002:
                error = new AdError(4002, StringDecoder.decode("", ""));
                break;
            case 4003:
                error = new AdError(4003, StringDecoder.decode("", ""));
                break;
            case 4004:
                error = new AdError(4004, StringDecoder.decode("", ""));
                break;
            case 4005:
                error = new AdError(4005, StringDecoder.decode("", ""));
                break;
            case 4006:
                error = new AdError(4006, StringDecoder.decode("", ""));
                break;
            case 4007:
                error = new AdError(4007, StringDecoder.decode("", ""));
                break;
            case 4008:
                error = new AdError(4008, StringDecoder.decode("", ""));
                break;
            case 4009:
                error = new AdError(4009, StringDecoder.decode("", ""));
                break;
            // This code keeps its own six-digit number instead of being folded into a four-digit
            // one. The same holds for later cases such as 107009, 107040 and 132005.
            case 109512:
                error = new AdError(109512, StringDecoder.decode("", ""));
                break;
            case 4011:
                error = new AdError(4011, StringDecoder.decode("", ""));
                break;
            // An input of 107035 comes back as 4013. There is no case for 4013 itself, so an input
            // of 4013 reaches the default and yields 6000.
            case 107035:
                error = new AdError(4013, StringDecoder.decode("", ""));
                break;
            case 4014:
                error = new AdError(4014, StringDecoder.decode("", ""));
                break;
            case 4015:
                error = new AdError(4015, StringDecoder.decode("", ""));
                break;
            // Likewise 100159 becomes 4016, while a raw input of 4016 has no case and ends in the
            // default with 6000.
            case 100159:
                error = new AdError(4016, StringDecoder.decode("", ""));
                break;
            case 4017:
                error = new AdError(4017, StringDecoder.decode("", ""));
                break;
            case 5001:
                error = new AdError(5001, StringDecoder.decode("", ""));
                break;
            case 5002:
                error = new AdError(5002, StringDecoder.decode("", ""));
                break;
            case 5003:
                error = new AdError(5003, StringDecoder.decode("", ""));
                break;
            case 5004:
                error = new AdError(5004, StringDecoder.decode("", ""));
                break;
            case 5005:
                error = new AdError(5005, StringDecoder.decode("", ""));
                break;
            // 109506 is a second source for 5005 and reports the same code as the 5005 case just
            // above, in a separate case body.
            case 109506:
                error = new AdError(5005, StringDecoder.decode("", ""));
                break;
            case 5006:
                error = new AdError(5006, StringDecoder.decode("", ""));
                break;
            case 5007:
                error = new AdError(5007, StringDecoder.decode("", ""));
                break;
            case 5008:
                error = new AdError(5008, StringDecoder.decode("", ""));
                break;
            case 5009:
                error = new AdError(5009, StringDecoder.decode("", ""));
                break;
            // 109507 joins 5009 in the same way.
            case 109507:
                error = new AdError(5009, StringDecoder.decode("", ""));
                break;
            // 107034 falls through to the 5010 body, so both inputs report 5010.
            case 5010:
            case 107034:
                error = new AdError(5010, StringDecoder.decode("", ""));
                break;
            case 5011:
                error = new AdError(5011, StringDecoder.decode("", ""));
                break;
            case 5012:
                error = new AdError(5012, StringDecoder.decode("", ""));
                break;
            case 5013:
                error = new AdError(5013, StringDecoder.decode("", ""));
                break;
            // The order of cases does not change any result, because Java switch labels must be
            // distinct. A new code can go anywhere in the list, but repeating an existing label is
            // a compile error.
            case 107009:
                error = new AdError(107009, StringDecoder.decode("", ""));
                break;
            case 107011:
                error = new AdError(107011, StringDecoder.decode("", ""));
                break;
            case 5014:
                error = new AdError(5014, StringDecoder.decode("", ""));
                break;
            case 107040:
                error = new AdError(107040, StringDecoder.decode("", ""));
                break;
            case 109502:
                error = new AdError(109502, StringDecoder.decode("", ""));
                break;
            case 132005:
                error = new AdError(132005, StringDecoder.decode("", ""));
                break;
            case 132007:
                error = new AdError(132007, StringDecoder.decode("", ""));
                break;
            case 132008:
                error = new AdError(132008, StringDecoder.decode("", ""));
                break;
            case 107030:
                error = new AdError(107030, StringDecoder.decode("", ""));
                break;
            case 100136:
                error = new AdError(100136, StringDecoder.decode("", ""));
                break;
            case 102006:
                error = new AdError(102006, StringDecoder.decode("", ""));
                break;
            case 5018:
                error = new AdError(5018, StringDecoder.decode("", ""));
                break;
            case 5019:
                error = new AdError(5019, StringDecoder.decode("", ""));
                break;
            case 5021:
                error = new AdError(5021, StringDecoder.decode("", ""));
                break;
            case 5022:
                error = new AdError(5022, StringDecoder.decode("", ""));
                break;
            case 100133:
                error = new AdError(100133, StringDecoder.decode("", ""));
                break;
            case 107049:
                error = new AdError(107049, StringDecoder.decode("", ""));
                break;
            case 107050:
                error = new AdError(107050, StringDecoder.decode("", ""));
                break;
            case 100135:
                error = new AdError(100135, StringDecoder.decode("", ""));
                break;
            case 5024:
                error = new AdError(5024, StringDecoder.decode("", ""));
                break;
            // Every unlisted value lands here, for example 4010, 4012, 5015, or 6000 itself.
            default:
                // Reports 6000 and passes the incoming code as the last argument of the message
                // call, just as the 4001xx group does.
                error = new AdError(6000, b_2.a("", "", new StringBuilder(), adnErrorCode));
                break;
        }
        // The result is never null, because each branch assigns error before it breaks, and each
        // call returns a new AdError.
        return error;
    }
}
