/* Stand-in for the xUtils library (not served): the request's address, all that this app sets. */
package org.xutils.http;

public class RequestParams {
    private final String mUri;

    public RequestParams(String uri) {
        mUri = uri;
    }

    public String getUri() {
        return mUri;
    }
}
