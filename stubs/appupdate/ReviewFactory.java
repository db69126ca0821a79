// Stand-in for Play Core's static holder of its update component.
package appupdate;


public final class ReviewFactory {
    public static UpdateComponent instance;
}
