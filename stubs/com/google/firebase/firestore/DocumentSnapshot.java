/*
 * Stand-in for Firebase Firestore's DocumentSnapshot (see FirebaseFirestore): the fields of one
 * document as they were when read; no data when the document does not exist.
 */
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DocumentSnapshot {

    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    /** A copy of the fields, or null when the document does not exist. */
    public Map<String, Object> getData() {
        return data == null ? null : new HashMap<>(data);
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    public Date getDate(String field) {
        Timestamp stamp = (Timestamp) get(field);
        return stamp == null ? null : stamp.toDate();
    }

    public String getId() {
        return id;
    }
}
