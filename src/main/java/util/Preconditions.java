/*
 * Each check returns its argument, so it can wrap a value inline, and fails with an unchecked
 * exception.
 */
package util;

/**
 * Argument checks of the app's own code (Dagger's generated code keeps dagger.internal.Preconditions).
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * Throws NullPointerException when reference is null, else hands it back.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            // No message here, so the exception's getMessage() is null.
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * As checkNotNull(reference), with the message in the exception.
     */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            // String.valueOf makes a null message the text "null" instead of throwing.
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Throws IllegalArgumentException when the collection is null or empty, else hands it back.
     */
    public static <T extends java.util.Collection<?>> T checkNotEmpty(T collection) {
        // A null and an empty collection both fail with the same "empty" message.
        if (collection == null || collection.isEmpty()) {
            throw new IllegalArgumentException("empty");
        }
        return collection;
    }
}
