// Stand-in for protobuf's ByteString: an immutable run of bytes.
package com.google.protobuf;

public final class ByteString {
    final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
