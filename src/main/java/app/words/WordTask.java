/*
 * Bundles unrelated behaviours that all work through one target object: dismissing a display,
 * sorting a list with a Comparator, picking a port from a server scheme, registering an analytics
 * listener, reading and writing word tables in SQLite, failing a scheduled future, and writing
 * protobuf fields to a CodedOutputStream. Each method casts target to the type it needs, so only
 * the methods matching the constructor's argument work, and the others throw ClassCastException.
 * kind is read only by toString.
 */
package app.words;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import callbacks.AnalyticsConnectorListener;
import callbacks.AnalyticsListenerRegistry;
import callbacks.DisplayCallbackHandler;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Schema;

import config.ServerConfig;

import model.WordEntry;

import display.DisplayListener;
import display.MessageDisplay;

import enums.EnumOrdinals;

import functions.Mapper;

import futures.BaseFuture;
import futures.Failure;

import http.HeadersBuilder;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import logging.AppLogger;

import messaging.DismissType;

import network.PortProvider;

import timer.TimerCallback;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public final class WordTask implements TimerCallback, Mapper, PortProvider, FlowableOnSubscribe {

    public final Object target;
    /**
     * Constructors set 3 for a stream, 4 for a ServerConfig, 5 for header strings, or the caller's
     * value; only 5 changes toString.
     */
    public int kind;

    public WordTask(Object owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }

    @Override
    public void notifyListener() {
        // The callback hears an AUTO dismissal only when the display both holds a message and has
        // callbacks; the dismiss call below runs in every case, after it.
        if (((DisplayListener) target).display.message != null && ((DisplayListener) target).display.callbacks != null) {
            ((DisplayCallbackHandler) ((DisplayListener) target).display.callbacks).onMessageDismissed(DismissType.AUTO);
        }

        MessageDisplay.dismiss(((DisplayListener) target).display, ((DisplayListener) target).host);
    }

    @Override
    public Object apply(Object p) {

        List list = (List) p;
        // Sorts in place and returns the same list object, so the caller's list is reordered too.
        Collections.sort(list, (Comparator) target);
        return list;

    }

    @Override
    public int getPort() {
        ServerConfig target = (ServerConfig) this.target;
        int port;
        // Ordinal 0 gives port 443 and 1 gives 80; any other ordinal ends in an AssertionError
        // whose message names the scheme.
        switch (EnumOrdinals.ordinal(target.scheme)) {
            case 0:
                port = 443;
                break;
            case 1:
                port = 80;
                break;
            default:
                throw new AssertionError(String.valueOf(target.scheme).concat(" not handled"));
        }
        return port;
    }

    @Override
    public void subscribe(FlowableEmitter subscriber) {
        AppLogger.logInfo("Subscribing to analytics events.");
        AnalyticsListenerRegistry runner = (AnalyticsListenerRegistry) target;
        // Each subscription replaces the handle stored on the registry with the newly registered
        // one.
        runner.listenerHandle = runner.connector.registerListener("fiam", new AnalyticsConnectorListener(subscriber));
    }

    public ArrayList searchWords(String word) {

        SQLiteDatabase db = (SQLiteDatabase) target;


        // Prefix search: the argument "ab" becomes the pattern "ab%", matching words that start
        // with ab, sorted by word1; % or _ inside the argument still act as wildcards.
        Cursor cursor = db.query("words", new String[]{"word1"}, "word1 LIKE ?", new String[]{word + "%"}, null, null, "word1");
        ArrayList<String> result = new ArrayList<>();

        final int columnIndex = cursor.getColumnIndex("word1");

        while (cursor.moveToNext()) {
            result.add(cursor.getString(columnIndex));
        }
        cursor.close();

        return result;

    }

    public ArrayList getFavouriteWords() {

        SQLiteDatabase db = (SQLiteDatabase) target;
        // Keeps favourite words whose recent time is at or before now, newest first, capped at 25;
        // the yyyy/MM/dd HH:mm:ss strings compare correctly as text because every field is
        // zero-padded and runs from year down to second.
        String sql = "SELECT * FROM words t1 INNER JOIN recent_words t2 ON t1.id=t2.id WHERE t1.favouriteword='1' and t2.updatetime<=\"" + WordTask.currentTimestamp() + "\" " + "ORDER BY t2.updatetime DESC LIMIT 25";
        Cursor cursor = db.rawQuery(sql, null);
        ArrayList<WordEntry> result = new ArrayList<>();

        result.clear();
        Log.d("cursor", "......" + cursor.getCount());
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty list returns.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            // SELECT * on the join yields an id column from each table; whichever one
            // getColumnIndex picks, the join condition makes them equal.
            final int id = cursor.getInt(cursor.getColumnIndex("id"));
            final String w1 = cursor.getString(cursor.getColumnIndex("word1"));
            final String w2 = cursor.getString(cursor.getColumnIndex("word2"));

            result.add(new WordEntry(id, w1, w2));

            cursor.moveToNext();
        }
        cursor.close();
        return result;
    }

    public ArrayList getRecentWords() {

        SQLiteDatabase db = (SQLiteDatabase) target;
        String sql = "SELECT * FROM words t1 INNER JOIN recent_words t2 ON t1.id=t2.id WHERE t2.updatetime<=\"" + WordTask.currentTimestamp() + "\" " + "ORDER BY t2.updatetime DESC LIMIT 25";
        Cursor cursor = db.rawQuery(sql, null);
        ArrayList<WordEntry> result = new ArrayList<>();

        result.clear();
        Log.d("cursor", "......" + cursor.getCount());
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            final int id = cursor.getInt(cursor.getColumnIndex("id"));
            final String w1 = cursor.getString(cursor.getColumnIndex("word1"));
            final String w2 = cursor.getString(cursor.getColumnIndex("word2"));

            result.add(new WordEntry(id, w1, w2));

            cursor.moveToNext();


        }
        cursor.close();
        return result;
    }

    public void recordRecentWord(final int id) {

        SQLiteDatabase db = (SQLiteDatabase) target;
        final ContentValues cv = new ContentValues();

        cv.put("id", id);
        cv.put("updatetime", WordTask.currentTimestamp());

        // insert returns the new row id, or -1 when the row was not added; the outcome is only
        // logged, with the current time as the log tag.
        long result = db.insert("recent_words", null, cv);

        if (result != -1) {
            Log.d(WordTask.currentTimestamp(), "record is inserted");
        } else {
            Log.d(WordTask.currentTimestamp(), "record is Not inserted");
        }

    }

    public void setException(Exception ex) {
        ScheduledFutureWrapper wrapper = (ScheduledFutureWrapper) this.target;

        Object valueToSet = new Failure(ex);
        // The Failure is stored only while the wrapper's value is still null; if the future
        // already finished or was cancelled, the exception is dropped and no completion runs.
        if (BaseFuture.atomicHelper.casValue(wrapper, null, valueToSet)) {
            BaseFuture.complete(wrapper);
        }

    }

    public void updateRecentTime(final int id) {

        SQLiteDatabase db = (SQLiteDatabase) target;


        ContentValues cv = new ContentValues();
        cv.put("updatetime", WordTask.currentTimestamp());

        // Touches every recent_words row with this id; when none exists the update matches nothing
        // and no row is added.
        db.update("recent_words", cv, "id = ?", new String[]{String.valueOf(id)});

        Log.d("dt", WordTask.currentTimestamp());


    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 5:
                // Names sit at even indexes, their values at the following odd index.
                StringBuilder sb = new StringBuilder();
                String[] parts = (String[]) this.target;
                // An odd trailing element is dropped: five entries give size 2, printing pairs 0-1
                // and 2-3.
                int size = parts.length / 2;
                for (int i = 0; i < size; i++) {
                    // The bounds checks always pass, because i*2+1 is at most 2*size-1, below the
                    // length; {"A","1"} prints as "A: 1" and a newline.
                    sb.append(i * 2 >= 0 && i * 2 < parts.length ? parts[i * 2] : null).append(": ").append((i * 2) + 1 >= 0 && (i * 2) + 1 < parts.length ? parts[(i * 2) + 1] : null).append("\n");
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public static String currentTimestamp() {
        // A new formatter on each call means no instance is shared across threads; it uses the
        // default locale and time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return dateFormat.format(new Date());
    }

    public void writeDouble(int fieldNumber, double value) throws IOException {
        CodedOutputStream w = (CodedOutputStream) target;
        // A double goes out as a fixed 64-bit field carrying its raw IEEE 754 bits, so NaN
        // payloads survive unchanged.
        w.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        CodedOutputStream w = (CodedOutputStream) target;
        w.writeInt32(fieldNumber, value);
    }

    public void writeFloat(float value, int fieldNumber) throws IOException {
        CodedOutputStream w = (CodedOutputStream) target;
        w.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public void writeGroup(final int fieldNumber, Schema schema, Object value) throws IOException {
        CodedOutputStream w = (CodedOutputStream) target;
        com.google.protobuf.AbstractMessageLite message = (com.google.protobuf.AbstractMessageLite) value;
        // Wire type 3 opens the group and 4 closes it under the same field number; the schema
        // writes the body through the stream's wrapper, which the stream constructor here sets to
        // this object.
        w.writeTag(fieldNumber, 3);
        schema.writeTo(message, w.wrapper);
        w.writeTag(fieldNumber, 4);
    }

    public void writeUInt64(int fieldNumber, long value) throws IOException {
        CodedOutputStream w = (CodedOutputStream) target;
        w.writeUInt64(fieldNumber, value);
    }

    public void writeInt64(int fieldNumber, long value) throws IOException {
        CodedOutputStream w = (CodedOutputStream) target;
        // int64 shares the unsigned varint encoding, so a negative value is written as its
        // two's-complement bits and takes ten bytes.
        w.writeUInt64(fieldNumber, value);
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        CodedOutputStream w = (CodedOutputStream) target;
        w.writeBool(fieldNumber, value);
    }

    public void writeBytes(int fieldNumber, com.google.protobuf.ByteString value) throws IOException {
        CodedOutputStream w = (CodedOutputStream) target;
        w.writeBytes(fieldNumber, value);
    }

    public void writeUInt32(int fieldNumber, int value) throws IOException {
        CodedOutputStream w = (CodedOutputStream) target;
        w.writeUInt32(fieldNumber, value);
    }

    public void writeFixed64(int fieldNumber, long value) throws IOException {
        CodedOutputStream w = (CodedOutputStream) target;
        w.writeFixed64(fieldNumber, value);
    }

    public void writeSFixed32(int fieldNumber, int value) throws IOException {
        CodedOutputStream w = (CodedOutputStream) target;
        w.writeFixed32(fieldNumber, value);
    }

    public void writeMessage(int fieldNumber, Schema schema, Object value) throws IOException {
        CodedOutputStream w = (CodedOutputStream) target;
        w.writeMessage(fieldNumber, (com.google.protobuf.AbstractMessageLite) value, schema);
    }

    public void writeRawInt32(int fieldNumber, int value) throws IOException {
        CodedOutputStream w = (CodedOutputStream) target;
        // Written as an unsigned 32-bit varint, so a negative value takes five bytes.
        w.writeUInt32(fieldNumber, value);
    }

    public void writeFixed32(int fieldNumber, int value) throws IOException {
        CodedOutputStream w = (CodedOutputStream) target;
        w.writeFixed32(fieldNumber, value);
    }

    public void writeSFixed64(int fieldNumber, long value) throws IOException {
        CodedOutputStream w = (CodedOutputStream) target;
        w.writeFixed64(fieldNumber, value);
    }

    /**
     * ZigZag keeps small magnitudes short: 0 maps to 0, -1 to 1, 1 to 2, -2 to 3, because value >>
     * 31 is all ones for negatives and zero otherwise.
     */
    public void writeSInt32(int fieldNumber, int value) throws IOException {
        CodedOutputStream w = (CodedOutputStream) target;
        // ZigZag encoding
        w.writeUInt32(fieldNumber, (value << 1) ^ (value >> 31));
    }

    /**
     * Same mapping over 64 bits using an arithmetic shift of 63; for example -3 becomes (-6) ^
     * (-1) = 5.
     */
    public void writeSInt64(int fieldNumber, long value) throws IOException {
        CodedOutputStream w = (CodedOutputStream) target;
        // ZigZag encoding
        w.writeUInt64(fieldNumber, (value << 1) ^ (value >> 63));
    }

    public WordTask(CodedOutputStream w) {
        this.kind = 3;
        if (w == null) {
            throw new NullPointerException("output");
        }
        this.target = w;
        // Points the stream back at this object, which writeGroup passes to the schema for nested
        // output.
        w.wrapper = this;
    }

    public WordTask(ServerConfig arg) {
        this(arg, 4);
    }

    public WordTask(HeadersBuilder args, int i) {
        this(args);
        this.kind = 5;
    }

    public WordTask(HeadersBuilder args) {
        this.kind = 5;
        // toArray copies the builder's names and values, so later changes to the builder do not
        // reach toString.
        this.target = args.namesAndValues.toArray(new String[args.namesAndValues.size()]);
    }


}
