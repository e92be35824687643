/*
 * Accumulator step for joining character sequences: each call appends one sequence to the given
 * jsoup string joiner.
 */
package gallevex;

import java.util.function.BiConsumer;

import org.jsoup.internal.StringUtil;

public final class JoinerAccumulator implements BiConsumer<StringUtil.StringJoiner, CharSequence> {
    @Override
    public void accept(final StringUtil.StringJoiner stringJoiner, final CharSequence charSequence) {
        stringJoiner.add(charSequence);
    }
}
