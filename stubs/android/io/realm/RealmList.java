// Stand-in for Realm Java's io.realm.RealmList: here a plain list held by a model.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
