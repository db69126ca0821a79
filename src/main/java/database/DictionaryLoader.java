package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Opens the dictionary database. On first use it is created from the SQL script shipped in the
 * assets, whose statements end with a semicolon at the end of a line.
 */
public final class DictionaryLoader extends SQLiteOpenHelper {
    public static final String SCRIPT = "dictionary.sql";
    public final Context context;

    public DictionaryLoader(Context context) {
        super(context, "dictionary.db", null, 1);
        this.context = context;
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (InputStream in = context.getAssets().open(SCRIPT)) {
            String script = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "");
            for (String statement : script.split(";\\s*\\n")) {
                if (!statement.isBlank()) {
                    db.execSQL(statement);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not read " + SCRIPT, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
