/*
 * Static helpers for files and streams: recursive directory walking, deleting and renaming,
 * reading files or streams into bytes, chars, strings or line arrays, writing data to streams,
 * writers and existing files, comparing two inputs, and closing resources quietly. Most of the
 * read-into-memory helpers route through the two chunked loops copyStream and copyReader, which
 * read BUFFER_SIZE units at a time. Where a method takes an encoding, a null encoding falls back
 * to the platform default charset through a paired default-charset variant. No instance state is
 * kept; LINE_SEPARATOR and BUFFER_SIZE are the only shared values.
 */
package app.fileio;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import text.StringDecoder;

/**
 * java 的IO常用工具方法
 */
public class IoUtils {

    // ---------------------------------------------------------------------------------------------
    // file
    // ---------------------------------------------------------------------------------------------

    public static void walkFiles(File file, IoUtils.FileCallback callback) {
        // The callback runs on a node before its children, so the walk is pre-order and the
        // starting File itself is reported, even when it is a plain file.
        callback.onFile(file);

        // listFiles returns null for a regular file or an unreadable directory; that null check is
        // what stops the recursion at leaves.
        File[] children = file.listFiles();
        if(children != null){
            for(File child : children){
                walkFiles(child, callback);
            }
        }
    }

    /**
     * Contents are removed depth-first so each directory is already empty when its own delete is
     * attempted. The return value reflects only the final delete of the top directory; for a path
     * that does not exist, listing is skipped and File.delete returns false.
     */
    public static boolean deleteDirectory(File directory) {
        if(directory.exists()){
            File[] files = directory.listFiles();
            if(files != null){
                for(File file : files){
                    if(file.isDirectory()){
                        deleteDirectory(file);
                    }
                    else {
                        file.delete();
                    }
                }
            }
        }
        return(directory.delete());
    }

    /**
     * Receives one call per file or directory visited by walkFiles.
     */
    public interface FileCallback {
        void onFile(File file);
    }

    public static final String LINE_SEPARATOR;

    static {
        // Captures whatever println actually emits by printing an empty line into an in-memory
        // writer, so the constant matches the separator PrintWriter uses on the running platform.
        StringWriter buf = new StringWriter(4);
        PrintWriter out = new PrintWriter(buf);
        out.println();
        LINE_SEPARATOR = buf.toString();
    }

    /**
     * Chunk size of 4096 used by copyStream (bytes) and copyReader (chars) for each read.
     */
    public static final int BUFFER_SIZE = 1024 * 4;

    public static String normalizePath(String path, String dataPath) {
        // A null or empty path normalizes to the empty string; dataPath is not consulted in that
        // case.
        if(path == null || path.length() <= 0){
            path = "";
        }
        else {
            if(path.startsWith(StringDecoder.decode("", ""))){
                // A path that already begins with dataPath has that prefix cut off; otherwise the
                // path and dataPath are passed to a_2.a and its result replaces the path.
                if(path.startsWith(dataPath)){
                    path = path.substring(dataPath.length());
                }
                else {
                    path = androidx.concurrent.futures.a_2.a(dataPath, path);
                }
            }
            else if(path.endsWith(StringDecoder.decode("", ""))){
                // Only reached when the leading test failed, and removes exactly the last
                // character; a path never gets both this and the dataPath handling.
                path = path.substring(0, path.length() - 1);
            }
            // Runs after either branch and strips exactly one leading character.
            if(path.startsWith(StringDecoder.decode("", ""))){
                path = path.substring(1);
            }
        }
        return(path);
    }

    /**
     * If the FileInputStream constructor throws, input is still null, so the null check keeps the
     * finally block from failing; once opened, the stream is closed even when readBytes throws.
     */
    public static byte[] readFileBytes(File file) throws IOException {
        InputStream input = null;
        try {
            input = new FileInputStream(file);
            return(readBytes(input));
        }
        finally {
            if(input != null){
                input.close();
            }
        }
    }

