/* Stand-in (in-memory Realm): a name under which the code holds io.realm.RealmResults. */
package app.db;

import java.util.List;

public interface k_2<E> extends List<E> {
}
