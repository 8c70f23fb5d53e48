/*
 * Stores and queries a catalogue of ringtone-style entries in the SQLite table "songs" through
 * DbHelper. It covers seeding the table, lookups by category, by favourite flag or by display
 * title, and setting or clearing that flag. Each public method gets a database handle from
 * mDbHelper, runs one insert, query, update or delete, and reads results by column position.
 * Category and favourite are stored and compared as strings, and "1" and "0" are the flag values
 * written here. Results come back as string lists, as parent Item rows for the adapter layer, or
 * as Songs objects.
 */
package jalmebex.sqLite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import jalmebex.adapter.Item;

/**
 * Holds no cached rows, so every read goes back to the table and sees the last write made by
 * addFavourites or removeFavourites.
 */
public class SongHelper {


    Context context;
    /**
     * Supplies every database handle used by the methods below. Most of them close their handle
     * again before returning.
     */
    DbHelper mDbHelper;

    // Cursors below read these columns by index, so the order matters.
    String[] projection = new String[]{
            "id",
            "name",
            "category",
            "favourite",
            "showName",
    };

    /**
     * Builds the DbHelper once from the given context, and every later call shares it.
     */
    public SongHelper(Context context) {
        this.context = context;
        this.mDbHelper = new DbHelper(context);
    }




