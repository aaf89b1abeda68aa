package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Stands in for Realm's database on a desktop JVM: the table of one model class. It knows the
 * persisted fields (every field declared below RealmObject that is not static, transient or
 * marked Ignore), the primary key if one is marked, and holds the stored rows in insertion order.
 * Callers hold Realm.LOCK while they touch the rows.
 */
class StoredClass {

    private final Class<?> type;
    private final List<Field> fields = new ArrayList<>();
    private Field primaryKey;
    private final Constructor<?> constructor;

    final List<RealmObject> rows = new ArrayList<>();

    StoredClass(Class<?> type) {
        this.type = type;
        for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class;
             c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                        || field.isAnnotationPresent(Ignore.class) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    primaryKey = field;
                }
            }
        }
        try {
            constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(type.getName() + " has no constructor without arguments", e);
        }
    }

    /**
     * The persisted field with this name; a name that is not stored is rejected as Realm does.
     */
    Field field(String name) {
        for (Field field : fields) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + type.getSimpleName());
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes a copy of the object's persisted fields: over the row with the same primary key, or
     * as a new row at the end.
     */
    void put(RealmObject object) {
        if (object.managed) {
            return;
        }
        if (primaryKey != null) {
            Object key = get(primaryKey, object);
            for (RealmObject row : rows) {
                if (Objects.equals(get(primaryKey, row), key)) {
                    copyFields(object, row);
                    return;
                }
            }
        }
        RealmObject row = copy(object);
        // A managed row accepts field writes with no transaction check. Realm throws
        // IllegalStateException for such writes.
        row.managed = true;
        rows.add(row);
    }

    void remove(RealmObject row) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) == row) {
                rows.remove(i);
                break;
            }
        }
        row.managed = false;
        row.removed = true;
    }

    void clear() {
        for (RealmObject row : rows) {
            row.managed = false;
            row.removed = true;
        }
        rows.clear();
    }

    /**
     * A new, unmanaged instance made with the no-argument constructor, carrying the persisted
     * fields of the given object.
     */
    RealmObject copy(RealmObject object) {
        RealmObject copy;
        try {
            copy = (RealmObject) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
        copyFields(object, copy);
        return copy;
    }

    private void copyFields(Object from, Object to) {
        try {
            for (Field field : fields) {
                // Fields are copied by reference, so a linked RealmObject or RealmList is not
                // stored as a row of its own, as Realm would store it.
                field.set(to, field.get(from));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
