/*
 * Exercises SongHelper against a fresh Robolectric database in each test. setUp builds a helper on
 * the application context, and each test either seeds the full 120-song catalogue or inserts two
 * rows with addTwo. It then checks the category, favourite and title lookups, the Item tree,
 * reading all rows, and clearing. Lookups that match nothing give empty lists or null.
 */
package jalmebex.sqLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jalmebex.adapter.Item;

@RunWith(RobolectricTestRunner.class)
public class SongHelperTest {

    SongHelper helper;

    @Before
    public void setUp() {
        helper = new SongHelper(RuntimeEnvironment.getApplication());
    }

    /**
     * Inserts two non-favourite rows; on a fresh table they get ids 1 and 2, which readsEverySong
     * relies on.
     */
    void addTwo() {
        helper.insertData(new Songs("a", "1", "0", "Song A"));
        helper.insertData(new Songs("b", "2", "0", "Song B"));
    }

    @Test
    public void seedsTheCatalogue() {
        helper.insertSongs();
        assertEquals(120, helper.getAllSongs().size());
        List<String> names = helper.getNameByCat("4");
        assertEquals(17, names.size());
        // The name and title lookups return rows in the same order, so index 0 pairs "apex" with
        // "Apex".
        assertEquals("apex", names.get(0));
        assertEquals("Apex", helper.getShowNameByCat("4").get(0));
    }

    @Test
    public void insertDataReturnsTheNewRowId() {
        long id = helper.insertData(new Songs("mine", "2", "0", "My Song"));
        assertTrue(id > 0);
        assertEquals("mine", helper.getNameByShowName("My Song"));
    }

    @Test
    public void browsesACategory() {
        addTwo();
        assertEquals(Arrays.asList("b"), helper.getNameByCat("2"));
        assertEquals(Arrays.asList("Song B"), helper.getShowNameByCat("2"));
        // An unknown category code yields empty lists rather than null.
        assertTrue(helper.getNameByCat("9").isEmpty());
        assertTrue(helper.getShowNameByCat("9").isEmpty());
    }

    @Test
    public void listsACategoryAsItems() {
        helper.insertSongs();
        List<Item> items = helper.getItemByCat("4");
        assertEquals(17, items.size());
        Item apex = items.get(0);
        assertEquals(0, apex.type);
        assertEquals("Apex", apex.showName);
        // Item.name carries a ".mp3" suffix that getNameByCat's results lack, so the two lookups
        // give file names in different forms.
        assertEquals("apex.mp3", apex.name);
        // Each parent gets exactly one child that repeats its title and file name, with type 1
        // marking it as the hidden row.
        assertEquals(1, apex.invisibleChildren.size());
        Item child = apex.invisibleChildren.get(0);
        assertEquals(1, child.type);
        assertEquals("Apex", child.showName);
        assertEquals("apex.mp3", child.name);
        assertTrue(helper.getItemByCat("9").isEmpty());
    }

    @Test
    public void marksAndUnmarksFavourites() {
        addTwo();
        helper.addFavourites("Song B");
        // Marking or unmarking a title that matches no row changes nothing and raises no error.
        helper.addFavourites("No Such Song");
        assertEquals(Arrays.asList("b"), helper.getNameByFavourites("1"));
        assertEquals(Arrays.asList("Song B"), helper.getShowNameByFavourites("1"));
        assertEquals(Arrays.asList("Song A"), helper.getShowNameByFavourites("0"));
        helper.removeFavourites("Song B");
        helper.removeFavourites("No Such Song");
        assertTrue(helper.getNameByFavourites("1").isEmpty());
        // After unmarking, both rows read back with flag "0" in insertion order, a then b.
        assertEquals(Arrays.asList("a", "b"), helper.getNameByFavourites("0"));
    }

    @Test
    public void looksUpFlagsAndNames() {
        addTwo();
        helper.addFavourites("Song A");
        assertEquals("1", helper.getFavByShowName("Song A"));
        assertEquals("0", helper.getFavByShowName("Song B"));
        // A title or name with no row gives null, unlike the list lookups, which give empty lists.
        assertNull(helper.getFavByShowName("No Such Song"));
        assertEquals("1", helper.getFavByName("a"));
        assertEquals("0", helper.getFavByName("b"));
        assertNull(helper.getFavByName("none"));
        assertEquals("b", helper.getNameByShowName("Song B"));
        assertNull(helper.getNameByShowName("No Such Song"));
    }

    @Test
    public void readsEverySong() {
        addTwo();
        helper.addFavourites("Song B");
        List<Songs> songs = helper.getAllSongs();
        assertEquals(2, songs.size());
        Songs b = songs.get(1);
        // The id comes back as the string "2" because the second insert into a fresh table gets id
        // 2.
        assertEquals("2", b.id);
        assertEquals("b", b.getName());
        assertEquals("2", b.getCategory());
        assertEquals("1", b.getFavourite());
    }

    @Test
    public void clearsTheCatalogue() {
        addTwo();
        // deleteAllSongs returns the number of removed rows as an Integer, here 2.
        assertEquals(Integer.valueOf(2), helper.deleteAllSongs());
        assertTrue(helper.getAllSongs().isEmpty());
        assertTrue(helper.getNameByCat("1").isEmpty());
        assertNull(helper.getNameByShowName("Song A"));
    }
}
