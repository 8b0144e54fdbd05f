/*
 * Encodes written bytes into four-character groups. write() packs up to three bytes into
 * bitBuffer, and flushGroup turns them into four alphabet characters, using '=' for missing bytes
 * and inserting CR LF once lineLimit characters are on the line. close() must be called to emit a
 * final partial group.
 */
package com.igexin.c.codec;

import java.io.IOException;
import java.io.OutputStream;

import strings.StringDecoder;

public final class Base64OutputStream extends OutputStream{
	private int bitBuffer=0;
	private int bitCount=0;
	private int lineLength=0;
	private OutputStream output;
	private int lineLimit;
	
	private Base64OutputStream(OutputStream outputStream) {
        this(outputStream, 76);
    }
 
    public Base64OutputStream(OutputStream outputStream, int lineLen) {
        this.output = outputStream;
        this.lineLimit = lineLen;
    }
	
    public final void flushGroup() throws IOException {
        if (this.bitCount <= 0) {
            return;
        }
        // lineLength grows by 4 per group, so with a limit of 76 the break comes after 19 groups;
        // a limit of 0 or less turns breaks off.
        if (this.lineLimit > 0 && this.lineLength == this.lineLimit) {
            this.output.write("\r\n".getBytes());
            this.lineLength = 0;
        }

        String alphabet = StringDecoder.decode("", "");
        char first = alphabet.charAt(this.bitBuffer << 8 >>> 26);
     
        char second = alphabet.charAt(this.bitBuffer << 14 >>> 26);
     
        // With one byte pending (bitCount 1) the group ends in "==", and with two bytes pending it
        // ends in one '='.
        char third = this.bitCount < 2 ? '=' : alphabet.charAt(this.bitBuffer << 20 >>> 26);
     
        char fourth = this.bitCount < 3 ? '=' : alphabet.charAt(this.bitBuffer << 26 >>> 26);

        this.output.write(first);
        this.output.write(second);
        this.output.write(third);
        this.output.write(fourth);
        this.lineLength += 4;
        this.bitCount = 0;
        this.bitBuffer = 0;
    }
 
    @Override
	public final void close() throws IOException {
        this.flushGroup();
        this.output.close();
    }
 
    @Override
	public final void write(int b) throws IOException {
        // The first byte lands in bits 23-16, the second in 15-8 and the third in 7-0; only the
        // low 8 bits of b are used.
        this.bitBuffer |= (b & 255) << 16 - this.bitCount * 8;
 
        if (++this.bitCount == 3) 
            this.flushGroup();
    }
}
