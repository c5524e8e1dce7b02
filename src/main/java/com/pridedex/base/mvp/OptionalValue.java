package com.pridedex.base.mvp;

/**
 * Optional仅仅是把null封装了一下。
 *
 * @param <T> the type of value
 */
public class OptionalValue<T> {
    public static final OptionalValue<?> EMPTY = new OptionalValue<>();
    public final T value;

    /**
     * Constructs an empty instance.
     */
    private OptionalValue() {
        this.value = null;
    }

    /**
     * Returns the shared empty instance.
     *
     * @param <T> Type of the non-existent value
     * @return an empty {@code OptionalValue}
     */
    @SuppressWarnings("unchecked")
    public static <T> OptionalValue<T> empty() {
        return (OptionalValue<T>) EMPTY;
    }

    /**
     * Returns a new instance holding the given value.
     *
     * @param value the value to hold
     * @return an {@code OptionalValue} with the value
     */
    public static <T> OptionalValue<T> of(T value) {
        return new OptionalValue<>(value);
    }

    /**
     * Constructs an instance with the described value.
     *
     * @param value the value to describe
     */
    public OptionalValue(T value) {
       this.value = value;
    }

    /**
     * Returns the held value, or null if empty.
     *
     * @return the value held by this {@code OptionalValue}
     */
    public T get() {
        return value;
    }

    @Override
    public String toString() {
        return value != null
                ? String.format("Optional[%s]", value)
                : "Optional.empty";
    }
}
