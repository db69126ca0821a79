// Stand-in for the compiler's switch map over schemes: a scheme's case index, -1 when unknown.
package enums;

import java.util.Arrays;
import java.util.List;

public final class EnumOrdinals {
    private static final List<String> SCHEMES = Arrays.asList("https", "http");

    public static int ordinal(Object scheme) {
        return SCHEMES.indexOf(scheme);
    }
}
