/*
 * Stand-in for Fast Android Networking's JSONArrayRequestListener.
 */
package com.androidnetworking.interfaces;

import org.json.JSONArray;

import unnamed.ErrorResponse;

public interface JSONArrayRequestListener {
    void onResponse(JSONArray response);

    void onError(ErrorResponse error);
}
