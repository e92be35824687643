package app.timeago;

import java.util.Map;
import java.util.function.Predicate;

import org.schabi.newpipe.extractor.localization.TimeAgoParser;

public final class MapEntryTimeAgoPredicate implements Predicate {
    public final TimeAgoParser parser;
    public final String text;

    public MapEntryTimeAgoPredicate(TimeAgoParser timeAgoParser, String str) {
        this.parser = timeAgoParser;
        this.text = str;
    }

    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return TimeAgoParser.cfcdcff(this.parser, this.text, (Map.Entry) obj);
    }
}
