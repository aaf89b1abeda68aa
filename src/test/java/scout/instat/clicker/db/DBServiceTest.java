/*
 * Exercises DBService's writes, queries and deletes against Realm, starting each test from an
 * empty default Realm. Rows are written with setOrUpdate and setOrUpdateList. Reads are turned
 * into detached copies with the service's getCopy methods before any assertion. Deletes are
 * checked by reading back what remains. Helpers build Tag and FileVideoUpload rows holding only
 * the fields that the queries look at.
 */
package scout.instat.clicker.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;

import scout.instat.clicker.model.players.playerFree.PlayerFree;
import scout.instat.clicker.model.recordingVideo.FileVideoUpload;
import scout.instat.clicker.model.tag.PostDataTag;
import scout.instat.clicker.model.tag.Tag;

/**
 * DBService over the in-memory Realm stand-in. Every Observable here runs synchronously, so a
 * write has landed once subscribe returns, and results are copied out before unsubscription.
 */
@RunWith(RobolectricTestRunner.class)
public class DBServiceTest {

    private final DBService db = new DBService();

    @Before
    public void emptyDatabase() {
        // Realm.init needs a Context, which is why this runs under Robolectric.
        Realm.init(RuntimeEnvironment.getApplication());
        // Deletes every row of every class in one transaction, so no test sees another test's
        // rows; the instance is closed because only the wipe needs it.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
        realm.close();
    }

    @Test
    public void writesReplaceTheRowWithTheSamePrimaryKey() {
        db.setOrUpdateList(Arrays.asList(tag(1, "Goal", 2), tag(2, "Shot", 0), tag(3, "Pass", 1)))
                .subscribe();
        Tag changed = tag(1, "Goal!", 2);
        changed.setChoosed(true);
        changed.setMySecBefore("5");
        db.setOrUpdate(changed).subscribe();

        assertEquals(3L, (long) db.getCount(Tag.class).toBlocking().single());
        assertEquals(Arrays.asList("Shot", "Pass", "Goal!"),
                names(copies(db.getAllSort(Tag.class, "position"))));
        assertEquals(Arrays.asList("Goal!"),
                names(copies(db.getAllByParamBooleanSort(Tag.class, "isChoosed", true, "position"))));
        Tag stored = db.getObjectByParamInt(Tag.class, "id", 1)
                .map(tag -> db.<Tag>getCopyObjectRealm(tag)).toBlocking().single();
        assertTrue(stored.isChoosed());
        // mySecBefore is @Ignore, so it is not stored.
        assertNull(stored.getMySecBefore());
        // An id with no row emits null rather than an error or an empty stream.
        assertNull(db.getObjectByParamInt(Tag.class, "id", 9).toBlocking().single());
    }

    @Test
    public void queriesMatchEveryConditionAndCount() {
        storeFiles();
        // The player is read from JSON, so the keys club_number and club_team_id fill the fields
        // that are read back below as myNum and clubTeamId.
        PlayerFree player = new Gson().fromJson(
                "{\"id\":\"p1\",\"club_number\":\"9\",\"club_team_id\":\"55\"}", PlayerFree.class);
        player.setMatchId("10");
        player.setInTeam(true);
        db.setOrUpdate(player).subscribe();

        assertEquals(3L, (long) db.getCountByParamString(FileVideoUpload.class, "matchId", "10")
                .toBlocking().single());
        assertEquals(1L, (long) db.getCountBy2ParamStringBoolean(FileVideoUpload.class,
                "matchId", "10", "isDone", true).toBlocking().single());
        assertEquals(Arrays.asList(2, 3),
                ids(copies(db.getAllByParamBoolean(FileVideoUpload.class, "isDone", false))));
        assertEquals(Arrays.asList(1), ids(copies(db.getAllByParam3Param(FileVideoUpload.class,
                "matchId", "10", "half", "1", "abc", "A"))));
        assertEquals(3, db.getLastObjectByParamString(FileVideoUpload.class, "matchId", "10")
                .map(file -> db.<FileVideoUpload>getCopyObjectRealm(file)).toBlocking().single().getId());
        assertEquals(4, db.getAll(FileVideoUpload.class)
                .map(files -> db.<FileVideoUpload>getCopyLastItem(files)).toBlocking().single().getId());

        List<PlayerFree> players = copies(db.getAllByParamStringAndParamBoolean(PlayerFree.class,
                "matchId", "10", "isInTeam", true));
        assertEquals(1, players.size());
        assertEquals("9", players.get(0).getMyNum());
        assertEquals("55", db.getObjectByParamString(PlayerFree.class, "id", "p1")
                .map(p -> db.<PlayerFree>getCopyObjectRealm(p)).toBlocking().single().getClubTeamId());
    }

