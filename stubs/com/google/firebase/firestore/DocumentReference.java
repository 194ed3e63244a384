// Stand-in for a Firestore document reference (see FirebaseFirestore): reads the document from the
// stand-in's file; a missing document gives a snapshot that does not exist.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /**
     * Completes at once, unlike Firestore's asynchronous get().
     */
    public Task<DocumentSnapshot> get() {
        try {
            String id = path.substring(path.lastIndexOf('/') + 1);
            return Tasks.forResult(new DocumentSnapshot(id, firestore.readDocuments().get(path)));
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }
}
