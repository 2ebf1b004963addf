/*
 * Stand-in for Fast Android Networking's JSONObjectRequestListener (renamed ok):
 * a(JSONObject) = onResponse, a(ErrorResponse) = onError.
 */
package unnamed;

import org.json.JSONObject;

public interface ok {
    void a(JSONObject response);

    void a(ErrorResponse error);
}
