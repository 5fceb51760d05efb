// Stand-in for Realm Java's io.realm.DynamicRealmObject: an object of a class known only by its
// schema name, as a migration creates it.
package io.realm;

public class DynamicRealmObject {
    private final String className;

    DynamicRealmObject(String className) {
        this.className = className;
    }

    public String getType() {
        return className;
    }
}
