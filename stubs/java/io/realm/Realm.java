// Stand-in for Realm (io.realm.Realm), which cannot load on the JVM: an in-memory object store shared by the whole process.
package io.realm;

import android.content.Context;
import android.util.Log;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Objects are copied in on write and copied out on read, as with unmanaged Realm objects.
 * Tables are keyed by the {@link PrimaryKey} field's value. Writes need a transaction;
 * transactions are serialised by one process-wide lock and become visible on commit.
 * executeTransactionAsync runs the transaction at once, on the calling thread.
 */
public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final String TAG = "Realm";

    /** The committed store: model class -> (primary key value -> stored copy). */
    private static Map<Class<?>, LinkedHashMap<Object, RealmModel>> committed = new HashMap<>();
    private static final Object STORE_LOCK = new Object();
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();
    private static final Map<Class<?>, Field> PRIMARY_KEYS = new HashMap<>();

    /** This instance's uncommitted copy of the store while in a transaction, else null. */
    private Map<Class<?>, LinkedHashMap<Object, RealmModel>> pending;
    private boolean closed;

    private Realm() {
    }

    public static void init(Context context) {
        // Only the argument is checked; Realm's init also loads its native library and sets up the
        // default configuration.
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
    }

    public static Realm getDefaultInstance() {
        // Each call makes a new, unshared instance; Realm hands out a cached, reference-counted
        // instance per thread and throws if init was never called.
        return new Realm();
    }

    public void close() {
        if (pending != null) {
            cancelTransaction();
        }
        closed = true;
    }

    public void beginTransaction() {
        checkOpen();
        if (pending != null) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        WRITE_LOCK.lock();
        Map<Class<?>, LinkedHashMap<Object, RealmModel>> copy = new HashMap<>();
        synchronized (STORE_LOCK) {
            for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmModel>> e : committed.entrySet()) {
                copy.put(e.getKey(), new LinkedHashMap<>(e.getValue()));
            }
        }
        pending = copy;
    }

    public void commitTransaction() {
        checkInTransaction();
        synchronized (STORE_LOCK) {
            committed = pending;
        }
        pending = null;
        WRITE_LOCK.unlock();
    }

    public void cancelTransaction() {
        checkInTransaction();
        pending = null;
        WRITE_LOCK.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (pending != null) {
                cancelTransaction();
            }
            throw e;
        }
        if (pending != null) {
            commitTransaction();
        }
    }

    /** Runs the transaction now, in its own Realm instance; a failure is logged and rolled back. */
    public void executeTransactionAsync(Transaction transaction) {
        // Nothing is returned here, where Realm returns a RealmAsyncTask that can cancel the
        // transaction.
        checkOpen();
        Realm background = new Realm();
        try {
            background.executeTransaction(transaction);
        } catch (RuntimeException e) {
            Log.e(TAG, "Async transaction failed", e);
        } finally {
            background.close();
        }
    }

    public void insert(RealmModel object) {
        LinkedHashMap<Object, RealmModel> table = writableTable(object);
        Object key = keyOf(object);
        if (table.containsKey(key)) {
            // Realm signals a duplicate primary key with RealmPrimaryKeyConstraintException, not
            // IllegalStateException.
            throw new IllegalStateException("Primary key value already exists: " + key);
        }
        table.put(key, copy(object));
    }

    public void insertOrUpdate(RealmModel object) {
        writableTable(object).put(keyOf(object), copy(object));
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            insertOrUpdate(object);
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        // Any object is copied here, where Realm throws IllegalArgumentException for objects that
        // are not managed and valid.
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(copy(object));
        }
        return copies;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /** Copies of the stored objects of a class, in insertion order (this transaction's view if in one). */
    <E extends RealmModel> List<E> readAll(Class<E> clazz) {
        checkOpen();
        List<E> result = new ArrayList<>();
        Map<Class<?>, LinkedHashMap<Object, RealmModel>> store;
        synchronized (STORE_LOCK) {
            store = pending != null ? pending : committed;
            LinkedHashMap<Object, RealmModel> table = store.get(clazz);
            if (table != null) {
                for (RealmModel object : table.values()) {
                    result.add(clazz.cast(copy(object)));
                }
            }
        }
        return result;
    }

    private LinkedHashMap<Object, RealmModel> writableTable(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        checkInTransaction();
        LinkedHashMap<Object, RealmModel> table = pending.get(object.getClass());
        if (table == null) {
            table = new LinkedHashMap<>();
            pending.put(object.getClass(), table);
        }
        return table;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (pending == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** The @PrimaryKey field's value, or a fresh unique key for classes without one. */
    private static Object keyOf(RealmModel object) {
        Field field = primaryKeyField(object.getClass());
        if (field == null) {
            return new Object();
        }
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKeyField(Class<?> clazz) {
        synchronized (PRIMARY_KEYS) {
            if (PRIMARY_KEYS.containsKey(clazz)) {
                return PRIMARY_KEYS.get(clazz);
            }
            Field found = null;
            for (Field field : fields(clazz)) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    found = field;
                    break;
                }
            }
            PRIMARY_KEYS.put(clazz, found);
            return found;
        }
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> result = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    result.add(field);
                }
            }
        }
        return result;
    }

    /** Field-by-field copy made through the class's no-argument constructor. */
    @SuppressWarnings("unchecked")
    static <E> E copy(E object) {
        // The copy is shallow: lists and linked objects stay shared with the caller, whereas Realm
        // copies linked objects into their own tables.
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            for (Field field : fields(object.getClass())) {
                field.set(copy, field.get(object));
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + object.getClass().getName()
                    + " (it needs a no-argument constructor)", e);
        }
    }
}
