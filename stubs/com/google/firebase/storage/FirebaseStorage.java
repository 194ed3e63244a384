// Stand-in for Firebase Storage (not served by the registries here): a small working replacement
// whose objects are the files of the folder named by the system property "holidaywish.storage.dir".
// Only the members that the app calls.
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    public static final String DIR_PROPERTY = "holidaywish.storage.dir";

    private static FirebaseStorage instance;

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    public StorageReference getReference(String path) {
        return new StorageReference(this, path);
    }

    File file(String path) {
        return new File(System.getProperty(DIR_PROPERTY, "."), path);
    }
}
