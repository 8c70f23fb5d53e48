/*
 * Opens songs.db through SQLiteOpenHelper, which calls onCreate only when the database file is
 * new, so the table is built once per install and then reused.
 */
package jalmebex.sqLite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the app's database and creates the "songs" table. getAllSongs reads SELECT * by index, so
 * the columns are declared in the order id, name, category, favourite, showName.
 */
public class DbHelper extends SQLiteOpenHelper {

    static final String DATABASE_NAME = "songs.db";
    static final int DATABASE_VERSION = 1;

    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Because id is AUTOINCREMENT, inserts into a fresh table get ids 1, 2 and so on, and
        // favourite is TEXT, so flags are compared as strings.
        db.execSQL("CREATE TABLE songs ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "name TEXT, "
                + "category TEXT, "
                + "favourite TEXT, "
                + "showName TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
