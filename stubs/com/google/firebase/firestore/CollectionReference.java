// Stand-in for a Firestore collection reference (see FirebaseFirestore). A snapshot listener gets
// every document as ADDED first, then, while registered, the file is read again each second and
// what changed in the collection is delivered, on the main thread as Firestore does.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class CollectionReference {
    static final long POLL_MILLIS = 1000;

    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        Runnable poll = new Runnable() {
            private List<QueryDocumentSnapshot> last = new ArrayList<>();
            private boolean first = true;

            @Override
            public void run() {
                try {
                    List<QueryDocumentSnapshot> now = firestore.readCollection(path);
                    List<DocumentChange> changes = changes(last, now);
                    last = now;
                    if (first || !changes.isEmpty()) {
                        first = false;
                        listener.onEvent(new QuerySnapshot(changes), null);
                    }
                } catch (FirebaseFirestoreException e) {
                    listener.onEvent(null, e);
                }
                // Polling goes on after an error; Firestore sends a listener no more events once
                // it reports one.
                firestore.mainHandler.postDelayed(this, POLL_MILLIS);
            }
        };
        firestore.mainHandler.post(poll);
        return () -> firestore.mainHandler.removeCallbacks(poll);
    }

    /** Removals first, then additions and modifications in id order, each index counted after the
     *  changes before it. */
    static List<DocumentChange> changes(List<QueryDocumentSnapshot> before, List<QueryDocumentSnapshot> after) {
        List<DocumentChange> changes = new ArrayList<>();
        List<QueryDocumentSnapshot> current = new ArrayList<>(before);
        for (QueryDocumentSnapshot old : before) {
            if (indexOf(after, old.getId()) < 0) {
                int index = indexOf(current, old.getId());
                current.remove(index);
                changes.add(new DocumentChange(DocumentChange.Type.REMOVED, old, index, -1));
            }
        }
        for (int i = 0; i < after.size(); i++) {
            QueryDocumentSnapshot doc = after.get(i);
            int index = indexOf(current, doc.getId());
            if (index < 0) {
                current.add(i, doc);
                changes.add(new DocumentChange(DocumentChange.Type.ADDED, doc, -1, i));
            } else if (!current.get(index).getData().equals(doc.getData())) {
                current.set(index, doc);
                changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, doc, index, index));
            }
        }
        return changes;
    }

    private static int indexOf(List<QueryDocumentSnapshot> docs, String id) {
        for (int i = 0; i < docs.size(); i++) {
            if (docs.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }
}