    /**
     * Same open-read-close pattern as readFileText's byte counterpart, decoding with the platform
     * default charset inside readStreamText.
     */
    public static String readFileText(File file) throws IOException {
        InputStream input = null;
        try {
            input = new FileInputStream(file);
            return(readStreamText(input));
        }
        finally {
            if(input != null){
                input.close();
            }
        }
    }

    /**
     * Reads line by line and appends a value taken from a system property after every line, so
     * original endings such as "\r\n" are replaced and a non-empty result always ends with that
     * value: "a\nb" becomes "a" + sep + "b" + sep. The caller keeps ownership of the stream; it is
     * not closed here.
     */
    public static String readStreamText(InputStream input) throws IOException {
        if(input == null){
            throw(new IllegalArgumentException(StringDecoder.decode("", "")));
        }

        BufferedReader reader = new BufferedReader(new InputStreamReader(input));
        StringBuilder buf = new StringBuilder();
        String line;
        while((line = reader.readLine()) != null){
            buf.append(line).append(System.getProperty(StringDecoder.decode("", "")));
        }

        // An input with no lines at all yields the empty string.
        return(buf.length() > 0 ? buf.toString() : "");
    }

    public static String[] readLines(File file, boolean trim) throws IOException {
        // Keeps comment-looking lines and empty lines; only trimming is optional.
        return readLinesFiltered(file, trim, null, false);
    }

    public static String[] readLines(File file, boolean trim, Character commentChar) throws IOException {
        // Filters comment lines but keeps empty lines.
        return readLinesFiltered(file, trim, commentChar, false);
    }

    /**
     * Per line the order is: comment test on the raw line, then trim, then the empty test. Because
     * the empty test follows trimming, whitespace-only lines are dropped only when both trim and
     * noEmptyLines are true. An empty file yields a zero-length array.
     */
    public static String[] readLinesFiltered(File file, boolean trim, Character commentChar, boolean noEmptyLines) throws IOException {
        List<String> list = new ArrayList<String>();
        BufferedReader reader = new BufferedReader(new FileReader(file));
        try {
            String line;
            boolean testLine;
            while((line = reader.readLine()) != null){
                if(commentChar != null){
                    // String.matches must match the whole line, so the pattern built around
                    // commentChar decides which whole lines count as comments.
                    testLine = line.matches(StringDecoder.decode("", "") + commentChar
                            + StringDecoder.decode("", ""));
                    if(testLine){
                        continue;
                    }
                }

                if(trim){
                    line = line.trim();
                }
                if(noEmptyLines && line.length() == 0){
                    continue;
                }
                list.add(line);
            }
        }
        finally {
            // Closed in finally so the file handle is released even if readLine throws.
            reader.close();
        }

        String[] rv = new String[list.size()];
        // toArray fills the pre-sized array and returns it.
        rv = list.toArray(rv);
        return(rv);
    }

    // replaces sourceExt with destExt in file names, including subdirs
    public static void renameFilesRecursively(File directory, String sourceExt, String destExt){
        // String.replace changes every occurrence of sourceExt in a name, not just a suffix:
        // "a.txt.txt" with ".txt" to ".md" becomes "a.md.md".
        for(File file : directory.listFiles()){
            if(file.isDirectory()){
                // Children are renamed before their directory, because renaming the directory
                // first would make the child paths used by the recursion stale.
                renameFilesRecursively(file, sourceExt, destExt);
                file.renameTo(new File(directory, file.getName().replace(sourceExt, destExt)));
            }
            else {
                file.renameTo(new File(directory, file.getName().replace(sourceExt, destExt)));
            }
        }
    }



    // ---------------------------------------------------------------------------------------------
    // byte / char <=> string / stream / reader / writer
    // ---------------------------------------------------------------------------------------------

    public static byte[] stringToBytes(String str) throws IOException {
        // Encodes with the platform default charset, so results differ between platforms for
        // non-ASCII text.
        return(str.getBytes());
    }

    public static String bytesToString(byte[] bytes) throws IOException {
        return(new String(bytes));
    }

