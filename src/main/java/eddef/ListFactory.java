package eddef;

import collections.ArrayAsList;

import java.util.List;

/**
 * A factory which helps you generate basic lists.
 */
public abstract class ListFactory {

    /**
     * Generates a list with only one member.
     */
    public static <T> List<T> singletonList(T item) {
        //noinspection unchecked
        return ArrayAsList.asList((T[]) new Object[]{item});
    }
}
