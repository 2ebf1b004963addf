package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds request URLs from baseUrl, passes them to nm.a with nt.HIGH, and forwards each result to
 * a callback set beforehand. The anonymous ok and oj handlers read the callback field only when
 * they run, so a callback replaced before a result arrives receives that result. loadHome, search
 * and loadSubList need their callback set first, because the forwarding code calls it without a
 * null check.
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
        nm.a(baseUrl + "/home")
                .a(nt.HIGH)
                .a()
                .a(new ok() {
                    @Override
                    public void a(ErrorResponse ANError) {
                        homeCallback.onError(ANError);
                    }
                    @Override
                    public void a(JSONObject response) {
                        homeCallback.onSuccess(response);
                    }
                });
    }

    /**
     * Both handlers are empty, so the result and any error from this call are discarded.
     */
    public void sendAction(int type, String videoId) {
        nm.a(baseUrl + "/action?type=" + type + "&videoId=" + videoId)
                .a(nt.HIGH)
                .a()
                .a(new ok() {
                    @Override
                    public void a(ErrorResponse ANError) {}
                    @Override
                    public void a(JSONObject response) {}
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
        nm.a(baseUrl + "?type=" + type + "&keySearch=" + encodedKeyword + "&offset=" + offset + "&limit=" + limit)
               .a(nt.HIGH)
               .a()
               .a(new oj() {
                 @Override
                 public void a(ErrorResponse ANError) {
                     searchCallback.onError(ANError);
                 }
                 @Override
                 public void a(JSONArray response) {
                     searchCallback.onSuccess(response);
                 }
               });
    }

    public void loadSubList(String videoId) {
        nm.a(baseUrl + "/listSub?videoId=" + videoId)
                .a(nt.HIGH)
                .a()
                .a(new oj() {
                    @Override
                    public void a(ErrorResponse ANError) {
                        subCallback.onError(ANError);
                    }
                    @Override
                    public void a(JSONArray response) {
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
        nm.a(url)
                .a(nt.HIGH)
                .a()
                .a(new oj() {
                    @Override
                    public void a(ErrorResponse ANError) {
                        fragment.onError(ANError, apiCode);
                    }
                    @Override
                    public void a(JSONArray response) {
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
        nm.a(baseUrl + "/updateSub?videoId=" + videoId + "&data=" + data)
                .a(nt.HIGH)
                .a()
                .a(new ok() {
                    @Override
                    public void a(ErrorResponse ANError) {
                        fragment.onError(ANError, 12);
                    }
                    @Override
                    public void a(JSONObject response) {
                        fragment.onObjectResponse(response, 12);
                    }
                });
    }

    /**
     * Callback takes a JSONObject while SearchCallback and SubCallback take a JSONArray,
     * matching the a overloads of the ok and oj handlers that call them.
     */
    public static interface Callback {
        public void onSuccess(JSONObject response);
        public void onError(ErrorResponse anError);
    }

    public static interface SearchCallback {
        public void onSuccess(JSONArray response);
        public void onError(ErrorResponse anError);
    }

    public static interface SubCallback {
        public void onSuccess(JSONArray response);
        public void onError(ErrorResponse anError);
    }
}
