// Stand-in for Realm Java's io.realm.RealmResults: the rows a RealmQuery matched, in order.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends ArrayList<E> {
    RealmResults(List<E> rows) {
        super(rows);
    }
}
