// Stand-in for Play Core's API error: an error code from the review (kind 2) or install (kind 1) API.
package errors;

public final class ReviewException extends Exception {
    public ReviewException(int errorCode, int kind) {
        super((kind == 2 ? "Review" : "Install") + " Error Code: " + errorCode);
    }
}
