/*
 * Stand-in for Fast Android Networking's ANError (also named ob, ApiError, ErrorEvent and eq by
 * its callers): the failure of one request.
 */
package unnamed;

public class ErrorResponse extends Exception {
    public ErrorResponse(Throwable cause) {
        super(cause);
    }
}
