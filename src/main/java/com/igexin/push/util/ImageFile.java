package com.igexin.push.util;

import decoder.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ImageFile {
    public String name;
    public String mimeType;
    public File file;
    private byte[] data;

    private ImageFile(String name) {
        this(new File(name));
    }

    private ImageFile(File file) {
        this.file = file;
    }

    private ImageFile(byte[] data) {
        this.data = data;
    }

    private ImageFile(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }

    private ImageFile(String name, byte[] data, String mimeType) {
        this(name, data);
        this.mimeType = mimeType;
    }

    private String resolveName() {
        if (name == null){
            if (this.file != null && file.exists()) {
                name = file.getName();
            }
        }
        return name;
    }

    private String resolveMimeType() throws IOException {
        if (mimeType == null) {
            mimeType = detectMimeType(getData());
        }
        return mimeType;
    }

    public byte[] getData() throws IOException {
        if (data != null) {
            return data;
        }

        if (this.file == null || !file.exists()) {
            return data;
        }

        InputStream is = null;
        ByteArrayOutputStream baos = null;
        try {
            is = new FileInputStream(file);
            baos = new ByteArrayOutputStream();
            int c;
            while ((c = is.read()) != -1) {
                baos.write(c);
            }
            data = baos.toByteArray();
        } finally {
            if (baos != null) {
                baos.close();
            }

            if (is != null) {
                is.close();
            }
        }
        return data;
    }

    // 根据文件头魔数判断图片格式
    private static String detectExtension(byte[] data) {
        if (data == null || data.length < 10) {
            return null;
        }

        if (data[0] == (byte) 'G' && data[1] == (byte) 'I'
                && data[2] == (byte) 'F') {
            return StringDecoder.decode("", "");
        }

        if (data[1] == (byte) 'P' && data[2] == (byte) 'N'
                && data[3] == (byte) 'G') {
            return StringDecoder.decode("", "");
        }

        if (data[6] == (byte) 'J' && data[7] == (byte) 'F'
                && data[8] == (byte) 'I' && data[9] == (byte) 'F') {
            return StringDecoder.decode("", "");
        }

        if (data[0] == (byte) 'B' && data[1] == (byte) 'M') {
            return StringDecoder.decode("", "");
        }

        return null;
    }

    // 先根据文件头魔数判断图片格式，再映射为最终结果
    private static String detectMimeType(byte[] data) {
        String mimeType = null;
        if (data != null && data.length >= 10) {
            if (data[0] == (byte) 'G' && data[1] == (byte) 'I'
                    && data[2] == (byte) 'F') {
                mimeType = StringDecoder.decode("", "");
            } else if (data[1] == (byte) 'P' && data[2] == (byte) 'N'
                    && data[3] == (byte) 'G') {
                mimeType = StringDecoder.decode("", "");
            } else if (data[6] == (byte) 'J' && data[7] == (byte) 'F'
                    && data[8] == (byte) 'I' && data[9] == (byte) 'F') {
                mimeType = StringDecoder.decode("", "");
            } else if (data[0] == (byte) 'B' && data[1] == (byte) 'M') {
                mimeType = StringDecoder.decode("", "");
            }
        }

        if (StringDecoder.decode("", "").equals(mimeType)) {
            mimeType = StringDecoder.decode("", "");
        } else if (StringDecoder.decode("", "").equals(mimeType)) {
            mimeType = StringDecoder.decode("", "");
        } else if (StringDecoder.decode("", "").equals(mimeType)) {
            mimeType = StringDecoder.decode("", "");
        } else if (StringDecoder.decode("", "").equals(mimeType)) {
            mimeType = StringDecoder.decode("", "");
        } else {
            mimeType = StringDecoder.decode("", "");
        }
        return mimeType;
    }
}
