/*
 * Stand-in for the YouTube Android Player API's YouTubeInitializationResult (renamed InitResult):
 * why the player could not start.
 */
package unnamed;

public enum InitResult {
    SERVICE_MISSING
}
