/*
 * Holds a card's image source as one of three alternatives: an image URI string, a fbaseKey
 * string, or a drawable resource id where 0 means none. Each setter clears all three before
 * storing its value, so at most one is set after any setter call; the one-argument constructor
 * sets only the URI. Serialization, equality, hashing and toString all cover the same three
 * fields.
 */
package com.telnemex.holidaywish.model.card;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ImageData implements Serializable {

    private String imageUri = null;
    private String fbaseKey;
    private int drawable = 0;

    private void clearImages() {
        imageUri = null;
        fbaseKey = null;
        drawable = 0;
    }

    /**
     * Returns a new instance with no source set: both strings null and drawable 0.
     */
    public static ImageData empty() {
        return new ImageData();
    }

    /**
     * Reads fields in the same order writeObject writes them, int first then the two strings;
     * changing either order alone breaks existing serialized data.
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
        if (imageUri != null ? !imageUri.equals(imageData.imageUri) : imageData.imageUri != null)
            return false;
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
        // Example: no URI, no key and drawable 5 give 31*(31*0+0)+5 = 5; equal objects hash alike
        // since equals compares the same fields.
        int result = (imageUri != null ? imageUri.hashCode() : 0);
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

    public ImageData() {
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ImageData{");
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
