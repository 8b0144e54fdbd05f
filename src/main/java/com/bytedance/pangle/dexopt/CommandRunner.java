/*
 * Runs an external command as a child process and reports success only when it exits with code
 * zero. runCommand starts the process and passes its error and standard output streams to
 * logStream, which hands each one to a ThreadRunner task that reads it line by line into the debug
 * log. runCommand then blocks in waitFor until the process ends. A nonzero exit is reported
 * together with the full command text.
 */
package com.bytedance.pangle.dexopt;

import com.bytedance.pangle.abi.ThreadRunner;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.StreamUtils;

import decoder.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

/**
 * 命令执行器
 * 负责执行dex优化命令
 */
public final class CommandRunner {

    /**
     * 执行命令
     */
    public static boolean runCommand(String[] command) {
        // An empty command array returns false before any process is started.
        if (command.length <= 0) { return false; }
        try {
            Process process = Runtime.getRuntime().exec(command);
            InputStream errorStream = process.getErrorStream();    // 错误
            InputStream inputStream = process.getInputStream();    // 正确
            logStream(errorStream);
            logStream(inputStream);
            int exit_code = process.waitFor();
            if (exit_code != 0) {
                ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", "") + Arrays.toString(command));
                return false;
            } else {
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException while starting or reading, or an interrupt while
        // waiting; both count as failure.
        return false;
    }

    private static void logStream(final InputStream stream) {
        ThreadRunner.execute(new Runnable() {
            @Override
            public void run() {
                // The reader is closed in finally, which also closes the process stream it wraps.
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                try {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        ZeusLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + line);
                    }
                } catch (IOException e) {
                    ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e);
                } finally {
                    StreamUtils.close(reader);
                }
            }
        });
    }
}
