/*
 * Reads a text file line by line into one string and returns null on any failure.
 */
package app.util2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class FileUtils{

    public static String readFileToString(File file) {
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader(file), 8192);
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                String line = bufferedReader.readLine();
                if (line != null) {
                    // Every line, including the first, gets a leading newline. So a file holding a
                    // and b reads back as "\na\nb", and an empty file gives "". Callers rely on
                    // contains, or on parsers that trim.
                    stringBuilder.append("\n").append(line);
                } else {
                    bufferedReader.close();
                    return stringBuilder.toString();
                }
            }
        } catch (Throwable th) {
            return null;
        }
    }
}
