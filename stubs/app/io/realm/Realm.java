package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for Realm's database on a desktop JVM. The data lives in memory for the whole
 * process, one table per model class. An instance belongs to the thread that opened it.
 *
 * One global lock guards the tables: a write transaction holds it from beginTransaction to
 * commitTransaction (or close), so other threads wait to read or write until the commit, while the
 * writing thread sees its own writes at once. There is no rollback.
 */
public class Realm {

    static final Object LOCK = new Object();

    private static final Map<Class<?>, StoredClass> TABLES = new HashMap<>();

    /**
     * The thread whose transaction holds the lock, or null. Guarded by LOCK.
     */
    private static Thread writer;

    private static volatile boolean initialized;

    private final Thread thread = Thread.currentThread();
    private boolean closed;
    private boolean inTransaction;

    private Realm() {
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        initialized = true;
    }

    public static Realm getDefaultInstance() {
        if (!initialized) {
            throw new IllegalStateException("Call Realm.init(Context) before getDefaultInstance().");
        }
        // Each call returns a new instance, and closing it makes that instance unusable at once.
        // Realm instead returns the thread's cached instance and keeps it open until every
        // getDefaultInstance has been matched by a close.
        return new Realm();
    }

    public void close() {
        checkThread();
        if (closed) {
            return;
        }
        if (inTransaction) {
            // Realm cancels an open transaction on close; here the writes stay, the lock goes.
            release();
        }
        closed = true;
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        synchronized (LOCK) {
            if (writer == thread) {
                throw new IllegalStateException("A write transaction is already open on this thread.");
            }
            awaitWriter();
            writer = thread;
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        release();
    }

    public void insertOrUpdate(RealmObject object) {
        checkWrite();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        synchronized (LOCK) {
            table(object.getClass()).put(object);
        }
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        checkWrite();
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        synchronized (LOCK) {
            for (RealmObject object : objects) {
                if (object == null) {
                    throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
                }
                table(object.getClass()).put(object);
            }
        }
    }

    /**
     * Deletes every row of every table.
     */
    public void deleteAll() {
        checkWrite();
        synchronized (LOCK) {
            for (StoredClass table : TABLES.values()) {
                table.clear();
            }
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        synchronized (LOCK) {
            return new RealmQuery<>(this, table(clazz));
        }
    }

    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        checkOpen();
        synchronized (LOCK) {
            awaitWriter();
            return copy(realmObject);
        }
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        if (realmObjects == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        List<E> copies = new ArrayList<>();
        synchronized (LOCK) {
            awaitWriter();
            for (E object : realmObjects) {
                copies.add(copy(object));
            }
        }
        return copies;
    }

    /**
     * A row that another thread deleted after the query ran still copies with its last values, as
     * Realm's results keep the version they were read at.
     */
    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E copy(E object) {
        if (object == null || (!object.managed && !object.removed)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return (E) table(object.getClass()).copy(object);
    }

    /**
     * Removes a managed row; the calling thread must hold the write transaction.
     */
    static void deleteRow(RealmObject row) {
        synchronized (LOCK) {
            if (writer != Thread.currentThread()) {
                throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
            }
            if (row.removed) {
                throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
            }
            table(row.getClass()).remove(row);
        }
    }

    /**
     * Called with LOCK held.
     */
    static StoredClass table(Class<?> clazz) {
        StoredClass table = TABLES.get(clazz);
        if (table == null) {
            table = new StoredClass(clazz);
            TABLES.put(clazz, table);
        }
        return table;
    }

    /**
     * Called with LOCK held: waits until no other thread is inside a write transaction. A writer
     * whose thread has died is dropped so it cannot block everyone for good.
     */
    static void awaitWriter() {
        Thread me = Thread.currentThread();
        boolean interrupted = false;
        while (writer != null && writer != me) {
            if (!writer.isAlive()) {
                writer = null;
                break;
            }
            try {
                LOCK.wait(1000);
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            me.interrupt();
        }
    }

    private void release() {
        synchronized (LOCK) {
            if (writer == thread) {
                writer = null;
            }
            LOCK.notifyAll();
        }
        inTransaction = false;
    }

    void checkOpen() {
        checkThread();
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkWrite() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private void checkThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }
}
