/*
 * Performs blocking HTTP requests over HttpURLConnection and either packs the status and body into
 * a NetworkResponse or streams a download into a caller's OutputStream. sendRequest (behind doGet)
 * and executeRequest (behind both doPost variants) open a connection, pass it through
 * ConnectionWrapper and NetworkHelper.prepareConnection, and read the status. On any exception
 * they hand the response to fillErrorResponse instead of throwing. downloadUrlToStream instead
 * lets IOException escape after its finally block releases the streams and connection, and reports
 * progress to an optional AdHttpResponseListener.
 */
package com.kwad.sdk.core.network.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.framework.build.FrameworkBuildFlags;
import com.kwad.sdk.core.log.ReportLogger;
import com.kwad.sdk.core.network.NetworkError;
import com.kwad.sdk.core.network.NetworkHelper;
import com.kwad.sdk.core.network.NetworkResponse;
import com.kwad.sdk.core.network.ConnectionWrapper;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.crash.utils.StreamUtils;
import com.kwad.sdk.export.proxy.AdHttpResponseHelper;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.utils.ExceptionUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class HttpClient {
  public static NetworkResponse sendRequest(
          @NonNull String url,
          @Nullable Map<String, String> headers,
          boolean readBody
  ) {
    // The response is filled step by step, so a failure part way still returns whatever was set
    // before it; fillErrorResponse relies on code still being 0 when no status arrived.
    final NetworkResponse networkResponse = new NetworkResponse();
    HttpURLConnection connection = null;
    InputStream inputStream = null;
    try {
      connection = (HttpURLConnection) new URL(url).openConnection();
      ConnectionWrapper.wrapHttpURLConnection(connection);
      applyHeaders(connection, headers);
      connection.setRequestMethod(i4.a_2.a("", ""));
      connection.setRequestProperty(i4.a_2.a("", ""), i4.a_2.a("", ""));
      NetworkHelper.prepareConnection(connection);
      // getResponseCode sends the request and blocks for the status line; httpCode keeps the raw
      // status because fillErrorResponse may overwrite code with an error code.
      networkResponse.code = connection.getResponseCode();
      networkResponse.httpCode = networkResponse.code;
      StringBuilder sb = new StringBuilder();
      // With readBody false, body ends up as the empty string rather than null.
      if (readBody) {
        inputStream = connection.getInputStream();
        byte[] buffer = new byte[1024];
        while (true) {
          int read = inputStream.read(buffer);
          if (read == -1) {
            break;
          }
          // Each chunk of up to 1024 bytes is decoded with the platform default charset and
          // appended.
          sb.append(new String(buffer, 0, read));
        }
      }
      networkResponse.body = sb.toString();
    } catch (Exception e) {
      fillErrorResponse(networkResponse, e);
    } finally {
      // Runs on both the success and the failure path, so the connection is released however the
      // try block ends.
      IoUtils.disconnectQuietly(connection);
      IoUtils.closeQuietly(inputStream);
    }
    return networkResponse;
  }

  /**
   * Header names are compared case-insensitively by lowercasing each key; the null check skips the
   * status-line entry, whose key is null in HttpURLConnection's map. The first value that parses
   * as a long is returned, so an entry holding "abc" is skipped and the scan goes on; -1 means the
   * header is absent or unparsable.
   */
  private static long getContentLength(@NonNull HttpURLConnection httpURLConnection) {
    String headerName = i4.a_2.a("", "");
    for (Map.Entry<String, List<String>> entry : httpURLConnection.getHeaderFields().entrySet()) {
      String key = entry.getKey();
      if (key != null && headerName.equals(key.toLowerCase())) {
        try {
          return Long.parseLong(entry.getValue().get(0));
        } catch (Throwable ignored) {
        }
      }
    }
    return -1L;
  }

  @NonNull
  public static NetworkResponse doGet(
          @NonNull String url,
          @Nullable Map<String, String> headers
  ) {
    return sendRequest(url, headers, true);
  }

  /**
   * Returns "" for null or empty input and when the charset is unsupported, so a parameter never
   * contributes the text "null".
   */
  private static String encode(String value) {
    if (TextUtils.isEmpty(value)) {
      return "";
    }
    try {
      return URLEncoder.encode(value, i4.a_2.a("", ""));
    } catch (UnsupportedEncodingException e) {
      ReportLogger.printStackTrace(e);
      return "";
    }
  }

  /**
   * Returns true whenever no exception escapes, and network or stream failures propagate as
   * IOException. A positive maxBytes drains about that many bytes, a negative one copies
   * everything, and exactly 0 reads nothing but still fires the start and end notifications.
   */
  public static boolean downloadUrlToStream(
          @NonNull String url,
          @Nullable OutputStream outputStream,
          long maxBytes,
          @Nullable AdHttpResponseListener adHttpResponseListener
  ) throws IOException {
    HttpURLConnection connection = null;
    InputStream inputStream = null;
    BufferedOutputStream bufferedOutputStream = null;
    try {
      connection = (HttpURLConnection) new URL(url).openConnection();
      ConnectionWrapper.wrapHttpURLConnection(connection);
      AdHttpResponseHelper.notifyResponseStart(adHttpResponseListener);
      connection.setRequestProperty(i4.a_2.a("", ""), i4.a_2.a("", ""));
      connection.setConnectTimeout(10000);
      connection.setReadTimeout(120000);
      connection.setUseCaches(false);
      connection.setDoInput(true);
      connection.setRequestProperty(i4.a_2.a("", ""), i4.a_2.a("", ""));
      connection.setRequestProperty(i4.a_2.a("", ""), i4.a_2.a("", ""));
      NetworkHelper.prepareConnection(connection);
      // Taken before the body is read so every progress callback can report it; -1 means the
      // length is unknown.
      long contentLength = getContentLength(connection);

      inputStream = new BufferedInputStream(connection.getInputStream());
      byte[] buffer = new byte[1024];
      long totalRead = 0;
      if (maxBytes > 0) {
        // reads without writing until more than maxBytes have arrived
        while (true) {
          int read = inputStream.read(buffer);
          if (read == -1) {
            break;
          }
          totalRead += read;
          AdHttpResponseHelper.notifyResponseProgress(adHttpResponseListener, totalRead, contentLength);
          // The check follows the progress call, so the count can pass the limit by up to one
          // buffer; for example, a limit of 1500 stops after 2048 bytes if every read fills the
          // buffer.
          if (totalRead > maxBytes) {
            break;
          }
        }
      } else if (maxBytes < 0) {
        // A null outputStream still drains the body and reports progress, only without writing.
        if (outputStream != null) {
          bufferedOutputStream = new BufferedOutputStream(outputStream);
        }
        while (true) {
          int read = inputStream.read(buffer);
          if (read == -1) {
            break;
          }
          if (bufferedOutputStream != null) {
            bufferedOutputStream.write(buffer, 0, read);
          }
          totalRead += read;
          // stop reading once the listener returns true
          if (AdHttpResponseHelper.notifyResponseProgress(adHttpResponseListener, totalRead, contentLength)) {
            break;
          }
        }
        // Flushed inside the try so the buffered tail reaches outputStream before
        // notifyResponseEnd is called.
        if (bufferedOutputStream != null) {
          bufferedOutputStream.flush();
        }
      }
      AdHttpResponseHelper.notifyResponseEnd(adHttpResponseListener);
      return true;
    } finally {
      // Closing the BufferedOutputStream also closes the caller's outputStream it wraps.
      IoUtils.closeQuietly(bufferedOutputStream);
      IoUtils.closeQuietly(inputStream);
      if (connection != null) {
        connection.disconnect();
      }
    }
  }

  @NonNull
  public static NetworkResponse doPost(
          String url,
          @Nullable Map<String, String> headers,
          JSONObject json
  ) {
    // A null json gives a null body, which executeRequest treats like an empty one and sends no
    // payload.
    return executeRequest(
            url, headers,
            (json != null) ? json.toString() : null,
            true
    );
  }

  @NonNull
  public static NetworkResponse doPost(
          String url,
          @Nullable Map<String, String> headers,
          Map<String, String> params
  ) {
    // Values are URL-encoded but keys are appended raw; each pair is followed by a separator, and
    // the final character is cut off afterwards. A null params map leaves body null.
    String body = null;
    if (params != null) {
      StringBuilder sb = new StringBuilder();
      for (Map.Entry<String, String> entry : params.entrySet()) {
        String encoded = encode(entry.getValue());
        sb.append(entry.getKey());
        sb.append(i4.a_2.a("", ""));
        sb.append(encoded);
        sb.append(i4.a_2.a("", ""));
      }
      String query = sb.toString();
      // An empty map gives the empty string, which skips the body write in executeRequest.
      body = query.isEmpty() ? query : query.substring(0, query.length() - 1);
    }
    return executeRequest(url, headers, body, false);
  }


  /**
   * The body is read only for HTTP 200; any other status returns with code and httpCode set and
   * the body not read.
   */
  private static NetworkResponse executeRequest(
          String url,
          @Nullable Map<String, String> headers,
          String body,
          boolean isJson
  ) {
    final NetworkResponse networkResponse = new NetworkResponse();
    HttpURLConnection connection = null;
    OutputStream outputStream = null;
    try {
      connection = (HttpURLConnection) new URL(url).openConnection();
      ConnectionWrapper.wrapHttpURLConnection(connection);
      connection.setDoInput(true);
      connection.setDoOutput(true);
      connection.setRequestMethod(i4.a_2.a("", ""));
      // isJson selects one of two request property values; doPost(JSONObject) passes true and the
      // form-parameter variant passes false.
      if (isJson) {
        connection.setRequestProperty(i4.a_2.a("", ""), i4.a_2.a("", ""));
      } else {
        connection.setRequestProperty(i4.a_2.a("", ""), i4.a_2.a("", ""));
      }
      NetworkHelper.prepareConnection(connection);
      // Caller headers are applied after the fixed properties, so a caller value under the same
      // name replaces the earlier one.
      applyHeaders(connection, headers);
      connection.setConnectTimeout(5000);
      connection.setReadTimeout(5000);
      connection.setUseCaches(false);
      connection.connect();
      if (!TextUtils.isEmpty(body)) {
        outputStream = connection.getOutputStream();
        // getBytes() encodes the body with the platform default charset.
        outputStream.write(body.getBytes());
        outputStream.flush();
      }
      int responseCode = connection.getResponseCode();
      networkResponse.code = responseCode;
      networkResponse.httpCode = responseCode;
      if (networkResponse.code == HttpURLConnection.HTTP_OK) {
        networkResponse.body = readStream(connection.getInputStream());
      }
    } catch (Exception e) {
      fillErrorResponse(networkResponse, e);
    } finally {
      IoUtils.disconnectQuietly(connection);
      IoUtils.closeQuietly(outputStream);
    }
    return networkResponse;
  }

  /**
   * setRequestProperty replaces any earlier value under the same name, so each key ends up with a
   * single value.
   */
  private static void applyHeaders(
          @NonNull HttpURLConnection httpURLConnection,
          @Nullable Map<String, String> headers
  ) {
    if (headers != null && httpURLConnection != null) {
      for (Map.Entry<String, String> entry : headers.entrySet()) {
        httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
      }
    }
  }

  /**
   * httpCode keeps a status that was already received, or becomes -1 when none arrived. For
   * example, a read failure after a 500 status keeps httpCode 500 while code becomes the UNKNOWN
   * error code. Timeouts get only the fixed message, while other exceptions also append the stack
   * trace to the body.
   */
  private static void fillErrorResponse(
          @NonNull NetworkResponse networkResponse,
          Exception exc
  ) {
    networkResponse.httpCode = networkResponse.code == 0 ? -1 : networkResponse.code;
    networkResponse.exception = exc;
    if (exc instanceof SocketTimeoutException) {
      networkResponse.code = NetworkError.TIMEOUT.errorCode;
      networkResponse.body = NetworkError.TIMEOUT.msg;
    } else {
      networkResponse.code = NetworkError.UNKNOWN.errorCode;
      networkResponse.body =
              NetworkError.UNKNOWN.msg + i4.a_2.a("", "") + ExceptionUtils.toStackTrace(exc);
    }
    if (FrameworkBuildFlags.isDebug) {
      ReportLogger.printStackTraceOnly(exc);
    }
  }

  /**
   * Returns null on IOException and closes the stream in every case.
   */
  private static String readStream(InputStream inputStream) {
    try {
      return StreamUtils.readString(inputStream);
    } catch (IOException e) {
      ReportLogger.printStackTraceOnly(e);
      return null;
    } finally {
      IoUtils.closeQuietly(inputStream);
    }
  }

}
