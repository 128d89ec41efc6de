/*
 * Reads typed values out of an org.json object without ever throwing, and checks whether text
 * parses as JSON. Each getter returns the caller's default when the object is null, when the key
 * is absent, or when the stored value can't be converted to the requested type. The two validity
 * checks work by attempting a parse and reporting whether it succeeded.
 */
package signature.maker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonHelper {
    public static float getFloat(JSONObject json, String key, float defaultValue) {
        if (json != null) {
            if (json.has(key)) {
                try {
                    // getDouble is narrowed to float, so precision can be lost; for example 0.1
                    // comes back as the nearest float value, not exactly 0.1.
                    return (float) json.getDouble(key);
                } catch (JSONException e) {
                    return defaultValue;
                }
            }
        }
        return defaultValue;
    }

    public static int getInt(JSONObject json, String key, int defaultValue) {
        if (json != null) {
            if (json.has(key)) {
                try {
                    // A value that is present but can't be read as an int, such as a non-numeric
                    // string, lands in the catch and yields the default.
                    return json.getInt(key);
                } catch (JSONException e) {
                    return defaultValue;
                }
            }
        }
        return defaultValue;
    }

    public static String getString(JSONObject json, String key, String defaultValue) {
        if (json != null) {
            if (json.has(key)) {
                try {
                    // A key present with an incompatible value type falls into the catch below and
                    // returns the default rather than failing.
                    return json.getString(key);
                } catch (JSONException e) {
                    return defaultValue;
                }
            }
        }
        return defaultValue;
    }

    public static boolean getBoolean(JSONObject json, String key, boolean defaultValue) {
        if (json != null) {
            if (json.has(key)) {
                try {
                    return json.getBoolean(key);
                } catch (JSONException e) {
                    return defaultValue;
                }
            }
        }
        return defaultValue;
    }

    public static boolean isValidJsonArray(String response) {
        try {
            // The parsed array is thrown away; only whether construction throws matters, so
            // malformed text gives false.
            new JSONArray(response);
            return true;
        } catch (JSONException ex) {
            return false;
        }
    }

    public static boolean isValidJsonObject(String response) {
        try {
            // A JSON array string is not a JSON object, so text like [1,2] makes this check return
            // false.
            new JSONObject(response);
            return true;
        } catch (JSONException ex) {
            return false;
        }
    }
}
