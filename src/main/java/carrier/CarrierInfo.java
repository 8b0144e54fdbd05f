/*
 * Sorts the SIM operator code into one of four group codes. getSimOperator returns the operator
 * only while the SIM is ready. getCarrierRegion passes that value to mapOperatorToRegion, which
 * uses a switch on hashCode, confirmed by equals, to pick an index. A second switch then folds the
 * indices into groups, with defaultCode for anything unmatched. getStatus ignores its argument and
 * always returns 0.
 */
package carrier;

import android.content.Context;
import android.telephony.TelephonyManager;

import decoder.StringDecoder;

public class CarrierInfo {
    /**
     * The group codes are decoded once, when the class initialises, and are returned by reference
     * from mapOperatorToRegion.
     */
    public static final String groupOneCode = StringDecoder.decode("", "");
    public static final String defaultCode = StringDecoder.decode("", "");
    public static final String groupTwoCode = StringDecoder.decode("", "");
    public static final String groupThreeCode = StringDecoder.decode("", "");

    public static int getStatus(Context context) {
        return 0;
    }

    public static String getSimOperator(Context context) {
        // The result is cast to TelephonyManager, so a null service would throw on the next line.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode("", ""));
        String simOperator = telephonyManager.getSimOperator();
        // 5 is TelephonyManager.SIM_STATE_READY. In any other state an empty string is returned,
        // which matches no case and maps to defaultCode.
        if (telephonyManager.getSimState() != 5) {
            return "";
        }
        return simOperator;
    }

    public static String getCarrierRegion(Context context) {
        return mapOperatorToRegion(getSimOperator(context));
    }

    // Maps a SIM operator code to one of the carrier group constants
    public static String mapOperatorToRegion(String operator) {
        String region;
        // 65535 marks "no match" and falls to the default branch of the second switch.
        char index = 65535;
        // hashCode only narrows the choice and equals confirms it. A string that shares a hash but
        // differs in text resets to 65535. A null operator throws here.
        switch (operator.hashCode()) {
            case 49679470:
                if (operator.equals(StringDecoder.decode("", ""))) {
                    index = 0;
                    break;
                }
                index = 65535;
                break;
            case 49679471:
                if (operator.equals(StringDecoder.decode("", ""))) {
                    // The char literal '\b' is index 8. So an operator matching this case goes 8
                    // to groupThreeCode; '\t' is 9 and '\n' is 10 in the same way.
                    index = '\b';
                    break;
                }
                index = 65535;
                break;
            case 49679472:
                if (operator.equals(StringDecoder.decode("", ""))) {
                    index = 1;
                    break;
                }
                index = 65535;
                break;
            case 49679473:
                if (operator.equals(StringDecoder.decode("", ""))) {
                    index = 5;
                    break;
                }
                index = 65535;
                break;
            case 49679474:
                if (operator.equals(StringDecoder.decode("", ""))) {
                    index = 2;
                    break;
                }
                index = 65535;
                break;
            case 49679475:
                if (operator.equals(StringDecoder.decode("", ""))) {
                    index = 6;
                    break;
                }
                index = 65535;
                break;
            case 49679476:
                if (operator.equals(StringDecoder.decode("", ""))) {
                    index = '\t';
                    break;
                }
                index = 65535;
                break;
            case 49679477:
                if (operator.equals(StringDecoder.decode("", ""))) {
                    index = 3;
                    break;
                }
                index = 65535;
                break;
            case 49679478:
                if (operator.equals(StringDecoder.decode("", ""))) {
                    index = 4;
                    break;
                }
                index = 65535;
                break;
            case 49679479:
                if (operator.equals(StringDecoder.decode("", ""))) {
                    index = '\n';
                    break;
                }
                index = 65535;
                break;
            case 49679502:
                if (operator.equals(StringDecoder.decode("", ""))) {
                    index = 7;
                    break;
                }
                index = 65535;
                break;
        }
        // Indices 0 to 4 give group one, 5 to 7 give group two, 8 to 10 give group three, and the
        // 65535 sentinel gives defaultCode.
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                region = groupOneCode;
                break;
            case 5:
            case 6:
            case 7:
                region = groupTwoCode;
                break;
            case '\b':
            case '\t':
            case '\n':
                region = groupThreeCode;
                break;
            default:
                region = defaultCode;
                break;
        }
        return region;
    }
}
