/*
 * Stand-in for Firebase Firestore's Query (see FirebaseFirestore): filters (greater / less than),
 * one ordering and a limit over a collection of the in-memory store. As in Firestore, a filter or
 * an ordering on a field leaves out the documents without that field, and a filter only matches
 * values of its own kind (numbers, dates, strings, booleans). Documents that order equal keep
 * the order of their ids.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {

    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String collection;
    /** Each filter is {field, value, sign}: sign 1 keeps greater values, -1 lesser ones. */
    private final List<Object[]> filters;
    private final String orderField;
    private final Direction direction;
    private final long limit;

    Query(FirebaseFirestore firestore, String collection) {
        this(firestore, collection, new ArrayList<Object[]>(), null, Direction.ASCENDING, -1);
    }

    private Query(FirebaseFirestore firestore, String collection, List<Object[]> filters,
                  String orderField, Direction direction, long limit) {
        this.firestore = firestore;
        this.collection = collection;
        this.filters = filters;
        this.orderField = orderField;
        this.direction = direction;
        this.limit = limit;
    }

    public Query whereGreaterThan(String field, Object value) {
        return where(field, value, 1);
    }

    public Query whereLessThan(String field, Object value) {
        return where(field, value, -1);
    }

    /**
     * A null value is accepted as a filter here, where Firestore throws for a greater or less than
     * on null.
     */
    private Query where(String field, Object value, int sign) {
        List<Object[]> more = new ArrayList<>(filters);
        more.add(new Object[] {field, FirebaseFirestore.toStored(value), sign});
        return new Query(firestore, collection, more, orderField, direction, limit);
    }

    /**
     * Replaces any earlier ordering; in Firestore each orderBy adds a further sort key.
     */
    public Query orderBy(String field, Direction direction) {
        return new Query(firestore, collection, filters, field, direction, limit);
    }

    /**
     * Zero gives no documents and a negative value gives no limit, where Firestore throws for a
     * limit that is not positive.
     */
    public Query limit(long limit) {
        return new Query(firestore, collection, filters, orderField, direction, limit);
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : firestore.readAll(collection).entrySet()) {
            if (matches(document.getValue())) {
                documents.add(new QueryDocumentSnapshot(document.getKey(), document.getValue()));
            }
        }
        if (orderField != null) {
            Comparator<QueryDocumentSnapshot> byField = new Comparator<QueryDocumentSnapshot>() {
                @Override
                public int compare(QueryDocumentSnapshot a, QueryDocumentSnapshot b) {
                    return Query.compare(a.get(orderField), b.get(orderField));
                }
            };
            // Ties keep ascending id order even when descending, where Firestore breaks them by id
            // in the last ordering's direction.
            documents.sort(direction == Direction.DESCENDING ? byField.reversed() : byField);
        }
        if (limit >= 0 && documents.size() > limit) {
            documents = new ArrayList<>(documents.subList(0, (int) limit));
        }
        return Tasks.forResult(new QuerySnapshot(documents));
    }

    private boolean matches(Map<String, Object> fields) {
        if (orderField != null && fields.get(orderField) == null) {
            return false;
        }
        for (Object[] filter : filters) {
            Object value = fields.get(filter[0]);
            if (value == null || kind(value) != kind(filter[1])
                    || Integer.signum(compare(value, filter[1])) != (Integer) filter[2]) {
                return false;
            }
        }
        return true;
    }

    /** Booleans, then numbers, then dates, then strings, then anything else. */
    private static int kind(Object value) {
        if (value instanceof Boolean) return 0;
        if (value instanceof Number) return 1;
        if (value instanceof Timestamp) return 2;
        if (value instanceof String) return 3;
        return 4;
    }

    private static int compare(Object a, Object b) {
        if (kind(a) != kind(b)) {
            return Integer.compare(kind(a), kind(b));
        }
        if (a instanceof Long && b instanceof Long) {
            return Long.compare((Long) a, (Long) b);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable) {
            @SuppressWarnings("unchecked")
            Comparable<Object> comparable = (Comparable<Object>) a;
            return comparable.compareTo(b);
        }
        return 0;
    }
}
