/*
 * On creation, seeds the song catalogue through SongHelper only while the table holds no rows.
 */
package jalmebex;

import android.app.Activity;
import android.os.Bundle;

import jalmebex.sqLite.SongHelper;

/**
 * The app's start: seeds the song catalogue on the first launch only.
 */
public class MainActivity extends Activity {

    SongHelper songHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        songHelper = new SongHelper(this);
        // Checking for emptiness keeps a second launch from inserting the catalogue again.
        if (songHelper.getAllSongs().isEmpty()) {
            songHelper.insertSongs();
        }
    }
}
