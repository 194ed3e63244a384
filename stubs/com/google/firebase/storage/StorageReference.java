// Stand-in for a Firebase Storage reference (see FirebaseStorage): a path in the stand-in's folder.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Keeps one leading slash and strips trailing slashes, then reads bytes from the matching file.
 */
public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = "/" + path.replaceAll("^/+|/+$", "");
    }

    public StorageReference child(String name) {
        return new StorageReference(storage, path + "/" + name);
    }

    /** The object's path from the bucket's root, starting with "/". */
    public String getPath() {
        return path;
    }

    /** The object's bytes; fails with ERROR_OBJECT_NOT_FOUND when there is no such object. */
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        TaskCompletionSource<byte[]> source = new TaskCompletionSource<>();
        File file = storage.file(path);
        try {
            if (!file.isFile()) {
                throw new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location: " + path);
            }
            if (file.length() > maxDownloadSizeBytes) {
                throw new StorageException(StorageException.ERROR_UNKNOWN, "Object is larger than " + maxDownloadSizeBytes + " bytes: " + path);
            }
            source.setResult(Files.readAllBytes(file.toPath()));
        } catch (StorageException e) {
            source.setException(e);
        } catch (IOException e) {
            source.setException(new StorageException(StorageException.ERROR_UNKNOWN, e.getMessage()));
        }
        return new CancellableTask<>(source.getTask());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StorageReference && path.equals(((StorageReference) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "gs://" + path;
    }
}
