package eddef;

import collections.ArrayAsList;

import java.util.List;

/**
 * A factory which helps you generate list objects with only 2 members.
 */
public abstract class PairListFactory {

    /**
     * Generates a list with only two members.
     */
    public static <T> List<T> pairList(T frontItem, T backItem) {
        //noinspection unchecked
        return ArrayAsList.asList((T[]) new Object[]{frontItem, backItem});
    }

}
