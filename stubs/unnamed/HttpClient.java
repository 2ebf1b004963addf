/*
 * Stand-in for the Firebase Realtime Database (FirebaseDatabase, here under the name its caller
 * uses; no database service here): an in-process store for this app process. It keeps what is
 * set under each path (objects as maps of their getters, as the SDK stores them), gives push()
 * keys in order, and tells the child listeners of a path, a query's first answer limited to the
 * last N children, until a listener is removed.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HttpClient {
    private static HttpClient instance;
    private final Context app;
    private final Map<String, LinkedHashMap<String, Object>> children = new HashMap<>();
    private final Map<String, List<ChildEventListener>> listeners = new HashMap<>();
    private long pushCount;

    private HttpClient(Context app) {
        this.app = app;
    }

    public static synchronized HttpClient getInstance() {
        if (instance == null || instance.app != AppContextHolder.get()) {
            instance = new HttpClient(AppContextHolder.get());
        }
        return instance;
    }

    public void goOnline() {
    }

    public Reference getReference() {
        return new Reference("");
    }

    private static String join(String path, String child) {
        String joined = path + "/" + child;
        return joined.replaceAll("/+", "/").replaceAll("^/|/$", "");
    }

    private static Object toStored(Object value) {
        if (value == null || value instanceof String || value instanceof Number
                || value instanceof Boolean || value instanceof Map) {
            return value;
        }
        HashMap<String, Object> map = new HashMap<>();
        for (Method m : value.getClass().getMethods()) {
            String name = m.getName();
            // Only get-prefixed getters are kept here, so a property read through an is-getter or
            // a public field is dropped, both of which the SDK's mapper would store.
            if (name.startsWith("get") && name.length() > 3 && m.getParameterTypes().length == 0
                    && m.getDeclaringClass() != Object.class) {
                try {
                    map.put(name.substring(3, 4).toLowerCase(Locale.US) + name.substring(4), toStored(m.invoke(value)));
                } catch (Exception e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }
        return map;
    }

    public class Reference {
        private final String path;
        private int limit = Integer.MAX_VALUE;

        Reference(String path) {
            this.path = path;
        }

        public Reference child(String child) {
            return new Reference(join(path, child));
        }

        public Reference limitToLast(int limit) {
            Reference query = new Reference(path);
            query.limit = limit;
            return query;
        }

        public Reference push() {
            // Keys here are a running count, such as -000000000001, not the SDK's twenty-character
            // push ids built from the time and random characters.
            return child(String.format(Locale.US, "-%012d", ++pushCount));
        }

        public void setValue(Object value) {
            int slash = path.lastIndexOf('/');
            String parent = slash < 0 ? "" : path.substring(0, slash);
            String key = path.substring(slash + 1);
            LinkedHashMap<String, Object> siblings = children.get(parent);
            if (siblings == null) children.put(parent, siblings = new LinkedHashMap<>());
            boolean changed = siblings.containsKey(key);
            Object stored = toStored(value);
            siblings.put(key, stored);
            List<ChildEventListener> heard = listeners.get(parent);
            if (heard == null) return;
            for (ChildEventListener listener : new ArrayList<>(heard)) {
                // A null value is stored and reported as added or changed here, where the SDK
                // would remove the child and report onChildRemoved; the previous child's key is
                // always null.
                if (changed) listener.onChildChanged(new DataSnapshot(stored), null);
                else listener.onChildAdded(new DataSnapshot(stored), null);
            }
        }

        public ChildEventListener addChildEventListener(ChildEventListener listener) {
            LinkedHashMap<String, Object> existing = children.get(path);
            if (existing != null) {
                List<Object> values = new ArrayList<>(existing.values());
                for (Object value : values.subList(Math.max(0, values.size() - limit), values.size())) {
                    listener.onChildAdded(new DataSnapshot(value), null);
                }
            }
            List<ChildEventListener> heard = listeners.get(path);
            if (heard == null) listeners.put(path, heard = new ArrayList<>());
            heard.add(listener);
            return listener;
        }

        public void removeEventListener(ChildEventListener listener) {
            List<ChildEventListener> heard = listeners.get(path);
            if (heard != null) heard.remove(listener);
        }
    }
}
