/*
 * Stand-in for the push SDK's open result: notification.payload holds the title, body and
 * launch URL of the tapped notification.
 */
package unnamed;

public class NotificationResult {
    public final Notification notification;

    public NotificationResult(String title, String body, String launchUrl) {
        notification = new Notification();
        notification.payload.title = title;
        notification.payload.body = body;
        notification.payload.launchUrl = launchUrl;
    }

    public static class Notification {
        public final Payload payload = new Payload();
    }

    public static class Payload {
        public String title;
        public String body;
        public String launchUrl;
    }
}
