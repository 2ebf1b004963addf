/*
 * Stand-in for the push service SDK (renamed PushService; not rebuilt here). The builder keeps the
 * tap handler, and deliver() hands a notification tap to it, as the service does when the user
 * opens a notification.
 */
package unnamed;

import android.content.Context;

public class PushService {
    private static NotificationOpenedListener openedHandler;

    public enum NotificationType { Notification }

    public interface NotificationOpenedListener {
        void onNotificationOpened(NotificationResult result);
    }

    public static Builder init(Context context) {
        return new Builder();
    }

    public static void deliver(NotificationResult result) {
        openedHandler.onNotificationOpened(result);
    }

    public static class Builder {
        private NotificationOpenedListener handler;

        public Builder setNotificationType(NotificationType type) {
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedListener handler) {
            this.handler = handler;
            return this;
        }

        public Builder setInAppAlertEnabled(boolean enabled) {
            return this;
        }

        public void init() {
            openedHandler = handler;
        }
    }
}
