/*
 * Each query copies its matching rows into a plain list when it runs, so the results do not follow
 * later writes. Realm's query results are live and do follow them.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Stands in for Realm's database on a desktop JVM: a query over one table. Each equalTo compares
 * the named Java field of the stored rows; all conditions must hold.
 */
public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final StoredClass table;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, StoredClass table) {
        this.realm = realm;
        this.table = table;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value, String.class);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value, Boolean.class, boolean.class);
    }

    /**
     * Matches any integer field (byte, short, int, long, boxed or not) by numeric value.
     */
    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value == null ? null : value.longValue(),
                Integer.class, int.class, Long.class, long.class,
                Short.class, short.class, Byte.class, byte.class);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, matches());
    }

    /**
     * Ascending on the named field; nulls come first and equal values keep table order.
     */
    public RealmResults<E> findAllSorted(String fieldName) {
        realm.checkOpen();
        Field field = table.field(fieldName);
        List<E> rows = matches();
        rows.sort(Comparator.comparing(row -> comparable(StoredClass.get(field, row)),
                Comparator.nullsFirst(Comparator.<Comparable<Object>>naturalOrder())));
        return new RealmResults<>(realm, rows);
    }

    /**
     * The first matching row, or null.
     */
    public E findFirst() {
        List<E> rows = matches();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return matches().size();
    }

    private RealmQuery<E> condition(String fieldName, Object value, Class<?>... types) {
        realm.checkOpen();
        // Only a field declared on the model itself is found here, and any other name is rejected
        // as unknown. Realm also accepts a dotted path through linked objects.
        Field field = table.field(fieldName);
        boolean typeMatches = false;
        for (Class<?> type : types) {
            if (field.getType() == type) {
                typeMatches = true;
            }
        }
        if (!typeMatches) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was "
                    + types[0].getSimpleName() + ", expected " + field.getType().getSimpleName() + ".");
        }
        fields.add(field);
        values.add(value);
        return this;
    }

    @SuppressWarnings("unchecked")
    private List<E> matches() {
        realm.checkOpen();
        List<E> result = new ArrayList<>();
        synchronized (Realm.LOCK) {
            Realm.awaitWriter();
            for (RealmObject row : table.rows) {
                if (matches(row)) {
                    result.add((E) row);
                }
            }
        }
        return result;
    }

    private boolean matches(RealmObject row) {
        for (int i = 0; i < fields.size(); i++) {
            Object stored = StoredClass.get(fields.get(i), row);
            if (stored instanceof Number) {
                stored = ((Number) stored).longValue();
            }
            if (!Objects.equals(stored, values.get(i))) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static Comparable<Object> comparable(Object value) {
        return (Comparable<Object>) value;
    }
}
