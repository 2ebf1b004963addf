/*
 * One subtitle line of a song as the server sends it (Gson). The smallest version for the
 * vocabulary screen; the learning-steps issue owns this model.
 */
package unnamed;

public class Subtitle {
    private String enSub;

    public String getEnSub() {
        return enSub;
    }
}
