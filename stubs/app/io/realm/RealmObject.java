package io.realm;

/**
 * Stands in for Realm's database on a desktop JVM. An object that a query returned is the stored
 * row itself ("managed"); one made with new, or by copyFromRealm, is not stored anywhere.
 */
public abstract class RealmObject {

    /**
     * Set while this object is a row of its class's table. Transient so that Gson, which also
     * reads the models, leaves it out.
     */
    transient boolean managed;

    /**
     * Set once the row was deleted; the object is then no longer valid.
     */
    transient boolean removed;

    /**
     * Removes this row from its table. Needs a write transaction open on this thread.
     */
    public void deleteFromRealm() {
        if (!managed && !removed) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        Realm.deleteRow(this);
    }
}
