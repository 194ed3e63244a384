package com.telnemex.holidaywish.common.optional;

/**
 * A value that may be absent, for streams that cannot carry null. Unlike Guava's, get() returns
 * null when the value is absent.
 */
public final class Optional<T> {
    /**
     * One shared instance serves every type, since it holds no value.
     */
    private static final Optional<?> ABSENT = new Optional<>(null);

    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> absent() {
        return (Optional<T>) ABSENT;
    }

    public static <T> Optional<T> of(T value) {
        // of rejects null; use fromNullable for values that may be null.
        if (value == null) {
            throw new NullPointerException();
        }
        return new Optional<>(value);
    }

    public static <T> Optional<T> fromNullable(T value) {
        return value == null ? Optional.<T>absent() : new Optional<>(value);
    }

    /**
     * Returns null when absent and never throws.
     */
    public T get() {
        return value;
    }
}
