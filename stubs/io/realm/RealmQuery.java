// Stand-in for Realm Java's io.realm.RealmQuery: filters (equalTo, combined with and) and sorting
// over the objects of one class in the in-memory store.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return filter(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return filter(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return filter(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return filter(fieldName, value);
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        final Field field = Fields.find(clazz, fieldName);
        Comparator<Object> byField = (a, b) -> {
            Comparable x = (Comparable) Fields.get(field, a);
            Comparable y = (Comparable) Fields.get(field, b);
            if (x == null || y == null) {
                return x == null ? (y == null ? 0 : -1) : 1;
            }
            return x.compareTo(y);
        };
        order = sortOrder == Sort.DESCENDING ? byField.reversed() : byField;
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<E> matches = new ArrayList<>();
        for (RealmObject row : realm.snapshot(clazz)) {
            if (matches(row)) {
                matches.add((E) row);
            }
        }
        if (order != null) {
            matches.sort(order);
        }
        return new RealmResults<>(matches);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    public long count() {
        return findAll().size();
    }

    private RealmQuery<E> filter(String fieldName, Object value) {
        fields.add(Fields.find(clazz, fieldName));
        values.add(value);
        return this;
    }

    private boolean matches(Object row) {
        for (int i = 0; i < fields.size(); i++) {
            if (!Fields.same(values.get(i), Fields.get(fields.get(i), row))) {
                return false;
            }
        }
        return true;
    }
}
