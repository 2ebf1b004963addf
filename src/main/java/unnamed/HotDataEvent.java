package unnamed;

/**
 * Analytics event logged when the home data arrives with its hot list.
 */
public class HotDataEvent extends AnalyticsEvent {
    public HotDataEvent() {
        super("hotData");
    }
}
