/*
 * Checks the object store that the application opens at start. startedStore confirms that the
 * shared store exists and that the store file under the app's files folder is open. The tests then
 * count boxes and query frames through it.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bean.Note_FoxGallery_Favorite;
import com.bean.Note_FoxGallery_RecycleBin;
import com.bean.Note_Meme;
import com.bean.Note_MySticker;
import com.bean.Note_Photo;
import com.bean.Note_Photo_;
import com.bean.Note_RecentText;

import data.AppDataHolder;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.objectbox.Box;

@RunWith(RobolectricTestRunner.class)
public class MApplicationTest {

    /**
     * Fails unless the store file at filesDir/objectbox/objectbox is open, so a store opened at
     * another path does not pass.
     */
    private BoxStore startedStore() {
        MApplication app = (MApplication) RuntimeEnvironment.getApplication();
        BoxStore store = AppDataHolder.boxStore;
        assertNotNull("the application start opened no store", store);
        assertTrue("the store was not opened by this application start",
                BoxStore.isFileOpenSync(new File(app.getFilesDir(), "objectbox/objectbox").getAbsolutePath(), true));
        return store;
    }

    @Test
    public void startOpensStoreWithEveryEntityOfTheModel() {
        BoxStore store = startedStore();
        for (Class<?> entity : new Class<?>[]{Note_FoxGallery_Favorite.class, Note_FoxGallery_RecycleBin.class,
                Note_Meme.class, Note_MySticker.class, Note_Photo.class, Note_RecentText.class}) {
            // Each of the six entity classes must have a box in the store and start with no
            // entries; the class name labels a failure.
            assertEquals(entity.getSimpleName(), 0L, store.boxFor(entity).count());
        }
    }

    @Test
    public void storeFindsBabyFramesByGroupAndFolder() {
        Box<Note_Photo> box = startedStore().boxFor(Note_Photo.class);
        box.put(new Note_Photo("ID_FRAME_FACE_BABY", "/Thumb/baby1.jpg", "/baby1.png", "AFaceChange", 2));
        box.put(new Note_Photo("ID_FRAME_FACE_BABY", "/Thumb/baby2.jpg", "/baby2.png", "AFaceChange", 2));
        box.put(new Note_Photo("ID_FRAME_FACE_BABY", "/Thumb/other.jpg", "/other.png", "Other", 2));
        box.put(new Note_Photo("ID_FRAME_LOVE", "/Thumb/love.jpg", "/love.png", "AFaceChange", 2));

        // Both conditions must hold: of the four entries, the one in folder Other and the one in
        // group ID_FRAME_LOVE are left out, leaving two.
        QueryBuilder<Note_Photo> builder = box.query();
        builder.equal(Note_Photo_.frameGroup, "ID_FRAME_FACE_BABY");
        builder.equal(Note_Photo_.folder, "AFaceChange");
        Query<Note_Photo> query = builder.build();
        List<Note_Photo> found = query.find();
        query.close();

        assertEquals(4L, box.count());
        assertEquals(2, found.size());
        // The test expects the matches back in the order the entries were put.
        assertEquals("/baby1.png", found.get(0).urlFull);
        assertEquals("/baby2.png", found.get(1).urlFull);
    }
}
