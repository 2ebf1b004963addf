package unnamed;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The requests of the video, singer and subtitle screens, on the same base as QuizProgress. A
 * request method prepares one request; execute sends it and hands the answer to the fragment's
 * onArrayResponse or onObjectResponse, or its failure to onError, with the request's code.
 */
public class ApiClient {
    public static final int REQUEST_VIDEO_HOME = 15;
    public static final int REQUEST_SINGERS = 16;
    public static final int REQUEST_KEYWORDS = 6;
    public static final int REQUEST_SUBTITLE = 17;

    private String url;
    private boolean objectAnswer;
    private int requestCode;
    private String videoId;

    public void requestVideoHome() {
        prepare("/videoHome", true, REQUEST_VIDEO_HOME);
    }

    /** type 1: most liked, 2: most viewed, 3: keyword, 4: a category (key = its id). */
    public void requestVideos(int type, String key, int offset, int limit) {
        prepare("/videos" + query(type, key, offset, limit), false, type);
    }

    public void search(int type, String keyword, int offset, int limit) {
        requestVideos(type, keyword, offset, limit);
    }

    public void requestSingers(int type) {
        prepare("/singers?type=" + type, true, REQUEST_SINGERS);
    }

    /** type 7: the songs of the singer named by key. */
    public void requestSongs(int type, String key, int offset, int limit) {
        prepare("/songs" + query(type, key, offset, limit), false, type);
    }

    /** The words searched most, the most searched first. */
    public void loadKeywords() {
        prepare("/keywords", false, REQUEST_KEYWORDS);
    }

    /** The songs of the home's search (type 4: a keyword in title or singer). */
    public void searchSongs(int type, String key, int offset, int limit) {
        prepare(query(type, key, offset, limit), false, type);
    }

    /** Sends at once: keeps a searched word in the search history; the answer is not read. */
    public void saveHistory(String keyword) {
        AndroidNetworking.get(QuizProgress.baseUrl + "/history" + query(0, keyword, 0, 0)).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onError(ErrorResponse error) {
            }

            @Override
            public void onResponse(JSONObject response) {
            }
        });
    }

    /** A song's subtitle lines, as {"data": [...]}. */
    public void getSubtitle(String videoId) {
        prepare("/subtitles?videoId=" + videoId, true, REQUEST_SUBTITLE);
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void requestSubtitles(ApiCallback callback) {
        QuizProgress progress = new QuizProgress();
        progress.setSubCallback(callback);
        progress.loadSubList(videoId);
    }

    public void execute(final BaseFragment fragment) {
        final int code = requestCode;
        ANRequest request = AndroidNetworking.get(url).setPriority(Priority.HIGH).build();
        if (objectAnswer) {
            request.getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onError(ErrorResponse error) {
                    fragment.onError(error, code);
                }

                @Override
                public void onResponse(JSONObject response) {
                    fragment.onObjectResponse(response, code);
                }
            });
        } else {
            request.getAsJSONArray(new JSONArrayRequestListener() {
                @Override
                public void onError(ErrorResponse error) {
                    fragment.onError(error, code);
                }

                @Override
                public void onResponse(JSONArray response) {
                    fragment.onArrayResponse(response, code);
                }
            });
        }
    }

    private void prepare(String path, boolean objectAnswer, int requestCode) {
        this.url = QuizProgress.baseUrl + path;
        this.objectAnswer = objectAnswer;
        this.requestCode = requestCode;
    }

    private static String query(int type, String key, int offset, int limit) {
        String encoded = key;
        try {
            encoded = URLEncoder.encode(String.valueOf(key), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.error(e.toString());
        }
        return "?type=" + type + "&keySearch=" + encoded + "&offset=" + offset + "&limit=" + limit;
    }

    /** The answer of requestSubtitles: QuizProgress's sub-list answer. */
    public interface ApiCallback extends QuizProgress.SubCallback {
    }
}
