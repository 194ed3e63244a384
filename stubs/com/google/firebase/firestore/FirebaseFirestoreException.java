// Stand-in for Firestore's exception (see FirebaseFirestore).
package com.google.firebase.firestore;

/**
 * Has no error Code, unlike Firestore's exception.
 */
public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
