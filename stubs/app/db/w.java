/* Stand-in (in-memory Realm): a name under which the code holds io.realm.RealmResults. */
package app.db;

import java.util.List;

public interface w<E> extends List<E> {
}
