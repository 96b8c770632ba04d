/*
 * Converts a string map to and from a query-string form "k1=v1&k2=v2", URL-encoding keys and
 * values as UTF-8 so that "&" and "=" inside them can't break the split. Pair order follows the
 * map's key iteration, and a null key or value is written as an empty string.
 */
package com.dorvavo.magclonerreader.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class MapUtil {
    /**
     * For {"a b": "x&y"} this gives "a+b=x%26y".
     */
    public static String mapToString(Map<String, String> map) {
        StringBuilder stringBuilder = new StringBuilder();

        for (String key : map.keySet()) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append("&");
            }
            String value = map.get(key);
            try {
                stringBuilder.append((key != null ? URLEncoder.encode(key, "UTF-8") : ""));
                stringBuilder.append("=");
                stringBuilder.append(value != null ? URLEncoder.encode(value, "UTF-8") : "");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is required on every Java platform, so this is not expected in practice.
                throw new RuntimeException("This method requires UTF-8 encoding support", e);
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Duplicate keys keep the last value, a pair without "=" maps to "", and an empty input gives
     * a single "" -> "" entry.
     */
    public static Map<String, String> stringToMap(String mapString) {
        Map<String, String> map = new HashMap<>();
        String[] pairs = mapString.split("&");
        for (String pair : pairs) {
            // Only the first two "="-separated parts are read; encoded output from mapToString has
            // no raw "=" inside a key or value.
            String[] keyValue = pair.split("=");
            try {
                map.put(URLDecoder.decode(keyValue[0], "UTF-8"), keyValue.length > 1 ?
                        URLDecoder.decode(keyValue[1], "UTF-8") :
                        "");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("This method requires UTF-8 encoding support", e);
            }
        }
        return map;
    }
}