    /**
     * Seeds the table by calling insertData once per entry, so each row is written, and the handle
     * closed, before the next entry starts. Nothing checks for rows already present, so a second
     * call adds the whole list again as new rows; running deleteAllSongs first gives a fresh set.
     * Every entry passes "0" as its third argument and one of "1" to "4" as its second.
     */
    public void insertSongs() {
        insertData(new Songs("opening", "1", "0","Panda Marimba"));
        insertData(new Songs("xylophone", "1", "0","Solo Marimba"));
        insertData(new Songs("applering", "1", "0","Taki Taki Marimba"));
        insertData(new Songs("perfect", "1", "0","Sunflower  Marimba"));
        insertData(new Songs("portland", "1", "0","Dura Marimba"));
        insertData(new Songs("noflavor", "1", "0","BTS DNA Marimba"));
        insertData(new Songs("mrex", "1", "0","MIA-Marimba"));
        insertData(new Songs("opening2", "1", "0","different-world-marimba"));
        insertData(new Songs("ormix", "1", "0","marimaba im feeling"));
        insertData(new Songs("im", "1", "0","Rockstar-Marimba"));
        insertData(new Songs("il", "1", "0","how long Marimba"));
        insertData(new Songs("opening1", "1", "0","Despacito-Marimba"));
        insertData(new Songs("openingmix", "1", "0","Mi-Gente Marimba"));
        insertData(new Songs("atone", "1", "0","Marimba Alarm"));
        insertData(new Songs("despacito", "1", "0","Natural Marimba"));
        insertData(new Songs("gooff", "1", "0","Lucky You Marimba"));
        insertData(new Songs("xo", "1", "0","BTS FAKE LOVE Marimba"));
        insertData(new Songs("humble", "1", "0","Faded Marimba"));
        insertData(new Songs("iletme", "1", "0","let me love you Marimba"));
        insertData(new Songs("djdespacito", "2", "0","XXXTentacion sauce"));
        insertData(new Songs("shape", "2", "0","Marimba Love"));
        insertData(new Songs("wouldjump", "2", "0","Marimba Boyz"));
        insertData(new Songs("getflow", "2", "0","X-Nicky-Jam Marimba"));
        insertData(new Songs("fast", "2", "0","Sad Marimba"));
        insertData(new Songs("oldphone", "2", "0","Marimba Rolex"));
        insertData(new Songs("amazed", "2", "0","Marimba Piano"));
        insertData(new Songs("banana", "2", "0","Marimba Orchestra"));
        insertData(new Songs("let", "2", "0","2U-Marimba-Remix"));
        insertData(new Songs("xy", "2", "0","alone-marimba"));
        insertData(new Songs("tommorrow", "2", "0","attention Marimba"));
        insertData(new Songs("behappy", "2", "0","Deapool Marimba"));
        insertData(new Songs("bestmusical", "2", "0","Arms Around you"));
        insertData(new Songs("jaiho", "2", "0","Freaky_Friday"));
        insertData(new Songs("bytheseaside", "2", "0","Girls Like You Marimba"));
        insertData(new Songs("circuit", "2", "0","Harry Potter Marimba"));
        insertData(new Songs("darthvader", "2", "0","Hotline Bling Marimba"));
        insertData(new Songs("galaxy", "2", "0","IDOL Marimba"));
        insertData(new Songs("jumppingdance", "2", "0","J_Balvin Bobo Marimba"));
        insertData(new Songs("mili", "2", "0","Mans-Not-Hot-Marimba"));
        insertData(new Songs("nokia", "2", "0","Marimba Harp"));
        insertData(new Songs("oldsimple", "2", "0","More-Than-You-Know-Marimba"));
        insertData(new Songs("police", "2", "0","OMG Camila Cabello"));
        insertData(new Songs("zigzag", "2", "0","Pretty Girl"));
        insertData(new Songs("twinkle", "2", "0","PSYCHO Post Malone"));
        insertData(new Songs("drump", "3", "0","shape-of-you Marimba"));
        insertData(new Songs("uplift", "3", "0","Sia Cheap Thrills Marimba"));
        insertData(new Songs("playtime", "3", "0","Slicne Marimba"));
        insertData(new Songs("morning", "3", "0","Sorry Marimba"));
        insertData(new Songs("tschaikowsky", "3", "0","Sugar-Marimba"));
        insertData(new Songs("silk", "3", "0","Techino Marimba"));
        insertData(new Songs("sencha", "3", "0","Thunder Marimba"));
        insertData(new Songs("redbone", "3", "0","Ty Dolla Sign Marimba"));
        insertData(new Songs("ascending", "3", "0","We Dont Talk Marimba"));
        insertData(new Songs("silentmusic", "3", "0","Xylophone Heavy Metal"));
        insertData(new Songs("summer", "3", "0","Hey Mama Marimba"));
        insertData(new Songs("oweme", "3", "0","Decpacito Violin"));
        insertData(new Songs("brazil", "3", "0","Best iphone x"));
        insertData(new Songs("ambiental", "3", "0","Samsung s10"));
        insertData(new Songs("crystals", "3", "0","progress"));
        insertData(new Songs("coldpyano", "3", "0","Nice Ringtone"));
        insertData(new Songs("ingto", "3", "0","life Is good"));
        insertData(new Songs("elegent", "3", "0","Clasic Ring"));
        insertData(new Songs("strum", "3", "0","Iphone crystal"));
        insertData(new Songs("cool", "3", "0","iphone-10-dj"));
        insertData(new Songs("kishna", "3", "0","Car lock"));
        insertData(new Songs("stone", "3", "0","Orange Xiaomo"));
        insertData(new Songs("sflute", "3", "0","SGirls Like You"));
        insertData(new Songs("li", "3", "0","New Samsung"));
        insertData(new Songs("ringtone", "3", "0","Iphone remix"));
        insertData(new Songs("opazic", "3", "0","Iphone sms"));
        insertData(new Songs("belltower", "3", "0","Hala madrid"));
        insertData(new Songs("blues", "3", "0","Fcb Ringtones"));
        insertData(new Songs("bulletin", "3", "0","Flute Best Bans"));
        insertData(new Songs("coldlife", "3", "0","iPhone xS Remix"));
        insertData(new Songs("constellation", "3", "0","police Remix"));
        insertData(new Songs("cosmic", "3", "0","kanari"));
        insertData(new Songs("digitaltone", "3", "0","Champion League"));
        insertData(new Songs("fabtingtong", "3", "0","Sms Bell"));
        insertData(new Songs("frozen", "3", "0","S7 horizon"));
        insertData(new Songs("galliard", "3", "0","Baby remix"));
        insertData(new Songs("harp", "3", "0","Sms nokia rmx"));
        insertData(new Songs("illusion", "3", "0","Popular Ringtones"));
        insertData(new Songs("infinity", "3", "0","Machine gun"));
        insertData(new Songs("loclz", "3", "0","Sms Guitar"));
        insertData(new Songs("mixup", "3", "0","New Msg"));
        insertData(new Songs("nice", "3", "0","Airports Sound Sms"));
        insertData(new Songs("nightowl", "3", "0","iPhone Xs Max"));
        insertData(new Songs("old", "3", "0","Goodluck iphone x"));
        insertData(new Songs("ring", "3", "0","Car Alarm"));
        insertData(new Songs("pianoriff", "3", "0","Car sound"));
        insertData(new Songs("popstar", "3", "0","New whatsapp Msg"));
        insertData(new Songs("radiate", "3", "0","Dilbar Instrumental"));
        insertData(new Songs("robot", "3", "0","Luis-Fonsi-Sola"));
        insertData(new Songs("scifi", "3", "0","Laser Msg"));
        insertData(new Songs("silkremix", "3", "0","Jingle bells Sms"));
        insertData(new Songs("tictoc", "3", "0","Taki Taki"));
        insertData(new Songs("slowrise", "3", "0","La Calin"));
        insertData(new Songs("summit", "3", "0","Mia"));
        insertData(new Songs("timba", "3", "0","x nicky jam"));
        insertData(new Songs("timepassing", "3", "0","Time Passing"));
        insertData(new Songs("tiptip", "3", "0","Tiptip"));
        insertData(new Songs("trill", "3", "0","Trill"));
        insertData(new Songs("waves", "3", "0","Waves"));
        insertData(new Songs("apex", "4", "0","Apex"));
        insertData(new Songs("beacon", "4", "0","Beacon"));
        insertData(new Songs("hillside", "4", "0","Hillside"));
        insertData(new Songs("illuminate", "4", "0","Illuminate"));
        insertData(new Songs("presto", "4", "0","Presto"));
        insertData(new Songs("abstracts", "4", "0","Abstracts"));
        insertData(new Songs("radar", "4", "0","Radar"));
        insertData(new Songs("pinball", "4", "0","Pinball"));
        insertData(new Songs("ripples", "4", "0","Ripples"));
        insertData(new Songs("signal", "4", "0","Signal"));
        insertData(new Songs("sonar", "4", "0","Sonar"));
        insertData(new Songs("stargaze", "4", "0","Stargaze"));
        insertData(new Songs("alarm", "4", "0","Alarm"));
        insertData(new Songs("bark", "4", "0","Bark"));
        insertData(new Songs("duck", "4", "0","Duck"));
        insertData(new Songs("motorcycle", "4", "0","Motorcycle"));
        insertData(new Songs("oldcarhorn", "4", "0","Old Car Horn"));
    }

