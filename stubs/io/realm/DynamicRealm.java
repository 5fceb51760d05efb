// Stand-in for Realm Java's io.realm.DynamicRealm: the untyped view of a store that a
// RealmMigration receives, with its schema.
package io.realm;

import java.io.Closeable;

public class DynamicRealm implements Closeable {
    private final Realm.Store store;

    private DynamicRealm(Realm.Store store) {
        this.store = store;
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return new DynamicRealm(Realm.openStore(configuration));
    }

    public RealmSchema getSchema() {
        return store.schema;
    }

    /** Creates an object of the named class, which the schema must hold. */
    public DynamicRealmObject createObject(String className) {
        if (!store.schema.contains(className)) {
            throw new IllegalArgumentException("Class not found in the Realm schema: " + className);
        }
        DynamicRealmObject object = new DynamicRealmObject(className);
        synchronized (store) {
            store.dynamicObjects.add(object);
        }
        return object;
    }

    @Override
    public void close() {
    }
}
