/*
 * Sends a byte payload to an upload endpoint as a JSON body and records whether the server
 * answered with the expected result code. The constructor builds the body once, wrapping the mode
 * number, the global push identity and the encoded payload. The base HTTP task then posts it and
 * passes the reply to handleResponse, which sets success2 only when the reply has the expected
 * code field with the expected value.
 */
package com.igexin.push.core.net;

import com.igexin.c.codec.AddressParser;
import com.igexin.log.LogUtil;
import com.igexin.push.config.SDKUrlConfig;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.http.BaseHttpTask;

import org.json.JSONObject;

import decoder.StringDecoder;

public class BiUploadTask extends BaseHttpTask {

    public static final String tag = StringDecoder.decode("", "");

    /**
     * Kept so that handleResponse can log an extra debug line when the mode is 10.
     */
    private int mode;

    public boolean success2;

    public BiUploadTask(String url, byte[] postData, int mode) {
        super(url);
        this.mode = mode;

        // The body is ready as soon as construction ends, before the task is run.
        buildRequestBody(postData, mode);
    }

    private BiUploadTask(byte[] postData, int mode) {
        super(SDKUrlConfig.getBiUploadServiceUrl());
        buildRequestBody(postData, mode);
    }

    private void buildRequestBody(byte[] postData, int mode) {
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            // The mode is sent as its decimal string, so mode 10 is sent as "10".
            object.put(StringDecoder.decode("", ""), String.valueOf(mode));

            object.put(StringDecoder.decode("", ""), PushGlobals.pushIdentity);
            // The raw bytes are encoded by AddressParser and then turned into a String with a
            // named charset, so binary data fits in a JSON string value.
            object.put(StringDecoder.decode("", ""),
                    new String(AddressParser.encode(postData), StringDecoder.decode("", "")));
            body = object.toString().getBytes();
        } catch (Exception e) {
            // Any failure leaves body unset and is only logged, and the constructor still returns
            // normally.
            LogUtil.logThrowable(e);
        }
    }



    @Override
    public void handleResponse(byte[] content) throws Exception {
        String result = new String(content);
        JSONObject resp = new JSONObject(result);
        // A reply without the code field, or with any other code, returns early and leaves
        // success2 false.
        if (!resp.has(StringDecoder.decode("", ""))) {
            return;
        }

        String responseCode = resp.getString(StringDecoder.decode("", ""));
        if (!StringDecoder.decode("", "").equals(responseCode)) {
            return;
        }

        success2 = true;

        if (mode == 10) {
            LogUtil.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
    }

    @Override
    public final int getType() {
        return 0;
    }
}
