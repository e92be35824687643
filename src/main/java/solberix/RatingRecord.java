/*
 * Persisted rating state: a finished flag and a count of prompts shown.
 */
package solberix;

import app.feed.BaseRecord;

public class RatingRecord extends BaseRecord {

    public boolean isFinish = false;

    public long currentCount;

    public RatingRecord() {

    }
}
