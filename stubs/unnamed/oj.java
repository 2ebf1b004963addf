/*
 * Stand-in for Fast Android Networking's JSONArrayRequestListener (renamed oj):
 * a(JSONArray) = onResponse, a(ErrorResponse) = onError.
 */
package unnamed;

import org.json.JSONArray;

public interface oj {
    void a(JSONArray response);

    void a(ErrorResponse error);
}
