/*
 * Holds a list of Song objects with a current position, starting at index 0 on an empty list.
 */
package app.feed;

import java.util.ArrayList;

public class ItemList extends BaseRecord {
    // 默认索引值为0
    public int index = 0;
    public ArrayList<Song> list = new ArrayList<>();

}
