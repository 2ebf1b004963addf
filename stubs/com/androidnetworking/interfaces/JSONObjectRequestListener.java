/*
 * Stand-in for Fast Android Networking's JSONObjectRequestListener.
 */
package com.androidnetworking.interfaces;

import org.json.JSONObject;

import unnamed.ErrorResponse;

public interface JSONObjectRequestListener {
    void onResponse(JSONObject response);

    void onError(ErrorResponse error);
}
