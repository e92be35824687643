/* Part of the small NewPipe extractor replacement: a service is known by its id. */
package org.schabi.newpipe.extractor;

public class StreamingService {
    private final int serviceId;

    public StreamingService(int serviceId) {
        this.serviceId = serviceId;
    }

    public int getServiceId() {
        return serviceId;
    }
}
