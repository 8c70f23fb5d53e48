/*
 * Launches MainActivity so it seeds the table, then prints each category's display titles. It
 * asserts nothing, so it passes whenever the queries don't throw.
 */
package jalmebex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jalmebex.sqLite.SongHelper;

/**
 * Starts the app with Robolectric as the Android host and prints what each category holds.
 * Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // setup() runs onCreate, which fills the empty database before the queries below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SongHelper songs = new SongHelper(activity);
        for (String category : new String[]{"1", "2", "3", "4"}) {
            System.out.println("Category " + category + ": " + songs.getShowNameByCat(category));
        }
    }
}