    /**
     * A null array is a no-op; the stream is neither flushed nor closed here.
     */
    public static void writeBytesToStream(byte[] bytes, OutputStream output) throws IOException {
        if(bytes != null){
            output.write(bytes);
        }
    }

    /**
     * With a non-null encoding the whole array is decoded at once; an unknown charset name
     * surfaces as UnsupportedEncodingException, which is an IOException.
     */
    public static void writeBytesToWriter(byte[] bytes, Writer output, String encoding) throws IOException {
        if(bytes != null){
            if(encoding == null){
                writeBytesToWriterDefault(bytes, output);
            }
            else {
                String s = new String(bytes, encoding);
                output.write(s);
            }
        }
    }

    public static void writeBytesToWriterDefault(byte[] bytes, Writer output) throws IOException {
        if(bytes != null){
            String s = new String(bytes);
            output.write(s);
        }
    }

    public static void writeCharsToStream(char[] chars, OutputStream output) throws IOException {
        if(chars != null){
            // Chars go through a String and are encoded with the platform default charset.
            output.write(new String(chars).getBytes());
        }
    }

    public static void writeCharsToWriter(char[] chars, Writer output) throws IOException {
        if(chars != null){
            output.write(chars);
        }
    }

    /**
     * Null string writes nothing; a null encoding delegates to the default-charset variant.
     */
    public static void writeString(String string, OutputStream output, String encoding) throws IOException {
        if(string != null){
            if(encoding == null){
                writeStringToStream(string, output);
            }
            else {
                output.write(string.getBytes(encoding));
            }
        }
    }

    public static void writeStringToStream(String string, OutputStream output) throws IOException {
        if(string != null){
            output.write(string.getBytes());
        }
    }

    public static void writeStringToWriter(String string, Writer output) throws IOException {
        if(string != null){
            output.write(string);
        }
    }

    /**
     * Mirrors writeString, converting the buffer to a String first.
     */
    public static void writeStringBuffer(StringBuffer stringBuffer, OutputStream output, String encoding) throws IOException {
        if(stringBuffer != null){
            if(encoding == null){
                writeStringBufferToStream(stringBuffer, output);
            }
            else {
                output.write(stringBuffer.toString().getBytes(encoding));
            }
        }
    }

    public static void writeStringBufferToStream(StringBuffer stringBuffer, OutputStream output) throws IOException {
        if(stringBuffer != null){
            output.write(stringBuffer.toString().getBytes());
        }
    }

    public static void writeStringBufferToWriter(StringBuffer stringBuffer, Writer output) throws IOException {
        if(stringBuffer != null){
            output.write(stringBuffer.toString());
        }
    }

    public static String newString(byte[] bytes, String encoding) throws IOException {
        // A null encoding decodes with the platform default charset.
        return(encoding == null ? new String(bytes) : new String(bytes, encoding));
    }

    /**
     * Same null-encoding fallback as writeString, applied to a char array.
     */
    public static void writeChars(char[] chars, OutputStream output, String encoding) throws IOException {
        if(chars != null){
            if(encoding == null){
                writeCharsToStream(chars, output);
            }
            else {
                output.write((new String(chars)).getBytes(encoding));
            }
        }
    }

