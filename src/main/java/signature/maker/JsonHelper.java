package signature.maker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonHelper {
    public static float getFloat(JSONObject json, String key, float defaultValue) {
        if (json != null) {
            if (json.has(key)) {
                double value;
                try {
                    value = json.getDouble(key);
                    return (float) value;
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
                int value;
                try {
                    value = json.getInt(key);
                    return value;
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
                String value;
                try {
                    value = json.getString(key);
                    return value;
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
                boolean value;
                try {
                    value = json.getBoolean(key);
                    return value;
                } catch (JSONException e) {
                    return defaultValue;
                }
            }
        }
        return defaultValue;
    }

    public static boolean isValidJsonArray(String response) {
        try {
            new JSONArray(response);
            return true;
        } catch (JSONException ex) {
            return false;
        }
    }

    public static boolean isValidJsonObject(String response) {
        try {
            new JSONObject(response);
            return true;
        } catch (JSONException ex) {
            return false;
        }
    }
}
