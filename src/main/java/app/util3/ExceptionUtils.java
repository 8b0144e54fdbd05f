/*
 * Follows a throwable's getCause chain to the last throwable that has no cause, and throws
 * IllegalArgumentException for null input.
 */
package app.util3;

import static text.StringDecoder.decode;

public class ExceptionUtils {
	public static Throwable getRootCause(Throwable th)
			throws IllegalArgumentException {
		Throwable root = th;
		if (null == root)
			throw new IllegalArgumentException( decode("", ""));
		while (null != root.getCause())
			if (root != (root = root.getCause()))
				continue;
		return root;
	}
}
