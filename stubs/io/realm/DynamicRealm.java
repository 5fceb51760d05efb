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

    public long getVersion() {
        return store.version;
    }

    /** Deletes every object of the named class. */
    public void delete(String className) {
        if (!store.schema.contains(className)) {
            throw new IllegalArgumentException("Class does not exist in the Realm and cannot be removed: " + className);
        }
        synchronized (store) {
            store.tables.entrySet().removeIf(e -> e.getKey().getSimpleName().equals(className));
        }
    }

    @Override
    public void close() {
    }
}
