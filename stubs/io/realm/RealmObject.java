// Stand-in for Realm Java's io.realm.RealmObject: the base class of stored model classes; knows the
// in-memory store that manages it.
package io.realm;

public abstract class RealmObject {
    transient Realm.Store realmStore;

    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        Realm.Store store = realmStore;
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        synchronized (store) {
            store.table(getClass()).remove(this);
        }
        realmStore = null;
    }

    public final boolean isManaged() {
        return realmStore != null;
    }
}
