/*
 * Listener for taps and long presses on a tag, given its position and text.
 */
package widget;

public interface TagViewCallbacks {

    interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onTagIndexClick(int index);
    }
}
