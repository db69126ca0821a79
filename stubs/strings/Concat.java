// Stand-in for the shrunk string-concatenation helper.
package strings;

public final class Concat {
    public static String join(String a, String b) {
        return a + b;
    }
}
