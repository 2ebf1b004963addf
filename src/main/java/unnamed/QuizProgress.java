package unnamed;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds request URLs from baseUrl, passes them to AndroidNetworking.get with Priority.HIGH, and
 * forwards each result to a callback set beforehand. The anonymous listeners read the callback
 * field only when they run, so a callback replaced before a result arrives receives that result.
 * loadHome, search and loadSubList need their callback set first, because the forwarding code calls
 * it without a null check.
 */
public class QuizProgress {
    private Callback homeCallback;

    private SubCallback subCallback;

    private SearchCallback searchCallback;

    /**
     * Computed once, when the class is initialised, from AppUtils.decode; every request URL starts
     * with it.
     */
    public static final String baseUrl = AppUtils.decode("knQ6p2CxJeARBRKBMaSDqRTT4OS9vdcYgc0hb4uyxwRbCTq/ENKVLsj8IsDVLVVy");

    public void setCallback(Callback homeCallback) {
        this.homeCallback = homeCallback;
    }

    public void setSearchCallback(SearchCallback searchCallback) {
        this.searchCallback = searchCallback;
    }

    public void setSubCallback(SubCallback subCallback) {
        this.subCallback = subCallback;
    }

    public void loadHome() {
        AndroidNetworking.get(baseUrl + "/home")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onError(ErrorResponse error) {
                        homeCallback.onError(error);
                    }
                    @Override
                    public void onResponse(JSONObject response) {
                        homeCallback.onSuccess(response);
                    }
                });
    }

    /**
     * Both handlers are empty, so the result and any error from this call are discarded.
     */
    public void sendAction(int type, String videoId) {
        AndroidNetworking.get(baseUrl + "/action?type=" + type + "&videoId=" + videoId)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onError(ErrorResponse error) {}
                    @Override
                    public void onResponse(JSONObject response) {}
                });
    }

    public void search(int type, String keyword, int offset, int limit) {
        // A null keyword skips encoding and is concatenated as the text null. Otherwise URLEncoder
        // turns, for example, "rock & roll" into "rock+%26+roll" so the keyword stays one query
        // value.
        String encodedKeyword = keyword;
        if (keyword != null) {
            try {
                encodedKeyword = URLEncoder.encode(keyword, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Every Java platform supports UTF-8, so this branch is not reached in practice;
                // if it were, the raw keyword would be sent.
                e.printStackTrace();
            }
        }
        AndroidNetworking.get(baseUrl + "?type=" + type + "&keySearch=" + encodedKeyword + "&offset=" + offset + "&limit=" + limit)
               .setPriority(Priority.HIGH)
               .build()
               .getAsJSONArray(new JSONArrayRequestListener() {
                 @Override
                 public void onError(ErrorResponse error) {
                     searchCallback.onError(error);
                 }
                 @Override
                 public void onResponse(JSONArray response) {
                     searchCallback.onSuccess(response);
                 }
               });
    }

    public void loadSubList(String videoId) {
        AndroidNetworking.get(baseUrl + "/listSub?videoId=" + videoId)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONArray(new JSONArrayRequestListener() {
                    @Override
                    public void onError(ErrorResponse error) {
                        subCallback.onError(error);
                    }
                    @Override
                    public void onResponse(JSONArray response) {
                        subCallback.onSuccess(response);
                    }
                });
    }

    /** The learning steps; the answer goes to the fragment's onArrayResponse(JSONArray, 9). */
    public void loadSchedule(BaseFragment fragment) {
        requestArray(baseUrl + "/schedule", fragment, 9);
    }

    /** The definitions of a subtitle word; the answer goes to onArrayResponse(JSONArray, 11). */
    public void loadDefinition(String wordId, BaseFragment fragment) {
        requestArray(baseUrl + "/definition?wordId=" + wordId, fragment, 11);
    }

    private void requestArray(String url, final BaseFragment fragment, final int apiCode) {
        fragment.onRequestStart();
        AndroidNetworking.get(url)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONArray(new JSONArrayRequestListener() {
                    @Override
                    public void onError(ErrorResponse error) {
                        fragment.onError(error, apiCode);
                    }
                    @Override
                    public void onResponse(JSONArray response) {
                        fragment.onArrayResponse(response, apiCode);
                    }
                });
    }

    /** Sends a song's edited lines (JSON); the answer {result} goes to onObjectResponse(JSONObject, 12). */
    public void updateSub(String videoId, String json, final BaseFragment fragment) {
        fragment.onRequestStart();
        String data = json;
        try {
            data = URLEncoder.encode(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        AndroidNetworking.get(baseUrl + "/updateSub?videoId=" + videoId + "&data=" + data)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onError(ErrorResponse error) {
                        fragment.onError(error, 12);
                    }
                    @Override
                    public void onResponse(JSONObject response) {
                        fragment.onObjectResponse(response, 12);
                    }
                });
    }

    /**
     * Callback takes a JSONObject while SearchCallback and SubCallback take a JSONArray,
     * matching the onResponse of the JSONObject and JSONArray listeners that call them.
     */
    public static interface Callback {
        public void onSuccess(JSONObject response);
        public void onError(ErrorResponse error);
    }

    public static interface SearchCallback {
        public void onSuccess(JSONArray response);
        public void onError(ErrorResponse error);
    }

    public static interface SubCallback {
        public void onSuccess(JSONArray response);
        public void onError(ErrorResponse error);
    }
}
