package unnamed;

/**
 * Ad unit ids (placeholders: the ads stand-in never fills).
 */
public class AdConfig {
    public static final String INTERSTITIAL_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
}
