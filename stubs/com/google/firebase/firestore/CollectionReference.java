/*
 * Stand-in for Firebase Firestore's CollectionReference (see FirebaseFirestore): a query over
 * the whole collection that also names its documents.
 */
package com.google.firebase.firestore;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String collection) {
        super(firestore, collection);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, collection, documentPath);
    }
}
