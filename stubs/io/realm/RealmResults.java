// Stand-in for Realm Java's io.realm.RealmResults: the rows a RealmQuery matched, in order.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends ArrayList<E> {
    private final Realm realm;

    RealmResults(Realm realm, List<E> rows) {
        super(rows);
        this.realm = realm;
    }

    public boolean deleteAllFromRealm() {
        boolean any = !isEmpty();
        for (E row : this) {
            realm.remove((RealmObject) row);
        }
        clear();
        return any;
    }
}
