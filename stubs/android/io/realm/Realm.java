// Stand-in for Realm Java's io.realm.Realm: a process-wide in-memory object store, one per
// app files folder and configuration name, shared by every Realm opened with that name. Stored objects are the
// instances handed in; write transactions of one store run one at a time.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {
    private static final Map<String, Realm> STORES = new HashMap<>();

    private final Map<Class<?>, List<Object>> tables = new HashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();

    private Realm() {
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /** The app's files folder: stores live with the app's data, as an on-disk Realm does. */
    private static String dir = "";

    public static void init(Context context) {
        dir = context.getFilesDir().getPath() + "/";
    }

    /**
     * Without a prior init, the key is built with an empty folder and no error is raised, unlike
     * Realm, which throws IllegalStateException when init was not called.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (STORES) {
            Realm realm = STORES.get(dir + configuration.name);
            if (realm == null) {
                realm = new Realm();
                STORES.put(dir + configuration.name, realm);
            }
            return realm;
        }
    }

    public void beginTransaction() {
        writeLock.lock();
    }

    public void commitTransaction() {
        writeLock.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            commitTransaction();
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz, rows(clazz));
    }

    public void delete(Class<? extends RealmObject> clazz) {
        synchronized (tables) {
            tables.remove(clazz);
        }
    }

    /** Replaces the stored object with the same @PrimaryKey value, or adds it. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        Field key = null;
        for (Field field : RealmQuery.fields(object.getClass())) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                key = field;
            }
        }
        synchronized (tables) {
            List<Object> table = tables.get(object.getClass());
            if (table == null) {
                table = new ArrayList<>();
                tables.put(object.getClass(), table);
            }
            // A class with no @PrimaryKey field is just appended here, unlike Realm, which throws
            // IllegalArgumentException; no open write transaction is checked for either.
            if (key != null) {
                Object value = RealmQuery.read(key, object);
                for (int i = 0; i < table.size(); i++) {
                    Object old = RealmQuery.read(key, table.get(i));
                    if (value == null ? old == null : value.equals(old)) {
                        table.set(i, object);
                        return object;
                    }
                }
            }
            table.add(object);
        }
        return object;
    }

    @SuppressWarnings("unchecked")
    <E> List<E> rows(Class<E> clazz) {
        synchronized (tables) {
            List<Object> table = tables.get(clazz);
            return table == null ? new ArrayList<E>() : new ArrayList<>((List<E>) table);
        }
    }

    void remove(Class<?> clazz, Object object) {
        synchronized (tables) {
            List<Object> table = tables.get(clazz);
            if (table != null) {
                for (int i = 0; i < table.size(); i++) {
                    if (table.get(i) == object) {
                        table.remove(i);
                        break;
                    }
                }
            }
        }
    }
}
