/*
 * Adapts TimeAgoParser.textHasKeyWord into a Predicate that checks one fixed text against each
 * Map.Entry it is tested with.
 */
package app.timeago;

import java.util.Map;
import java.util.function.Predicate;

import org.schabi.newpipe.extractor.localization.TimeAgoParser;

public final class MapEntryTimeAgoPredicate implements Predicate {
    public final TimeAgoParser parser;
    public final String text;

    public MapEntryTimeAgoPredicate(TimeAgoParser timeAgoParser, String text) {
        this.parser = timeAgoParser;
        this.text = text;
    }

    @Override
    public final boolean test(Object obj) {
        // A non-null argument that is not a Map.Entry throws ClassCastException at this cast.
        return TimeAgoParser.textHasKeyWord(this.parser, this.text, (Map.Entry) obj);
    }
}
