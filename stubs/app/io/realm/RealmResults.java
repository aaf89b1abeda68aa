package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * Stands in for Realm's database on a desktop JVM: the rows a query matched, in order. The
 * elements are the stored rows themselves, so deleting through them changes the table. The list is
 * fixed when the query runs; it does not follow later writes.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> rows;

    RealmResults(Realm realm, List<E> rows) {
        this.realm = realm;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        // This checks neither the thread nor a closed Realm. Realm's own results throw
        // IllegalStateException in both cases.
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public E last() {
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(rows.size() - 1);
    }

    /**
     * Deletes every row in these results from the table; true if there was anything to delete.
     */
    public boolean deleteAllFromRealm() {
        realm.checkWrite();
        boolean deleted = false;
        synchronized (Realm.LOCK) {
            for (E row : rows) {
                if (!row.removed) {
                    Realm.deleteRow(row);
                    deleted = true;
                }
            }
            rows.clear();
        }
        return deleted;
    }
}
