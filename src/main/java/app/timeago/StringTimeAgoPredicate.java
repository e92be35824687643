/*
 * Wraps a parser and a text so that TimeAgoParser.textHasWord can serve as a Predicate over
 * candidate words.
 */
package app.timeago;

import java.util.function.Predicate;

import org.schabi.newpipe.extractor.localization.TimeAgoParser;

public final class StringTimeAgoPredicate implements Predicate {
    public final TimeAgoParser parser;
    public final String text;

    public StringTimeAgoPredicate(TimeAgoParser timeAgoParser, String text) {
        this.parser = timeAgoParser;
        this.text = text;
    }

    @Override
    public final boolean test(Object obj) {
        // A non-null argument that is not a String throws ClassCastException at this cast.
        return TimeAgoParser.textHasWord(this.parser, this.text, (String) obj);
    }
}
