/* Part of the small NewPipe extractor replacement: the two services the app asks. */
package org.schabi.newpipe.extractor;

public final class ServiceList {
    public static final StreamingService YouTube = new StreamingService(0);
    public static final StreamingService SoundCloud = new StreamingService(1);

    private ServiceList() {
    }
}
