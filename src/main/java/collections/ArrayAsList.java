package collections;

import java.util.Arrays;
import java.util.List;

public abstract class ArrayAsList {

    /** 以数组为底的定长列表 */
    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
