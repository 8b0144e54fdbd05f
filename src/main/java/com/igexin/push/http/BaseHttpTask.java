/*
 * Holds one HTTP request, meaning its url, an optional body and some flags, which a request runner
 * reads and then reports back to through handleResponse or onError. The runners in this package
 * send a GET when body is null and a POST otherwise. handleResponse decides success by looking
 * only at fixed byte positions of the reply.
 */
package com.igexin.push.http;

import com.igexin.log.LogUtil;
import com.igexin.common.core.task.BaseProcessor;
import decoder.DecoderUtils;
import java.io.InputStream;

public abstract class BaseHttpTask extends BaseProcessor {
    public static final String logPrefix = DecoderUtils.decode("", "");
    public String url;
    public boolean keepAlive = true;
    public byte[] body;
    public long length;
    public InputStream inputStream;
    public boolean success;
    public boolean allowRetry = true;
    public boolean verifySignature = true;

    public BaseHttpTask(String url) {
        LogUtil.writeFileLog(DecoderUtils.decode("", "") + url, new Object[0]);
        this.url = url;
    }

    /**
     * Does nothing by default; the runners call it once, after their third failed attempt.
     */
    public void onError(Exception e) {
    }

    public void handleResponse(byte[] response) throws Exception {
        // success is cleared first, so a null or short reply leaves it false even if an earlier
        // call had set it true.
        this.success = false;
        if (response == null) {
            return;
        }
        String string = new String(response);

        LogUtil.writeFileLog(DecoderUtils.decode("", "") + new String(response), new Object[0]);
        // bytes 5 and 6 of a successful reply read "ok"
        if (response.length < 7 || response[5] != 111 || response[6] != 107) {
            return;
        }
        this.success = true;
    }

    private void setStream(InputStream stream, long length) {
        this.inputStream = stream;
        this.length = length;
    }

    private String getUrl() {
        return this.url;
    }

    private void setBody(byte[] body) {
        this.body = body;
    }

    private byte[] getBody() {
        return this.body;
    }

    private InputStream getInputStream() {
        return this.inputStream;
    }

    private long getLength() {
        return this.length;
    }

    @Override
    public final void process() {
    }
}
