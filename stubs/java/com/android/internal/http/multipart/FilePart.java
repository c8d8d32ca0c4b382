/* Stand-in for the framework's hidden com.android.internal.http.multipart API (Android's copy of
   Commons HttpClient 3 multipart), not in any public SDK jar: only the members this app's
   MultipartRequest calls, writing a multipart/form-data body. */
package com.android.internal.http.multipart;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Sends one file as a multipart part: the disposition header gets the file's name, the content
 * type is always octet-stream, and the body is the file's bytes copied in 4 KB chunks.
 */
public class FilePart extends Part {
    private final String name;
    private final File file;

    public FilePart(String name, File file) throws FileNotFoundException {
        if (!file.isFile()) {
            throw new FileNotFoundException("File is not a normal file: " + file);
        }
        this.name = name;
        this.file = file;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getContentType() {
        return "application/octet-stream";
    }

    @Override
    protected void sendDispositionHeader(OutputStream out) throws IOException {
        super.sendDispositionHeader(out);
        out.write(("; filename=\"" + file.getName() + "\"").getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected void sendData(OutputStream out) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) >= 0) {
                out.write(buffer, 0, len);
            }
        } finally {
            in.close();
        }
    }
}
