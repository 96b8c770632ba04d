// Stand-in for Realm's io.realm.RealmQuery over the in-memory Realm: filters, then distinct/sort in the order called.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class RealmQuery<E extends RealmModel> {

    private interface Filter {
        boolean accept(Object item);
    }

    private interface Step<E> {
        List<E> apply(List<E> items);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Filter> filters = new ArrayList<>();
    private final List<Step<E>> steps = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        Field field = field(fieldName);
        filters.add(item -> valuesEqual(read(field, item), value));
        return this;
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        Field field = field(fieldName);
        filters.add(item -> {
            // A value that is not a Number never matches here, where Realm throws when the field's
            // type does not suit the comparison.
            Object v = read(field, item);
            return v instanceof Number && ((Number) v).longValue() < value;
        });
        return this;
    }

    public RealmQuery<E> distinct(String fieldName) {
        Field field = field(fieldName);
        steps.add(items -> {
            Set<Object> seen = new HashSet<>();
            List<E> result = new ArrayList<>();
            for (E item : items) {
                if (seen.add(normalise(read(field, item)))) {
                    result.add(item);
                }
            }
            return result;
        });
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = field(fieldName);
        steps.add(items -> {
            List<E> result = new ArrayList<>(items);
            Comparator<E> comparator = (a, b) -> compare(read(field, a), read(field, b));
            if (sortOrder == Sort.DESCENDING) {
                comparator = comparator.reversed();
            }
            Collections.sort(result, comparator);
            return result;
        });
        return this;
    }

    public RealmResults<E> findAll() {
        // The results are a snapshot of copies made now; Realm's findAll results are live and
        // follow later commits.
        List<E> items = new ArrayList<>();
        for (E item : realm.readAll(clazz)) {
            boolean accepted = true;
            for (Filter filter : filters) {
                accepted = accepted && filter.accept(item);
            }
            if (accepted) {
                items.add(item);
            }
        }
        for (Step<E> step : steps) {
            items = step.apply(items);
        }
        return new RealmResults<>(items);
    }

    private Field field(String fieldName) {
        for (Field field : Realm.fields(clazz)) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    private static Object read(Field field, Object item) {
        try {
            return field.get(item);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Integral numbers compare by value whatever their boxed type. */
    private static Object normalise(Object value) {
        if (value instanceof Byte || value instanceof Short || value instanceof Integer) {
            return ((Number) value).longValue();
        }
        return value;
    }

    private static boolean isIntegral(Object value) {
        return value instanceof Byte || value instanceof Short || value instanceof Integer || value instanceof Long;
    }

    private static boolean valuesEqual(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) {
                return ((Number) a).longValue() == ((Number) b).longValue();
            }
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return Objects.equals(a, b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
