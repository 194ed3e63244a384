/*
 * Holds one image reference for a card: a URI string, a key string or an int drawable, where 0 and
 * null mean unset. Each setter clears all three before storing its value, so after any setter call
 * at most one source is set; the URI constructor sets only the URI. Serialization is written by
 * hand, and equality and hashing cover all three fields.
 */
package com.telnemex.holidaywish.model.uicard;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ImageData implements Serializable {
    private String imageUri = null;
    private String fbaseKey;
    private int drawable = 0;

    public ImageData() {
    }

    /**
     * Example: after setImageUri("a") and then setDrawable(5), imageUri and fbaseKey are null and
     * drawable is 5.
     */
    private void clearImages() {
        drawable = 0;
        imageUri = null;
        fbaseKey = null;
    }

    public static ImageData empty() {
        return new ImageData();
    }

    /**
     * Reads in the same order that writeObject writes, drawable then key then URI; changing one
     * order without the other breaks reading of stored data.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        drawable = in.readInt();
        fbaseKey = (String) in.readObject();
        imageUri = (String) in.readObject();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeInt(drawable);
        out.writeObject(fbaseKey);
        out.writeObject(imageUri);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ImageData imageData = (ImageData) o;

        if (drawable != imageData.drawable) return false;
        if (imageUri != null ? !imageUri.equals(imageData.imageUri) : imageData.imageUri != null) return false;
        return fbaseKey != null ? fbaseKey.equals(imageData.fbaseKey) : imageData.fbaseKey == null;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getFbaseKey() {
        return fbaseKey;
    }

    public String getImageUri() {
        return imageUri;
    }

    @Override
    public int hashCode() {
        int result = imageUri != null ? imageUri.hashCode() : 0;
        result = 31 * result + (fbaseKey != null ? fbaseKey.hashCode() : 0);
        result = 31 * result + drawable;
        return result;
    }

    public void setDrawable(int drawable) {
        clearImages();
        this.drawable = drawable;
    }

    public void setFbaseKey(String fbaseKey) {
        clearImages();
        this.fbaseKey = fbaseKey;
    }

    public void setImageUri(String imageUri) {
        clearImages();
        this.imageUri = imageUri;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ImageData{");
        // Unset fields are left out, so an instance with only a key prints as ImageData{,
        // fbaseKey='k'} and an empty one prints as ImageData{}.
        if (imageUri != null) {
            sb.append(" imageUri=").append(imageUri);
        }
        if (fbaseKey != null) {
            sb.append(", fbaseKey='").append(fbaseKey).append('\'');
        }
        if (drawable != 0) {
            sb.append(", drawable=").append(drawable);
        }
        sb.append('}');
        return sb.toString();
    }

    public ImageData(String imageUri) {
        this.imageUri = imageUri;
    }
}
