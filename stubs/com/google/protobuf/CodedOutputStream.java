// Stand-in for protobuf's CodedOutputStream: writes fields in protobuf wire format to an OutputStream.
package com.google.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes each byte straight to the OutputStream and has no flush(); protobuf's CodedOutputStream
 * is abstract, made by newInstance, buffers and must be flushed, and writes a nested message's
 * size before the message, without buffering it as writeMessage does here.
 */
public class CodedOutputStream {
    /** The writer wrapping this stream, handed to schemas of nested messages. */
    public Object wrapper;
    private OutputStream out;

    public CodedOutputStream(OutputStream out) {
        this.out = out;
    }

    private void varint(long v) throws IOException {
        while ((v & ~0x7FL) != 0) {
            out.write((int) (v & 0x7F) | 0x80);
            v >>>= 7;
        }
        out.write((int) v);
    }

    private void littleEndian(long v, int bytes) throws IOException {
        for (int i = 0; i < bytes; i++) {
            out.write((int) (v >>> (8 * i)) & 0xFF);
        }
    }

    /** Tag: field number and wire type. */
    public final void writeTag(int fieldNumber, int wireType) throws IOException {
        varint(((fieldNumber << 3) | wireType) & 0xFFFFFFFFL);
    }

    /** fixed64 */
    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 1);
        littleEndian(value, 8);
    }

    /** fixed32 */
    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 5);
        littleEndian(value, 4);
    }

    /** int32: negatives are sign-extended to ten bytes. */
    public final void writeInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        varint(value);
    }

    /** uint32 */
    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        varint(value & 0xFFFFFFFFL);
    }

    /** uint64 */
    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 0);
        varint(value);
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, 0);
        out.write(value ? 1 : 0);
    }

    /** Length-delimited bytes. */
    public final void writeBytes(int fieldNumber, ByteString value) throws IOException {
        writeTag(fieldNumber, 2);
        varint(value.bytes.length);
        out.write(value.bytes);
    }

    /** Length-delimited message, written by its schema through wrapper. */
    public final void writeMessage(int fieldNumber, AbstractMessageLite message, Schema schema) throws IOException {
        OutputStream outer = out;
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        out = body;
        try {
            schema.writeTo(message, wrapper);
        } finally {
            out = outer;
        }
        writeBytes(fieldNumber, new ByteString(body.toByteArray()));
    }
}
