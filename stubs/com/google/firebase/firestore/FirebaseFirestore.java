/*
 * Stand-in for Firebase Firestore, which can't be had here: a small in-memory document store
 * (collections of documents named by id, each a map of fields) that lives as long as the process.
 * Whole numbers are stored as Long, decimals as Double and dates as Timestamp, as Firestore answers
 * them. Each call does its work at once and hands its result on through a real, completed Task, so
 * a listener added without an executor runs on the main thread, as with the real one.
 */
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {

    private static FirebaseFirestore instance = null;

    /** Collection name to document id to fields. */
    private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** A copy of the document's fields, or null when there is no such document. */
    synchronized Map<String, Object> read(String collection, String id) {
        Map<String, Object> fields = documents(collection).get(id);
        return fields == null ? null : new HashMap<>(fields);
    }

    /** A copy of every document of the collection, by id in ascending order. */
    synchronized TreeMap<String, Map<String, Object>> readAll(String collection) {
        TreeMap<String, Map<String, Object>> result = new TreeMap<>();
        for (Map.Entry<String, Map<String, Object>> document : documents(collection).entrySet()) {
            result.put(document.getKey(), new HashMap<>(document.getValue()));
        }
        return result;
    }

    synchronized void write(String collection, String id, Map<String, Object> fields) {
        documents(collection).put(id, toStored(fields));
    }

    /** Changes the given fields of an existing document; false when there is none. */
    synchronized boolean update(String collection, String id, Map<String, Object> fields) {
        Map<String, Object> stored = documents(collection).get(id);
        if (stored == null) {
            return false;
        }
        stored.putAll(toStored(fields));
        return true;
    }

    private Map<String, Map<String, Object>> documents(String collection) {
        Map<String, Map<String, Object>> documents = collections.get(collection);
        if (documents == null) {
            documents = new HashMap<>();
            collections.put(collection, documents);
        }
        return documents;
    }

    private static Map<String, Object> toStored(Map<String, Object> fields) {
        Map<String, Object> stored = new HashMap<>();
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            stored.put(field.getKey(), toStored(field.getValue()));
        }
        return stored;
    }

    /** The value as Firestore keeps it: Long for whole numbers, Double, Timestamp for dates. */
    static Object toStored(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        return value;
    }
}
