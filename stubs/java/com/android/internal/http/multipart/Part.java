/* Stand-in for the framework's hidden com.android.internal.http.multipart API (Android's copy of
   Commons HttpClient 3 multipart), not in any public SDK jar: only the members this app's
   MultipartRequest calls, writing a multipart/form-data body. */
package com.android.internal.http.multipart;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public abstract class Part {
    static final byte[] CRLF = "\r\n".getBytes(StandardCharsets.US_ASCII);
    static final byte[] EXTRA = "--".getBytes(StandardCharsets.US_ASCII);

    private byte[] boundaryBytes;

    public abstract String getName();

    public abstract String getContentType();

    protected abstract void sendData(OutputStream out) throws IOException;

    void setPartBoundary(byte[] boundaryBytes) {
        this.boundaryBytes = boundaryBytes;
    }

    protected void sendDispositionHeader(OutputStream out) throws IOException {
        out.write(("Content-Disposition: form-data; name=\"" + getName() + "\"").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Writes "--boundary", the part headers, a blank line and the data.
     */
    public void send(OutputStream out) throws IOException {
        out.write(EXTRA);
        out.write(boundaryBytes);
        out.write(CRLF);
        sendDispositionHeader(out);
        out.write(CRLF);
        // Only the bare type goes out here. The library's Part also appends a charset and writes a
        // Content-Transfer-Encoding header, which for a FilePart are ISO-8859-1 and binary.
        if (getContentType() != null) {
            out.write(("Content-Type: " + getContentType()).getBytes(StandardCharsets.US_ASCII));
            out.write(CRLF);
        }
        out.write(CRLF);
        sendData(out);
        out.write(CRLF);
    }

    /**
     * Writes all parts and the closing "--boundary--".
     */
    public static void sendParts(OutputStream out, Part[] parts, byte[] partBoundary) throws IOException {
        for (Part part : parts) {
            part.setPartBoundary(partBoundary);
            part.send(out);
        }
        out.write(EXTRA);
        out.write(partBoundary);
        out.write(EXTRA);
        out.write(CRLF);
    }
}
