/*
 * Stand-in helper: reads the multipart/form-data bodies that the app's Sellers service calls send
 * (Retrofit @Multipart with a @PartMap of text RequestBody parts). Part of the test-only stand-in
 * servers; it is not app code.
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A small parser of multipart/form-data bodies whose parts are text. Each part's value is decoded
 * as UTF-8, which is what OkHttp writes for text RequestBody parts.
 */
public final class Multipart {

    private static final Pattern BOUNDARY = Pattern.compile("(?i)boundary=(\"([^\"]*)\"|[^;\\s]+)");
    private static final Pattern PART_NAME = Pattern.compile("(?i)(?:^|;)\\s*name=\"([^\"]*)\"");

    private Multipart() {
    }

    /**
     * Returns true when the Content-Type header names a multipart/form-data body.
     */
    public static boolean isMultipart(String contentType) {
        return contentType != null && contentType.toLowerCase().startsWith("multipart/form-data");
    }

    /**
     * Splits the body into its named parts, in the order they were sent. Returns null when the
     * content type carries no boundary.
     */
    public static Map<String, String> parse(String contentType, byte[] body) {
        Matcher boundaryMatcher = BOUNDARY.matcher(contentType == null ? "" : contentType);
        if (!boundaryMatcher.find()) {
            return null;
        }
        String boundary = boundaryMatcher.group(2) != null ? boundaryMatcher.group(2) : boundaryMatcher.group(1);
        String delimiter = "--" + boundary;
        // ISO-8859-1 maps every byte to one char, so offsets in the text are offsets in the bytes.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Map<String, String> parts = new LinkedHashMap<>();
        int position = text.indexOf(delimiter);
        while (position >= 0) {
            int start = position + delimiter.length();
            if (text.startsWith("--", start)) {
                break;
            }
            int lineEnd = text.indexOf("\r\n", start);
            if (lineEnd < 0) {
                break;
            }
            start = lineEnd + 2;
            int next = text.indexOf("\r\n" + delimiter, start);
            if (next < 0) {
                break;
            }
            String part = text.substring(start, next);
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd >= 0) {
                String name = partName(part.substring(0, headersEnd));
                if (name != null) {
                    String raw = part.substring(headersEnd + 4);
                    parts.put(name, new String(raw.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
            position = next + 2;
        }
        return parts;
    }

    /**
     * Finds the name parameter of the part's Content-Disposition header.
     */
    private static String partName(String headers) {
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0 || !line.substring(0, colon).trim().equalsIgnoreCase("Content-Disposition")) {
                continue;
            }
            Matcher matcher = PART_NAME.matcher(line.substring(colon + 1));
            if (matcher.find()) {
                return matcher.group(1);
            }
        }
        return null;
    }
}
