/*
 * Holds a titled link record with an integer resource and makes it Parcelable, so it can be passed
 * through Android Intents and Bundles. Its hash code comes from the url alone.
 */
package app.feed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class Article extends BaseRecord implements Parcelable {

    public String title;
    public int resource;
    public String url;

    /**
     * Null-safe comparison that is true for the same reference, for two nulls, or when
     * o1.equals(o2) holds.
     */
    private static boolean equals(Object o1, Object o2) {
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }

    /**
     * <p>组合Hash值，由{@link Arrays#hashCode(Object[])}计算。</p>
     */
    public static int hash(Object... objects) {
        return Arrays.hashCode(objects);
    }

    @Override
    public int hashCode() {
        // Only url feeds the hash, so articles that share a url hash alike whatever their titles.
        // A null url hashes as a one-null array: 31 * 1 + 0 = 31.
        return hash(url);
    }

    public static final Creator<Article> CREATOR = new Creator<Article>() {
        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }

        @Override
        public Article createFromParcel(Parcel source) {
            return new Article(source);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeInt(this.resource);
        dest.writeString(this.url);
    }

    /**
     * Reads title, resource and url in the same order that writeToParcel writes them. Changing one
     * order without the other corrupts the data.
     */
    protected Article(Parcel in) {
        this.title = in.readString();
        this.resource = in.readInt();
        this.url = in.readString();
    }

    public Article() {
    }
}
