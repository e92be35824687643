/* Part of the small NewPipe extractor replacement: whether a text holds a time word, as a whole word. */
package org.schabi.newpipe.extractor.localization;

import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public class TimeAgoParser {
    public static boolean textHasWord(TimeAgoParser parser, String text, String word) {
        return parser.matches(text, word);
    }

    public static boolean textHasKeyWord(TimeAgoParser parser, String text, Map.Entry entry) {
        return parser.matches(text, String.valueOf(entry.getKey()));
    }

    private boolean matches(String text, String word) {
        return Pattern.compile("(^|\\W)" + Pattern.quote(word.toLowerCase(Locale.ROOT)) + "($|\\W)")
                .matcher(text.toLowerCase(Locale.ROOT)).find();
    }
}