    /**
     * Copies the four fields of the given Songs into a ContentValues keyed by column name and
     * leaves "id" out, so that column's value comes from the table definition. It returns the new
     * row id, or -1 if the insert fails, because SQLiteDatabase.insert reports failure that way
     * rather than throwing.
     */
    public long insertData(Songs songs) {

        SQLiteDatabase db = mDbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("name", songs.getName());
        values.put("category", songs.getCategory());
        values.put("favourite", songs.getFavourite());
        values.put("showName", songs.getshowName());

        long newRowId = db.insert("songs", null, values);
        db.close();
        return newRowId;
    }



    /**
     * Returns column 1, the name, of every row whose category equals the argument. The value is
     * bound to the ? placeholder rather than spliced into the SQL text. There is no ORDER BY, so
     * the list follows whatever order SQLite returns. No match gives an empty list, never null.
     */
    public ArrayList<String> getNameByCat(String category) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String selection = "category" + "= ?";
        String[] selectionArgs = {category};
        Cursor cur = db.query("songs", projection, selection, selectionArgs, null, null, null);
        ArrayList<String> names = new ArrayList<>();
        if (cur != null) {
            // moveToFirst returns false on an empty result, which skips the do-while. Without this
            // guard the loop body would call getString on a cursor with no current row and throw.
            if (cur.moveToFirst()) {
                do {
                    String name = cursorToName(cur);
                    names.add(name);
                } while (cur.moveToNext());

            }
            cur.close();
        }
        db.close();
        return names;
    }

    /**
     * Same query shape as getNameByCat, but filtered on the favourite column. Pass "1" for rows
     * marked by addFavourites or "0" for rows cleared by removeFavourites, the only two values
     * those methods write.
     */
    public ArrayList<String> getNameByFavourites(String favourite){

        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String selection = "favourite" + "= ?";
        String[] selectionArgs = {favourite};
        Cursor cur = db.query("songs", projection, selection, selectionArgs, null, null, null);
        ArrayList<String> names = new ArrayList<>();
        if (cur != null) {
            if (cur.moveToFirst()) {
                do {
                    String name = cursorToName(cur);
                    names.add(name);
                } while (cur.moveToNext());

            }
            cur.close();
        }
        db.close();
        return names;
    }

    /**
     * Mirror of getNameByFavourites that reads column 4, the display title, through
     * cursorToshowName instead of the name.
     */
    public ArrayList<String> getShowNameByFavourites(String favourite){

        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String selection = "favourite" + "= ?";
        String[] selectionArgs = {favourite};
        Cursor cur = db.query("songs", projection, selection, selectionArgs, null, null, null);
        ArrayList<String> names = new ArrayList<>();
        if (cur != null) {
            if (cur.moveToFirst()) {
                do {
                    String name = cursorToshowName(cur);
                    names.add(name);
                } while (cur.moveToNext());

            }
            cur.close();
        }
        db.close();
        return names;
    }

    /**
     * Looks up the favourite flag for a name. If several rows share that name, only the first row
     * returned is read. It returns null when no row matches.
     */
    public String getFavByName(String name) {
        String favourite = null;
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String selection = "name" + "= ?";
        String[] selectionArgs = {name};
        Cursor cur = db.query("songs", projection, selection, selectionArgs, null, null, null);
        // getCount guards moveToFirst, so an unknown name leaves favourite as null instead of
        // reading from an empty cursor.
        if (cur.getCount() > 0) {
            cur.moveToFirst();
            favourite = cur.getString(3);
        }

        cur.close();
        db.close();
        return favourite;
    }

    /**
     * Translates a display title back to the name column. It returns null when no row has that
     * title, and when titles repeat the first row returned wins.
     */
    public String getNameByShowName(String showName) {
        String name = null;
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String selection = "showName" + "= ?";
        String[] selectionArgs = {showName};
        Cursor cur = db.query("songs", projection, selection, selectionArgs, null, null, null);
        if (cur.getCount() > 0) {
            cur.moveToFirst();
            name = cur.getString(1);
        }

        cur.close();
        db.close();
        return name;
    }

    /**
     * Display-title counterpart of getNameByCat: same category filter, but reading column 4
     * through cursorToshowName.
     */
    public ArrayList<String> getShowNameByCat(String category) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String selection = "category" + "= ?";
        String[] selectionArgs = {category};
        Cursor cur = db.query("songs", projection, selection, selectionArgs, null, null, null);
        ArrayList<String> names = new ArrayList<>();
        if (cur != null) {
            if (cur.moveToFirst()) {
                do {
                    String name = cursorToshowName(cur);
                    names.add(name);

                } while (cur.moveToNext());

            }
            cur.close();
        }
        db.close();
        return names;
    }


    /**
     * Builds one adapter Item per row of the given category. Each is a type 0 parent carrying the
     * display title and the file name, and it holds a single type 1 child with the same two
     * values. The order follows the query result, and an unmatched category gives an empty list.
     */
    public ArrayList<Item> getItemByCat(String category) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String selection = "category" + "= ?";
        String[] selectionArgs = {category};
        Cursor cur = db.query("songs", projection, selection, selectionArgs, null, null, null);
        ArrayList<Item> itemsArray = new ArrayList<>();
        if (cur != null) {
            if (cur.moveToFirst()) {
                do {
                    String showName = cur.getString(4);
                    // The file name is the name column with ".mp3" appended, so a row whose name
                    // is "opening" yields "opening.mp3".
                    String name = cur.getString(1) + ".mp3";
                    // type 0 is the visible parent row, type 1 its hidden child
                    Item item = new Item(0, showName, name);

                    // Each parent gets its own fresh list holding exactly one child, so no two
                    // items share a child list.
                    item.invisibleChildren = new ArrayList<>();
                    item.invisibleChildren.add(new Item(1, showName, name));

                    itemsArray.add(item);
                } while (cur.moveToNext());

            }
            cur.close();
        }
        db.close();
        return itemsArray;
    }

    /**
     * Writes "1" to the favourite column of every row whose showName matches, not just the first.
     * update returns the count of changed rows, and that count is ignored here. An unknown title
     * therefore changes nothing and raises no error, and the caller cannot tell.
     */
    public void addFavourites(String showName){
        SQLiteDatabase db = mDbHelper.getWritableDatabase();


        ContentValues values = new ContentValues();
        values.put("favourite", "1");


        String selection = "showName" + " = ?";
        String[] selectionArgs = {showName};

        db.update("songs",values,selection,selectionArgs);
        db.close();
    }

    /**
     * Same lookup as getFavByName but keyed on the display title. That is the key addFavourites
     * and removeFavourites use, so the result reflects their last write for this title, or null if
     * the title is absent.
     */
    public String getFavByShowName(String showName) {
        String favourite = null;
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String selection = "showName" + "= ?";
        String[] selectionArgs = {showName};
        Cursor cur = db.query("songs", projection, selection, selectionArgs, null, null, null);
        if (cur.getCount() > 0) {
            cur.moveToFirst();
            favourite = cur.getString(3);
        }

        cur.close();
        db.close();
        return favourite;
    }

    /**
     * Inverse of addFavourites: writes "0" to every row with the given title. After that the title
     * drops out of the results of getNameByFavourites("1") and getShowNameByFavourites("1").
     */
    public void removeFavourites(String showName){
        SQLiteDatabase db = mDbHelper.getWritableDatabase();


        ContentValues values = new ContentValues();
        values.put("favourite", "0");


        String selection = "showName" + " = ?";
        String[] selectionArgs = {showName};

        db.update("songs",values,selection,selectionArgs);
        db.close();
    }


    /**
     * SELECT * returns columns in table-definition order, not projection order.
     * cursorToSong's indexes are therefore tied to how DbHelper declares the table.
     */
    public List<Songs> getAllSongs() {
        List<Songs> songsList = new ArrayList<>();

        String selectQuery = "SELECT  * FROM songs";
        // Reads every row with no filter. An empty table makes moveToFirst return false, so the
        // loop is skipped and an empty list is returned.
        SQLiteDatabase db = mDbHelper.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);


        if (cursor.moveToFirst()) {
            do {

                // Each Songs object is built fresh from the cursor's current row before the cursor
                // advances, so the list holds one separate object per row.
                Songs song = cursorToSong(cursor);


                songsList.add(song);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return songsList;
    }
    /**
     * Fills id, name, category and favourite from positions 0 to 3. Position 4 is not read, so a
     * Songs object built here gets no display title from this method.
     */
    Songs cursorToSong(Cursor cursor){
        Songs song = new Songs();
        song.setID(cursor.getString(0));
        song.setName(cursor.getString(1));
        song.setCategory(cursor.getString(2));
        song.setFavourite(cursor.getString(3));

        return  song;
    }
    /**
     * Reads index 1 of the projection array, which is "name". Reordering that array changes what
     * this returns without any error.
     */
    String cursorToName(Cursor cursor){
       return cursor.getString(1);
    }

    /**
     * Reads index 4 of the projection array, which is "showName". All three list methods that
     * return titles depend on this index.
     */
    String cursorToshowName(Cursor cursor){
        return cursor.getString(4);
    }

/**
 * Deletes every row by passing null as the where clause, which makes SQLiteDatabase.delete return
 * the number of rows removed. That int is boxed to Integer on return.
 */
public Integer deleteAllSongs() {
    SQLiteDatabase db = mDbHelper.getWritableDatabase();
    return db.delete("songs", null, null);
}
}
