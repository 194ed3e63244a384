// Stand-in for Firebase Firestore (not served by the registries here): a small working replacement
// that reads its documents from a JSON file named by the system property
// "holidaywish.firestore.file" (an object of document path -> document fields). Only the members
// that the app calls.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    public static final String FILE_PROPERTY = "holidaywish.firestore.file";

    private static FirebaseFirestore instance;

    final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public FirebaseFirestoreSettings getFirestoreSettings() {
        return settings;
    }

    /**
     * Settings can be replaced at any time here; Firestore throws IllegalStateException once the
     * instance is in use.
     */
    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        this.settings = settings;
    }

    /**
     * No path check here; Firestore throws IllegalArgumentException for a document path with an
     * odd segment count.
     */
    public DocumentReference document(String path) {
        return new DocumentReference(this, path);
    }

    /**
     * Also unchecked; Firestore rejects a collection path with an even segment count.
     */
    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    /** The documents of the file as it is now, by path; none when the setting or the file is absent. */
    Map<String, Map<String, Object>> readDocuments() throws FirebaseFirestoreException {
        String name = System.getProperty(FILE_PROPERTY);
        if (name == null || !new File(name).isFile()) {
            return new TreeMap<>();
        }
        try (Reader reader = new FileReader(name)) {
            Map<String, Map<String, Object>> documents = new Gson().fromJson(reader,
                    new TypeToken<TreeMap<String, LinkedHashMap<String, Object>>>() {}.getType());
            if (documents == null) {
                return new TreeMap<>();
            }
            for (Map<String, Object> fields : documents.values()) {
                wholeNumbersToLong(fields);
            }
            return documents;
        } catch (IOException | RuntimeException e) {
            throw new FirebaseFirestoreException("Could not read " + name + ": " + e.getMessage(), e);
        }
    }

    /** JSON numbers come as doubles; Firestore gives whole numbers as Long. */
    @SuppressWarnings("unchecked")
    private static Object wholeNumbersToLong(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return ((Double) value).longValue();
        }
        if (value instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                e.setValue(wholeNumbersToLong(e.getValue()));
            }
        }
        if (value instanceof List) {
            List<Object> list = (List<Object>) value;
            for (int i = 0; i < list.size(); i++) {
                list.set(i, wholeNumbersToLong(list.get(i)));
            }
        }
        return value;
    }

    /** The documents directly under a collection path, in document-id order. */
    List<QueryDocumentSnapshot> readCollection(String path) throws FirebaseFirestoreException {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        String prefix = path + "/";
        for (Map.Entry<String, Map<String, Object>> e : readDocuments().entrySet()) {
            String rest = e.getKey().startsWith(prefix) ? e.getKey().substring(prefix.length()) : null;
            if (rest != null && !rest.isEmpty() && !rest.contains("/")) {
                result.add(new QueryDocumentSnapshot(rest, e.getValue()));
            }
        }
        return result;
    }
}