    @Test
    public void deletesRemoveOnlyTheMatchingRows() {
        storeFiles();
        db.setOrUpdateList(Arrays.asList(tag(1, "Goal", 0), tag(2, "Shot", 1), tag(3, "Pass", 2)))
                .subscribe();

        db.deleteByParamInt(FileVideoUpload.class, "id", 2).subscribe();
        assertTrue(db.deleteAllBy2ParamString(FileVideoUpload.class, "matchId", "10", "half", "1")
                .toBlocking().single());
        assertFalse(db.deleteAllByParamString(FileVideoUpload.class, "matchId", "30")
                .toBlocking().single());
        assertEquals(Arrays.asList(3, 4), ids(copies(db.getAll(FileVideoUpload.class))));
        assertTrue(db.deleteAll(FileVideoUpload.class).toBlocking().single());
        assertEquals(0L, (long) db.getCount(FileVideoUpload.class).toBlocking().single());

        // The row found for id 1 is passed on to delete.
        db.getObjectByParamInt(Tag.class, "id", 1).flatMap(db::delete).subscribe();
        // No match: the null row fails in doOnNext, and the transaction still ends.
        Throwable[] error = new Throwable[1];
        db.deleteByParamInt(Tag.class, "id", 9).subscribe(tag -> { }, e -> error[0] = e);
        assertTrue(error[0] instanceof NullPointerException);
        // Only Pass remains: tags 1 and 2 were deleted, and the failed delete of id 9 removed
        // nothing.
        db.deleteByParamInt(Tag.class, "id", 2).subscribe();
        assertEquals(Arrays.asList("Pass"), names(copies(db.getAll(Tag.class))));
    }

    /**
     * Rows with ids 1 to 4. Three belong to match 10, spread over halves 1 and 2 and abc values A
     * and B, and one belongs to match 20. Ids 1 and 4 are done.
     */
    private void storeFiles() {
        db.setOrUpdateList(Arrays.asList(
                file(1, "10", "1", "A", true),
                file(2, "10", "1", "B", false),
                file(3, "10", "2", "A", false),
                file(4, "20", "1", "A", true))).subscribe();
    }

    /**
     * Blocks for the single result list and turns it into detached copies, so the assertions never
     * read live Realm objects.
     */
    private <T extends RealmObject> List<T> copies(Observable<RealmResults<T>> query) {
        return query.map(results -> db.<T>getCopyListRealm(results)).toBlocking().single();
    }

    /**
     * A Tag is built from a PostDataTag carrying the id and name. The position is then set on the
     * Tag, and getAllSort orders by it in the first test.
     */
    private static Tag tag(int id, String name, int position) {
        PostDataTag data = new PostDataTag();
        data.setId(id);
        data.setName(name);
        Tag tag = new Tag(data);
        tag.setPosition(position);
        return tag;
    }

    private static FileVideoUpload file(int id, String matchId, String half, String abc, boolean done) {
        FileVideoUpload file = new FileVideoUpload();
        file.setId(id);
        file.setMatchId(matchId);
        file.setHalf(half);
        file.setAbc(abc);
        file.setDone(done);
        return file;
    }

    private static List<String> names(List<Tag> tags) {
        List<String> names = new ArrayList<>();
        for (Tag tag : tags) {
            names.add(tag.getName());
        }
        return names;
    }

    private static List<Integer> ids(List<FileVideoUpload> files) {
        List<Integer> ids = new ArrayList<>();
        for (FileVideoUpload file : files) {
            ids.add(file.getId());
        }
        return ids;
    }
}
