/*
 * Holds one lock on a file in the app's files directory, shared across processes. get creates the
 * lock once; tryLock then decides at once, without waiting, whether this process holds it, and
 * acquired records that result. release frees the lock, closes the file and clears the instance,
 * so the next get tries again.
 */
package app.api;

import android.content.Context;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

/** A lock shared by the app's processes (a file lock), for work only one of them may do. */
public class ProcessLock {
    private static ProcessLock instance;

    public final boolean acquired;
    private final FileChannel channel;
    private final FileLock lock;

    private ProcessLock(Context context) {
        FileChannel fileChannel = null;
        FileLock fileLock = null;
        try {
            File file = new File(context.getFilesDir(), "engine.lock");
            fileChannel = new RandomAccessFile(file, "rw").getChannel();
            // tryLock returns null when another process already holds the lock, so acquired
            // becomes false instead of the call blocking.
            fileLock = fileChannel.tryLock();
        } catch (Exception e) {
            log.LoggerFactory.get().warn("process lock", e);
        }
        channel = fileChannel;
        lock = fileLock;
        acquired = fileLock != null;
    }

    public static synchronized ProcessLock get(Context context) {
        if (instance == null) instance = new ProcessLock(context);
        return instance;
    }

    public synchronized void release() {
        try {
            if (lock != null && lock.isValid()) lock.release();
            if (channel != null) channel.close();
        } catch (Exception ignored) {
        }
        // The instance is cleared under the class lock, the same lock that get holds while it
        // creates the instance.
        synchronized (ProcessLock.class) {
            instance = null;
        }
    }
}
