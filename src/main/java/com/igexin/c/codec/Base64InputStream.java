/*
 * Decodes a character stream into bytes, four characters at a time. read() pulls characters from
 * the wrapped stream and skips CR and LF, decodes one group into decodedBuffer, and hands its
 * bytes out one per call through bufferPosition. A group ending in '=' must be the last input, so
 * endOfStream is set and later calls return -1 once the buffer is drained. fillBuffer holds the
 * same group decoding as read().
 */
package com.igexin.c.codec;

import java.io.IOException;
import java.io.InputStream;

import strings.StringDecoder;

public final class Base64InputStream extends InputStream {
	/**
	 * Holds the bytes of the current group, each 0 to 255; it is null until the first group is
	 * decoded and null again once the end is reached.
	 */
	private int[] decodedBuffer;
	private boolean endOfStream;
	private InputStream input;
	private int bufferPosition;

	public Base64InputStream(InputStream inputStream) {
		this.bufferPosition = 0;
		this.endOfStream = false;
		this.input = inputStream;
	}

	private void fillBuffer() throws IOException {
		char[] chars = new char[4];
		int count = 0;
		int byteCount;
		do {
			int value = this.input.read();
			byteCount = 1;
			if (value == -1) {
				if (count != 0)
					throw new IOException(StringDecoder.decode("", ""));
				this.decodedBuffer = new int[0];
				this.endOfStream = true;
				return;
			}
			char c = (char) value;
			if (StringDecoder.decode("", "").indexOf(c) != -1 || c == '=') {
				chars[count] = c;
				count++;
			} else if (c != '\r' && c != '\n') {
				throw new IOException(StringDecoder.decode("", ""));
			}
		} while (count < 4);

		// padding may only appear at the end of a group
		boolean padding = false;
		for (int k = 0; k < 4; k++) {
			if (chars[k] != '=') {
				if (padding) {
					throw new IOException(StringDecoder.decode("", ""));
				}
			} else {
				padding = true;
			}
		}
		if (chars[3] == '=') {
			if (this.input.read() != -1) {
				throw new IOException(StringDecoder.decode("", ""));
			}
			this.endOfStream = true;
			if (chars[2] != '=') {
				byteCount = 2;
			}
		} else {
			byteCount = 3;
		}
		int bits = 0;
		for (int k = 0; k < 4; k++) {
			if (chars[k] != '=') {
				bits |= StringDecoder.decode("", "").indexOf(chars[k]) << (3 - k) * 6;
			}
		}
		this.decodedBuffer = new int[byteCount];
		for (int k = 0; k < byteCount; k++) {
			this.decodedBuffer[k] = (bits >>> ((2 - k) * 8) & 0xFF);
		}
	}

	@Override
	public final void close() throws IOException {
		this.input.close();
	}

	@Override
	public final int read() throws IOException {
		int[] buffer = this.decodedBuffer;
		if (buffer == null || this.bufferPosition == buffer.length) {
			if (!this.endOfStream) {
				char[] chars = new char[4];
				int count = 0;
				while (true) {
					int value = this.input.read();
					int byteCount = 1;
					// End of input is only allowed between groups; a partial group, such as three
					// characters followed by the end, throws.
					if (value == -1) {
						if (count != 0)
							throw new IOException(StringDecoder.decode("", ""));
						this.decodedBuffer = new int[0];
						this.endOfStream = true;
						break;
					}
					char c = (char) value;
					// Characters found in the decoded alphabet, or '=', fill the group; CR and LF
					// are skipped, and any other character throws.
					if (StringDecoder.decode("", "").indexOf(c) != -1 || c == '=') {
						chars[count] = c;
						count++;
					} else if (c != '\r' && c != '\n') {
						throw new IOException(StringDecoder.decode("", ""));
					}
					if (count >= 4) {
						boolean padding = false;
						for (int k = 0; k < 4; k++) {
							if (chars[k] != '=') {
								if (padding) {
									throw new IOException(StringDecoder.decode("", ""));
								}
							} else {
								padding = true;
							}
						}
						// A padded group must be followed directly by the end of the wrapped
						// stream, and this probe consumes one extra read. A group with '=' in both
						// of the last two places keeps byteCount 1; a group with '=' only in the
						// last place sets it to 2.
						if (chars[3] == '=') {
							if (this.input.read() != -1) {
								throw new IOException(StringDecoder.decode("", ""));
							}
							this.endOfStream = true;
							if (chars[2] != '=') {
								byteCount = 2;
							}
						} else {
							byteCount = 3;
						}
						int bits = 0;
						for (int k = 0; k < 4; k++) {
							if (chars[k] != '=') {
								// Each character's alphabet position fills 6 bits, from bits 23-18
								// for the first down to bits 5-0 for the fourth, giving a 24-bit
								// value; '=' contributes nothing.
								bits |= StringDecoder.decode("", "").indexOf(chars[k]) << (3 - k) * 6;
							}
						}
						this.decodedBuffer = new int[byteCount];
						for (int k = 0; k < byteCount; k++) {
							// Byte k is taken from bits 23-16, 15-8 and 7-0 in turn, so a one-byte
							// group keeps only the top eight bits.
							this.decodedBuffer[k] = (bits >>> ((2 - k) * 8) & 0xFF);
						}
						break;
					}
				}
				if (this.decodedBuffer.length != 0) {
					this.bufferPosition = 0;
				} else {
					// An empty buffer means there is no more data; clearing it to null and
					// returning -1 keeps the stream at its end.
					this.decodedBuffer = null;
					return -1;
				}
			} else {
				return -1;
			}
		}
		buffer = this.decodedBuffer;
		int bufferPos = bufferPosition;
		bufferPosition++;
		return buffer[bufferPos];
	}
}
