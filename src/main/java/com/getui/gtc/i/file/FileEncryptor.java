/*
 * Provides a hex digest of a string and an encrypted copy of one file into another. digestHex
 * hashes the string's default-charset bytes with a MessageDigest and renders the first 16 digest
 * bytes as 32 lowercase hex characters. It returns null on any failure. copyEncrypted reads the
 * source 1024 bytes at a time and passes each chunk separately to CryptoHelper.encrypt with the
 * same key. The ciphertexts are written back to back with no length markers between them. On any
 * exception it logs through GtcLog and removes the partial destination with
 * FileOps.deleteRecursive.
 */
package com.getui.gtc.i.file;

import com.getui.gtc.base.util.io.IOUtils;
import com.getui.gtc.i.fs.FileOps;
import com.getui.gtc.i.log.GtcLog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.MessageDigest;

import text.StringDecoder;

public class FileEncryptor {
    
    public static String digestHex(String messageDigest) {
        byte[] message = messageDigest.getBytes();
        char hexDigits[] = {'0', '1', '2', '3', '4',
                '5', '6', '7', '8', '9',
                'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest mDigest = MessageDigest.getInstance(StringDecoder.decode("", ""));
            mDigest.update(message);
            byte[] md = mDigest.digest();
            // only the first 16 bytes of the digest are converted
            int j = 16;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The mask after the shift keeps a negative byte in the range 0..15. For example,
                // byte 0xA7 gives hexDigits[10]='a' and then hexDigits[7]='7'.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Throwable e) {
        }
        return null;
    }
    
    public static void copyEncrypted(File src, File dest, String key) {
        FileInputStream input = null;
        BufferedOutputStream outStream = null;
        FileOutputStream output = null;
        try {
            input = new FileInputStream(src);
            // Opening dest creates or truncates it before anything is read, so an empty src
            // produces an empty dest.
            output = new FileOutputStream(dest);
            outStream = new BufferedOutputStream(output);//第二步：创建写入新文件的字节流
            
            byte[] buffer = new byte[1024];//第三步：通过read()方法读取文件
            int c;
            byte[] tmpBuf;
            //当read()的返回值为-1时，说明没有读取到任何字节，读取已经结束
            while ((c = input.read(buffer)) != -1) {
                // Each chunk is encrypted on its own. If encrypt returns null, the write below
                // throws, and that exception leads to the cleanup in the catch block.
                tmpBuf = new byte[c];
                System.arraycopy(buffer, 0, tmpBuf, 0, c); //为了防止最后文件不是1024的倍数，首先截取读取到的buffer数组中的真正的元素
                //调用加密方法
                byte[] encrypt = CryptoHelper.encrypt(tmpBuf, key);
                //写入内容到新文件中
                outStream.write(encrypt);
                
            }
            outStream.flush();//第四步：调用flush()方法，刷新一下。这步可有可无，可以直接关闭数据流
        } catch (Exception e) {
            GtcLog.error(e);
            //删除未加密完的文件
            FileOps.deleteRecursive(dest);
        } finally {
            IOUtils.safeClose(input);
            IOUtils.safeClose(outStream);
            IOUtils.safeClose(output);
        }
    }
}
