/*
 * Merges two partial jsoup string joiners by completing the second into a string and adding it to
 * the first, which is returned.
 */
package gallevex;

import java.util.function.BinaryOperator;

import org.jsoup.internal.StringUtil;

public final class JoinerCombiner implements BinaryOperator<StringUtil.StringJoiner> {
    @Override
    public StringUtil.StringJoiner apply(final StringUtil.StringJoiner stringJoiner,
                              final StringUtil.StringJoiner stringJoiner2) {
        return stringJoiner.add(stringJoiner2.complete());
    }
}
