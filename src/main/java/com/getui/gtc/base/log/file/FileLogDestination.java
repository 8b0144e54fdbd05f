/*
 * Writes each log record, encrypted, to a file under the app's external files dir, after a header
 * that carries the record key wrapped with a public key. A static map holds one WriterHandler per
 * File for all instances; log builds it on first use under a class lock, with its own
 * HandlerThread and a 128-bit key and 16-byte IV that stay fixed for that handler. The calling
 * thread only queues messages: INITIAL writes the header and WRITING appends one record, both run
 * in send order on the handler's thread. Each message reopens the file, takes a FileLock, appends
 * and then releases it.
 */
package com.getui.gtc.base.log.file;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.support.v4.media.d;

import com.getui.gtc.base.crypt.CryptTools;
import com.getui.gtc.base.log.ILogDestination;
import com.getui.gtc.base.util.CommonUtil;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class FileLogDestination implements ILogDestination {
    /**
     * Keyed by File, whose equals compares paths, so instances that resolve to the same path share
     * one handler, key, IV and thread; ConcurrentHashMap lets log read it without holding a lock.
     */
    private static final Map<File, WriterHandler> handlers = new ConcurrentHashMap<>();
    private final Context context;
    private File file;

    /**
     * The path is the package name, a segment added only when userId is non-null, and a timestamp
     * formatted here; the date part stays fixed until updateFile runs again, and a new path gets
     * its own handler on first use.
     */
    public final void updateFile(String userId) {
        file = new File(
                CommonUtil.getExternalFilesDir(context)
                        , context.getPackageName()
                        + (null == userId ? text.StringDecoder.decode("", "")
                        : d.a(new StringBuilder(text.StringDecoder.decode("", "")), userId, "", "")
                        ) + new SimpleDateFormat(text.StringDecoder.decode("", ""), Locale.getDefault()).format(new Date())
                        + text.StringDecoder.decode("", "")
        );
    }

    public FileLogDestination(Context context) {
        this.context = context;
        updateFile(null);
    }

    @Override
    public void log(int logLevel, String tag, String content) {
        WriterHandler writerHandler = handlers.get(this.file);
        // Checked on every call so a file deleted from outside is recreated; creation errors are
        // swallowed and the record is still queued.
        if (!this.file.exists()) {
            try {
                this.file.getParentFile().mkdirs();
                this.file.createNewFile();
            } catch (Throwable t) {
                //吞异常，不阻断业务线程运行
            }
            //文件已被删，重新执行初始化流程
            if (writerHandler != null) {
                // The existing handler keeps its key and IV, but the new file has no header, so
                // INITIAL is queued ahead of the WRITING below and the looper's FIFO order writes
                // the header first.
                writerHandler.obtainMessage(WriterHandler.INITIAL).sendToTarget();
            }
        }

        //首次创建句柄
        if (null == writerHandler) {
            // The second lookup under the class lock stops two threads that both saw null from
            // each creating a thread and a key for the same file.
            synchronized (FileLogDestination.class) {
                writerHandler = handlers.get(this.file);
                if (null == writerHandler) {
                    try {
                        // Only NoSuchAlgorithmException is caught; the method then returns, this
                        // record is dropped, nothing is stored and the next call tries again.
                        SecretKey secretKey = CryptTools.generateKey(text.StringDecoder.decode("", ""), 128);
                        HandlerThread handlerThread = new HandlerThread(text.StringDecoder.decode("", ""));
                        handlerThread.start();
                        // Generated once per handler, so every record in this file shares this IV;
                        // INITIAL writes it into the header.
                        byte[] iv = new SecureRandom().generateSeed(16);
                        handlers.put(this.file, writerHandler = new WriterHandler(handlerThread.getLooper(), this.file, secretKey, new IvParameterSpec(iv)));
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
            //首次创建句柄后立即发送初始化消息
            writerHandler.obtainMessage(WriterHandler.INITIAL).sendToTarget();
        }
        writerHandler.obtainMessage(WriterHandler.WRITING, content).sendToTarget();
    }

    public static final class WriterHandler extends Handler {
        public static final int INITIAL = 1;
        public static final int WRITING = 2;
        public final File file;
        public final SecretKey key;
        public final IvParameterSpec iv;

        public WriterHandler(Looper looper, File file, SecretKey key, IvParameterSpec iv) {
            super(looper);
            this.file = file;
            this.key = key;
            this.iv = iv;
        }

        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                case INITIAL: {
                    RandomAccessFile raf = null;
                    FileLock lock = null;
                    DataOutputStream out = null;
                    try {
                        raf = new RandomAccessFile(file, text.StringDecoder.decode("", ""));
                        // lock() blocks until no other holder, in this or another process, has the
                        // file, so a header or record never interleaves with another writer's
                        // bytes.
                        lock = raf.getChannel().lock();
                        if (null != lock && lock.isValid()) {
                            out = new DataOutputStream(new FileOutputStream(file, true));
                            PublicKey publicKey = CryptTools.parsePublicKey(text.StringDecoder.decode("", ""), text.StringDecoder.decode("", ""));
                            byte[] encrypted = CryptTools.encrypt(text.StringDecoder.decode("", ""), publicKey, key.getEncoded());
                            int block = encrypted.length;
                            // Header layout: marker byte 0, the 16 IV bytes, a 4-byte big-endian
                            // length from writeInt, then the wrapped key; for a 256-byte
                            // ciphertext that is 1 + 16 + 4 + 256 = 277 bytes.
                            out.write(0);
                            out.write(iv.getIV());
                            out.writeInt(block);
                            out.write(encrypted);
                            // Returning still runs finally, which flushes and closes the stream
                            // before the lock is released, so the bytes are written before another
                            // writer gets in.
                            return;
                        }
                    } catch (Throwable t) {
                        System.out.println(text.StringDecoder.decode("", "").concat(String.valueOf(t.getMessage())));
                        t.printStackTrace();
                    } finally {
                        if (null != out) {
                            try {
                                out.flush();
                                out.close();
                            } catch (IOException ignored) {
                            }
                        }
                        if (null != lock && lock.isValid()) {
                            try {
                                lock.release();
                            } catch (IOException ignored) {
                            }
                        }
                        if (null != raf) {
                            try {
                                raf.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                    break;
                }
                case WRITING: {
                    String content = (String) msg.obj;
                    RandomAccessFile raf = null;
                    FileLock lock = null;
                    DataOutputStream out = null;
                    try {
                        raf = new RandomAccessFile(file, text.StringDecoder.decode("", ""));
                        lock = raf.getChannel().lock();
                        if (null != lock && lock.isValid()) {
                            out = new DataOutputStream(new FileOutputStream(file, true));
                            byte[] digest = CryptTools.digest(text.StringDecoder.decode("", ""), key.getEncoded());
                            // getBytes uses the platform default charset; a null content throws
                            // here and ends in the catch, so nothing is written.
                            byte[] encrypted = CryptTools.encrypt(text.StringDecoder.decode("", ""), key, iv, content.getBytes());
                            int block = encrypted.length;
                            // Record layout: marker byte 112, the key digest, a 4-byte big-endian
                            // length, then the ciphertext; the length marks where the next record
                            // starts.
                            out.write(112);
                            out.write(digest);
                            out.writeInt(block);
                            out.write(encrypted);
                            return;
                        }
                    } catch (Throwable t) {
                        System.out.println(text.StringDecoder.decode("", "").concat(String.valueOf(content)));
                        t.printStackTrace();
                    } finally {
                        if (null != out) {
                            try {
                                out.flush();
                                out.close();
                            } catch (IOException ignored) {
                            }
                        }
                        if (null != lock && lock.isValid()) {
                            try {
                                lock.release();
                            } catch (IOException ignored) {
                            }
                        }
                        if (null != raf) {
                            try {
                                raf.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                    break;
                }
            }
        }
    }
}
