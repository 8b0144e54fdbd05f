package app.ab;

import org.json.JSONObject;

import java.util.Map;

import net.HttpStatusException;

/**
 * The engine's HTTP client (the host may hand in its own through HostSettings). method: 0 GET,
 * 1 POST; responseType 1 asks for an encrypted response; compress sends the body through the
 * engine's payload codec. Returns the response body; a status other than 200 throws.
 */
public interface AbTestManager {
    byte[] execute(byte method, String url, JSONObject body, Map<String, String> headers,
                   byte responseType, boolean compress, int timeout) throws HttpStatusException;
}
