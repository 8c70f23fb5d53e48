/*
 * Checks with Robolectric that launching MainActivity twice leaves exactly 120 songs, so the
 * second launch skips seeding.
 */
package jalmebex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jalmebex.sqLite.SongHelper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void seedsOnlyOnTheFirstLaunch() {
        // Both launches share one application database, so this first launch does the seeding.
        Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(120, new SongHelper(activity).getAllSongs().size());
    }
}
