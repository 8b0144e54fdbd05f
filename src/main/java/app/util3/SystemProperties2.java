/*
 * Tests whether system properties start with given prefixes; each named check passes its own
 * decoded property name and prefix to hasPropertyPrefix.
 */
package app.util3;

import static text.StringDecoder.decode;

public class SystemProperties2 {

	public static boolean hasPropertyPrefix(String propertyName,
			String desiredPrefix) {
		boolean hasDesiredPrefix = false;
		try {
			// The value is trimmed and lower-cased but the prefix is not, so only a lower-case
			// prefix can match; any Throwable, such as a SecurityException, yields false.
			String value = System.getProperty(propertyName);
			if ((null != value)
					&& value.trim().toLowerCase()
							.startsWith(desiredPrefix))
				hasDesiredPrefix = true;
		} catch (Throwable ig) {
		}
		return hasDesiredPrefix;
	}

	public static boolean isPropertyCheckOne()
	{
		return hasPropertyPrefix(decode("",
				""),
				decode("", ""));
	}

	public static boolean isPropertyCheckTwo()
	{
		return hasPropertyPrefix(decode("",
				""),
				decode("", ""));
	}

	public static boolean isPropertyCheckThree()
	{
		return hasPropertyPrefix(decode("",
				""),
				decode("", ""));
	}

	public static boolean isPropertyCheckFour()
	{
		return hasPropertyPrefix(decode("",
				""),
				decode("", ""));
	}

	public static boolean isPropertyCheckFive()
	{
		return hasPropertyPrefix(decode("",
				""),
				decode("", ""));
	}
}