    /**
     * reading input stream into byte array
     **/
    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // The copied count is discarded; the whole stream is drained but not closed.
        copyStreamCount(in, buffer);
        return buffer.toByteArray();
    }

    public static byte[] toByteArray(InputStream in) throws IOException {
        return readBytes(in);
    }

    public static byte[] readBytesFromReader(Reader in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Chars are encoded with the platform default charset; copyReaderToStream flushes its
        // writer, which is why the bytes are all present before toByteArray.
        copyReaderToStream(in, buffer);
        return buffer.toByteArray();
    }

    public static byte[] readBytesFromReaderEncoded(Reader in, String encoding) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        copyReaderToStreamEncoded(in, buffer, encoding);
        return buffer.toByteArray();
    }

    public static char[] readChars(InputStream input) throws IOException {
        CharArrayWriter out = new CharArrayWriter();
        // Bytes are decoded with the platform default charset.
        copyStreamToWriter(input, out);
        return(out.toCharArray());
    }

    public static char[] readCharsEncoded(InputStream input, String encoding) throws IOException {
        CharArrayWriter out = new CharArrayWriter();
        copyStreamToWriterEncoded(input, out, encoding);
        return(out.toCharArray());
    }

    public static char[] readCharsFromReader(Reader input) throws IOException {
        CharArrayWriter out = new CharArrayWriter();
        copyReaderCount(input, out);
        return(out.toCharArray());
    }

    public static InputStream stringToInputStream(String s) {
        // Encodes with the platform default charset; the stream is in memory, so closing it is
        // optional.
        byte[] bytes = s.getBytes();
        return(new ByteArrayInputStream(bytes));
    }

    public static InputStream stringToInputStreamEncoded(String s, String encoding) throws IOException {
        byte[] bytes;
        // Null encoding falls back to the platform default, matching stringToInputStream.
        if(encoding == null){
            bytes = s.getBytes();
        }
        else {
            bytes = s.getBytes(encoding);
        }

        return(new ByteArrayInputStream(bytes));
    }

    /**
     * reading input stream into String
     **/
    public static String readString(InputStream input) throws IOException {
        StringWriter sw = new StringWriter();
        // Decodes with the platform default charset; use readStringEncoded when the source charset
        // is known.
        copyStreamToWriter(input, sw);
        return sw.toString();
    }

    public static String readStringEncoded(InputStream input, String encoding) throws IOException {
        StringWriter writer = new StringWriter();
        copyStreamToWriterEncoded(input, writer, encoding);
        return(writer.toString());
    }

    public static String readStringFromReader(Reader input) throws IOException {
        StringWriter out = new StringWriter();
        // Copies all chars with no conversion; the reader is left open.
        copyReaderCount(input, out);
        return(out.toString());
    }



    // ---------------------------------------------------------------------------------------------
    // close
    // ---------------------------------------------------------------------------------------------

    /**
     * Unconditionally close an <code>InputStream</code>.
     * Equivalent to {@link InputStream#close()}, except any exceptions will be ignored.
     * @param input A (possibly null) InputStream
     */
    public static void closeQuietly(InputStream input) {
        try {
            if(input != null){
                input.close();
            }
        }
        catch(IOException ioe){
            // ignore
        }
    }

    /**
     * Unconditionally close an <code>OutputStream</code>.
     * Equivalent to {@link OutputStream#close()}, except any exceptions will be ignored.
     * @param output A (possibly null) OutputStream
     */
    public static void closeQuietly(OutputStream output) {
        try {
            if(output != null){
                output.close();
            }
        }
        catch(IOException ioe){
            // ignore
        }
    }

    /**
     * Unconditionally close a <code>Reader</code>.
     * Equivalent to {@link Reader#close()}, except any exceptions will be ignored.
     * @param input A (possibly null) Reader
     */
    public static void closeQuietly(Reader input) {
        try {
            if(input != null){
                input.close();
            }
        }
        catch(IOException ioe){
            // ignore
        }
    }

    /**
     * Unconditionally close a <code>Writer</code>.
     * Equivalent to {@link Writer#close()}, except any exceptions will be ignored.
     * @param output A (possibly null) Writer
     */
    public static void closeQuietly(Writer output) {
        try {
            if(output != null){
                output.close();
            }
        }
        catch(IOException ioe){
            // ignore
        }
    }



    // ---------------------------------------------------------------------------------------------
    // write
    // ---------------------------------------------------------------------------------------------

    public static void writeByteArrayToFile(File file, byte[] data) throws IOException {
        // The file must already exist, be a regular file and be writable; this method never
        // creates files. Each failed precondition throws before anything is opened.
        if(file == null){
            throw(new IllegalArgumentException(StringDecoder.decode("", "")));
        }
        else if(!file.exists()){
            throw(new FileNotFoundException(StringDecoder.decode("", "") + file));
        }
        else if(!file.isFile()){
            throw(new IllegalArgumentException(StringDecoder.decode("", "") + file));
        }
        else if(!file.canWrite()){
            throw(new IllegalArgumentException(StringDecoder.decode("", "") + file));
        }

        // FileOutputStream truncates the existing content first, so null data leaves the file
        // empty.
        OutputStream output = new FileOutputStream(file);
        try {
            writeBytesToStream(data, output);
            output.flush();
        }
        finally {
            output.close();
        }
    }

    /**
     * Same preconditions and truncation as writeByteArrayToFile; the string is encoded through
     * writeStringWithDefaultEncoding.
     */
    public static void writeStringToFile(File file, String data) throws IOException {
        if(file == null){
            throw(new IllegalArgumentException(StringDecoder.decode("", "")));
        }
        else if(!file.exists()){
            throw(new FileNotFoundException(StringDecoder.decode("", "") + file));
        }
        else if(!file.isFile()){
            throw(new IllegalArgumentException(StringDecoder.decode("", "") + file));
        }
        else if(!file.canWrite()){
            throw(new IllegalArgumentException(StringDecoder.decode("", "") + file));
        }

        OutputStream output = new FileOutputStream(file);
        try {
            writeStringWithDefaultEncoding(output, data);
            output.flush();
        }
        finally {
            output.close();
        }
    }

    public static void writeBytes(OutputStream output, byte[] data) throws IOException {
        writeBytesToStream(data, output);
    }

    public static void writeStringWithDefaultEncoding(OutputStream output, String data) throws IOException {
        // The charset name comes from StringDecoder; writeString uses it for getBytes when
        // non-null and the platform default otherwise.
        writeString(data, output, StringDecoder.decode("", ""));
    }



    // ---------------------------------------------------------------------------------------------
    // reaer / write => copy
    // ---------------------------------------------------------------------------------------------

    /**
     * Reader counterpart of {@link #contentEquals(InputStream, InputStream)}
     * @see #contentEquals(InputStream, InputStream)
     * @return 当且仅当两个r输出内容相等才返回true
     */
    public static boolean contentEqualsReaders(Reader r1, Reader r2) throws IOException {

        // Wrapping avoids a call to the underlying reader for every single char read below.
        if(!(r1 instanceof BufferedReader)){
            r1 = new BufferedReader(r1);
        }
        if(!(r2 instanceof BufferedReader)){
            r2 = new BufferedReader(r2);
        }
        int ch = r1.read();
        // Stops at the first mismatch. After r1 ends, r2 must also be at its end: "ab" against
        // "abc" matches twice, then r2 yields 'c' instead of -1, giving false.
        while(-1 != ch){
            int ch2 = r2.read();
            if(ch != ch2){
                return false;
            }
            ch = r1.read();
        }
        int ch2 = r2.read();
        return ch2 == -1;
    }

    /**
     * Compare the contents of two Streams to determine if they are equal or not.
     * <p/>
     * This method buffers the input internally using {@link BufferedInputStream}
     * if they are not already buffered.
     *
     * @param input1 the first stream
     * @param input2 the second stream
     * @return true if the content of the streams are equal, false otherwise
     * @throws IOException if an I/O error occurs
     */
    public static boolean contentEquals(InputStream input1, InputStream input2)
            throws IOException {
        // Neither stream is closed, and on a mismatch both are left partly consumed.
        if (!(input1 instanceof BufferedInputStream)) {
            input1 = new BufferedInputStream(input1);
        }
        if (!(input2 instanceof BufferedInputStream)) {
            input2 = new BufferedInputStream(input2);
        }

        int ch = input1.read();
        while (-1 != ch) {
            int ch2 = input2.read();
            if (ch != ch2) {
                return false;
            }
            ch = input1.read();
        }

        int ch2 = input2.read();
        return ch2 == -1;
    }

    public static void copyStreamToWriter(InputStream input, Writer output) throws IOException {
        // Decodes with the platform default charset; the input stream is not closed.
        Reader in = new InputStreamReader(input);
        copyReaderCount(in, output);
    }

    public static void copyStreamToWriterEncoded(InputStream input, Writer output, String encoding) throws IOException {
        if(encoding == null){
            copyStreamToWriter(input, output);
        }
        else {
            Reader in = new InputStreamReader(input, encoding);
            copyReaderCount(in, output);
        }
    }

    public static void copyReaderToStream(Reader input, OutputStream output) throws IOException {
        OutputStreamWriter writer = new OutputStreamWriter(output);
        copyReaderCount(input, writer);
        // OutputStreamWriter buffers encoded bytes, so without this flush the tail of the data
        // could stay out of output; output itself is not closed.
        writer.flush();
    }

    public static void copyReaderToStreamEncoded(Reader input, OutputStream output, String encoding) throws IOException {
        if(encoding == null){
            copyReaderToStream(input, output);
        }
        else {
            // Same flush requirement as copyReaderToStream, with an explicit charset.
            OutputStreamWriter writer = new OutputStreamWriter(output, encoding);
            copyReaderCount(input, writer);
            writer.flush();
        }
    }

    public static void copyFile(File srcFile, File dstFile) throws IOException {
        if(!dstFile.exists()){
            dstFile.createNewFile();
        }
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            // FileOutputStream truncates dstFile, and transferFrom writes from position 0 up to
            // the source's size as measured at this moment.
            inChannel = new FileInputStream(srcFile).getChannel();
            outChannel = new FileOutputStream(dstFile).getChannel();
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        }
        finally {
            if(inChannel != null){
                inChannel.close();
            }
            if(outChannel != null){
                outChannel.close();
            }
        }
    }

    /**
     * Reads up to BUFFER_SIZE bytes per call until read returns -1; the running total is a long so
     * counts beyond 2 GB stay correct. Neither stream is flushed or closed.
     */
    public static long copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buf = new byte[BUFFER_SIZE];
        int count = 0;
        long totalCount = 0;
        while(-1 != (count = input.read(buf))){
            output.write(buf, 0, count);
            totalCount += count;
        }
        return(totalCount);
    }

    /**
     * Copy chars from a <code>Reader</code> to a <code>Writer</code>.
     *
     * @param input the <code>Reader</code> to read from
     * @param output the <code>Writer</code> to write to
     * @return the number of characters copied
     * @throws NullPointerException if the input or output is null
     * @throws IOException if an I/O error occurs
     */
    public static long copyReader(Reader input, Writer output) throws IOException {
        char[] buf = new char[BUFFER_SIZE];
        int count = 0;
        long totalCount = 0;
        // Same loop as copyStream, over chars instead of bytes.
        while(-1 != (count = input.read(buf))){
            output.write(buf, 0, count);
            totalCount += count;
        }
        return totalCount;
    }

    public static int copyStreamCount(InputStream input, OutputStream output) throws IOException {
        long longCount = copyStream(input, output);
        // The data is still copied in full; only the reported count becomes -1, e.g. for
        // 3,000,000,000 bytes.
        if(longCount > Integer.MAX_VALUE){
            return(-1);
        }
        return(((int) longCount));
    }

    /**
     * Copy chars from a <code>Reader</code> to a <code>Writer</code>.
     * <p/>
     * This method returns the number of characters copied, or
     * -1 if the count exceeds Integer.MAX_VALUE.
     *
     * @see #copyReader(Reader, Writer)
     * @param input the <code>Reader</code> to read from
     * @param output the <code>Writer</code> to write to
     * @return the number of characters copied
     * @throws NullPointerException if the input or output is null
     * @throws IOException if an I/O error occurs
     */
    public static int copyReaderCount(Reader input, Writer output) throws IOException {
        long longCount = copyReader(input, output);
        if(longCount > Integer.MAX_VALUE){
            return -1;
        }
        return (int) longCount;
    }
}
