/*
 * Caches Typefaces by asset path in a process-wide map, so each font file is read once. The lock
 * covers both lookup and insert, so two threads asking for one path can't both create it. Only the
 * first call's AssetManager is used for a given path.
 */
package com.telnemex.holidaywish.ui.util;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads font assets by path, each once per process.
 */
public final class TypefaceUtils {
    private static final Map<String, Typeface> cache = new HashMap<>();

    public static Typeface getTypeface(AssetManager assets, String path) {
        synchronized (cache) {
            Typeface typeface = cache.get(path);
            if (typeface == null) {
                typeface = Typeface.createFromAsset(assets, path);
                cache.put(path, typeface);
            }
            return typeface;
        }
    }
}
