// Stand-in for Realm Java's io.realm.Realm (the native database cannot run on a JVM): an in-memory
// store per RealmConfiguration, with transactions, copies into the store, queries and deletes.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    /** The objects of one configuration, by class. */
    static final class Store {
        final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
        final RealmSchema schema = new RealmSchema();
        final List<DynamicRealmObject> dynamicObjects = new ArrayList<>();
        final ReentrantLock writeLock = new ReentrantLock();
        long version;

        synchronized List<RealmObject> table(Class<?> clazz) {
            List<RealmObject> rows = tables.get(clazz);
            if (rows == null) {
                rows = new ArrayList<>();
                tables.put(clazz, rows);
            }
            return rows;
        }
    }

    private static final Map<String, Store> stores = new HashMap<>();
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    final Store store;
    private final RealmConfiguration configuration;
    private boolean inTransaction;
    private boolean closed;

    Realm(Store store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
    }

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(openStore(configuration), configuration);
    }

    static synchronized Store openStore(RealmConfiguration configuration) {
        Store store = stores.get(configuration.getRealmFileName());
        if (store == null) {
            store = new Store();
            store.version = configuration.getSchemaVersion();
            stores.put(configuration.getRealmFileName(), store);
        }
        return store;
    }

    /** Deletes every object of the configuration's file. */
    public static synchronized boolean deleteRealm(RealmConfiguration configuration) {
        return stores.remove(configuration.getRealmFileName()) != null;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        store.writeLock.lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            commitTransaction();
        }
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        return add(object);
    }

    public void insert(RealmObject object) {
        add(object);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        List<RealmObject> rows = store.table(clazz);
        synchronized (store) {
            for (RealmObject row : rows) {
                row.realmStore = null;
            }
            rows.clear();
        }
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (inTransaction) {
            inTransaction = false;
            store.writeLock.unlock();
        }
        closed = true;
    }

    List<RealmObject> snapshot(Class<?> clazz) {
        checkOpen();
        synchronized (store) {
            return new ArrayList<>(store.table(clazz));
        }
    }

    private <E extends RealmObject> E add(E object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (object.realmStore == store) {
            return object;
        }
        E copy = Fields.copy(object);
        java.lang.reflect.Field key = Fields.primaryKey(object.getClass());
        synchronized (store) {
            List<RealmObject> rows = store.table(object.getClass());
            if (key != null) {
                Object id = Fields.get(key, copy);
                for (int i = 0; i < rows.size(); i++) {
                    if (Fields.same(id, Fields.get(key, rows.get(i)))) {
                        throw new IllegalArgumentException("Primary key value already exists: " + id);
                    }
                }
            }
            copy.realmStore = store;
            rows.add(copy);
        }
        return copy;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }
}
