/*
 * Produces random string ids by joining two random longs written in base 36, using a SecureRandom
 * picked by algorithm and provider name.
 */
package app.util3;

import static text.StringDecoder.decode;

import java.security.SecureRandom;
import java.util.Random;

public class RandomIdGenerator {
	public final Random random;

	public RandomIdGenerator() {
		try {
			random = SecureRandom.getInstance(
					decode("",
							""),
					decode("",
							""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// Drawing one byte forces seeding at construction rather than at the first nextId call.
		random.nextBytes(new byte[1]);
	}

	public String nextId() {
		String id = null;
		while ((null == id) || (id.length() == 0)) {
			long initialHi = random.nextLong();
			long hi = (initialHi < 0) ? -initialHi : initialHi;
			long initialLo = random.nextLong();
			long lo = (initialLo < 0) ? -initialLo : initialLo;
			id = Long.toString(hi, Character.MAX_RADIX)
					+ Long.toString(lo, Character.MAX_RADIX);
		}
		return id;
	}
}
