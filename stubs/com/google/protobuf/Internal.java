// Stand-in for protobuf's Internal: the charset of string fields.
package com.google.protobuf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Internal {
    public static final Charset a = StandardCharsets.UTF_8;
}
