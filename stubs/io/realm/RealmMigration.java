// Stand-in for Realm Java's io.realm.RealmMigration: upgrades a Realm file's schema between versions.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
