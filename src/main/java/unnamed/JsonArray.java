package unnamed;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.syvetor.basis.utils.orderjson.JSONStringer;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONException;

/**
 * A dense indexed sequence of values. Values may be any mix of
 * {@link JsonObject JSONObjects}, other {@link JsonArray JSONArrays}, Strings,
 * Booleans, Integers, Longs, Doubles, other {@link Number Numbers}, and
 * {@link JsonObject#NULL}.
 *
 * <p>Warning: this class represents null in two incompatible ways: the standard
 * Java {@code null} reference, and the sentinel value {@link
 * JsonObject#NULL}. In particular, {@code get} fails if the
 * requested index holds the null reference, but succeeds if it holds {@code
 * JsonObject.NULL}.
 *
 * <p>Instances of this class are not thread safe.
 */
public class JsonArray {

    private final List<Object> values;

    /**
     * Creates a {@code JsonArray} with no values.
     */
    public JsonArray() {
        values = new ArrayList<Object>();
    }

    /**
     * Creates a new {@code JsonArray} by unwrapping the given Java array. Each
     * element is wrapped with {@link JsonObject#wrap}.
     *
     * @param array an array of objects or primitives.
     * @throws JSONException if the parameter is not an array.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public JsonArray(Object array) throws JSONException {
        if (!array.getClass().isArray()) {
            throw new JSONException(StringDecoder.decode(new byte[] {}, new byte[] {}) + array.getClass());
        }
        final int length = Array.getLength(array);
        values = new ArrayList<>(length);
        for (int i = 0; i < length; ++i) {
            addObject(JsonObject.wrap(Array.get(array, i)));
        }
    }

    /**
     * Creates a new {@code JsonArray} by copying all values from the given
     * collection. Each element is wrapped with {@link JsonObject#wrap}.
     *
     * @param copyFrom a collection of elements to copy into the new array. May be
     *                 null, in which case the array is empty.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public JsonArray(Collection copyFrom) {
        this();
        if (copyFrom != null) {
            for (Object o : copyFrom) {
                addObject(JsonObject.wrap(o));
            }
        }
    }

    /**
     * Creates a new {@code JSONArray} with values from the given tokener.
     *
     * @param readFrom a tokener with a {@code JSONArray} character. To create a
     *                 {@code JSONArray} from a string, use {@code new JSONArray(new
     *                 JsonTokener(tokenedString)} or the equivalent {@code new
     *                 JSONArray(String)} constructor.
     * @throws JSONException if the parse fails or doesn't yield a {@code
     *                       JSONArray}.
     */
    public JsonArray(JsonTokener readFrom) throws JSONException {
        /*
         * Parse to a temporary array and then take its data.
         */
        Object object = readFrom.nextValue();
        if (object instanceof JsonArray) {
            values = ((JsonArray) object).values;
        } else {
            throw JsonUtils2.typeMismatch(object, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public JsonArray(String json) throws JSONException {
        this(new JsonTokener(json));
    }

    /**
     * Returns the number of values in this array.
     */
    public int length() {
        return values.size();
    }

    /**
     * Appends {@code value} to the end of this array.
     *
     * @return this array.
     */
    public JsonArray addObject(Object value) {
        values.add(value);
        return this;
    }

    /**
     * Appends {@code value} to the end of this array, first checking that a
     * {@link Number} is a valid double.
     */
    public void checkedPut(Object value) throws JSONException {
        if (value instanceof Number) {
            JsonUtils2.checkDouble(((Number) value).doubleValue());
        }
        addObject(value);
    }

    /**
     * Sets the value at {@code index} to {@code value}, null padding this array
     * to the required length if necessary. If a value already exists at {@code
     * index}, it will be replaced.
     *
     * @return this array.
     */
    public JsonArray setAt(int index, Object value) throws JSONException {
        if (value instanceof Number) {
            JsonUtils2.checkDouble(((Number) value).doubleValue());
        }
        while (this.values.size() <= index) {
            this.values.add(null);
        }
        this.values.set(index, value);
        return this;
    }

    /**
     * Returns the value at {@code index}.
     *
     * @throws JSONException if this array has no value at {@code index}, or if that
     *                       value is the {@code null} reference. This method returns
     *                       normally if the value is {@code JSONObject#NULL}.
     */
    public Object get(int index) throws JSONException {
        try {
            Object value = values.get(index);
            if (value == null) {
                throw new JSONException(StringDecoder.decode(new byte[] {}, new byte[] {}) + index + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return value;
        } catch (IndexOutOfBoundsException e) {
            throw new JSONException(StringDecoder.decode(new byte[] {}, new byte[] {}) + index + StringDecoder.decode(new byte[] {}, new byte[] {}) + values.size() + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns the value at {@code index}, or null if the array has no value
     * at {@code index}.
     */
    public Object opt(int index) {
        if (index < 0 || index >= values.size()) {
            return null;
        }
        return values.get(index);
    }

    /**
     * Removes and returns the value at {@code index}, or null if the array has no
     * value at {@code index}.
     */
    public Object removeAt(int index) {
        if (index < 0 || index >= values.size()) {
            return null;
        }
        return values.remove(index);
    }

    /**
     * Returns the value at {@code index} if it exists and is a boolean or can be
     * coerced to a boolean.
     *
     * @throws JSONException if the value at {@code index} doesn't exist or cannot
     *                       be coerced to a boolean.
     */
    public boolean getBoolean(int index) throws JSONException {
        Object val = get(index);
        Boolean bool = JsonUtils2.toBoolean(val);
        if (bool == null) {
            throw JsonUtils2.typeMismatch(index, val, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return bool;
    }

    public JsonArray setBoolean(int index, boolean value) throws JSONException {
        return setAt(index, value);
    }

    /**
     * Returns the value at {@code index} if it exists and is a double or can be
     * coerced to a double.
     *
     * @throws JSONException if the value at {@code index} doesn't exist or cannot
     *                       be coerced to a double.
     */
    public double getDouble(int index) throws JSONException {
        Object val = get(index);
        Double doubleValue = JsonUtils2.toDouble(val);
        if (doubleValue == null) {
            throw JsonUtils2.typeMismatch(index, val, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return doubleValue;
    }

    public JsonArray setDouble(int index, double value) throws JSONException {
        return setAt(index, value);
    }

    /**
     * Returns the value at {@code index} if it exists and is a long or can be
     * coerced to a long.
     *
     * @throws JSONException if the value at {@code index} doesn't exist or cannot
     *                       be coerced to a long.
     */
    public long getLong(int index) throws JSONException {
        Object val = get(index);
        Long longValue = JsonUtils2.toLong(val);
        if (longValue == null) {
            throw JsonUtils2.typeMismatch(index, val, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return longValue;
    }

    public JsonArray setLong(int index, long value) throws JSONException {
        return setAt(index, value);
    }

    /**
     * Returns the value at {@code index} if it exists and is an int or
     * can be coerced to an int.
     *
     * @throws JSONException if the value at {@code index} doesn't exist or cannot
     *                       be coerced to a int.
     */
    public int getInt(int index) throws JSONException {
        Object val = get(index);
        Integer intVal = JsonUtils2.toInteger(val);
        if (intVal == null) {
            throw JsonUtils2.typeMismatch(index, val, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return intVal;
    }

    public JsonArray setInt(int index, int value) throws JSONException {
        return setAt(index, value);
    }

    /**
     * Returns the value at {@code index} if it exists and is a
     * {@code JSONObject}.
     *
     * @throws JSONException if the value doesn't exist or is not a {@code
     *                       JSONObject}.
     */
    public JsonObject getJSONObject(int index) throws JSONException {
        Object object = get(index);
        if (object instanceof JsonObject) {
            return (JsonObject) object;
        }
        throw JsonUtils2.typeMismatch(index, object, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Returns the value at {@code index} if it exists and is a
     * {@code JSONArray}.
     *
     * @throws JSONException if the value doesn't exist or is not a {@code
     *                       JSONArray}.
     */
    public JsonArray getJSONArray(int index) throws JSONException {
        Object object = get(index);
        if (object instanceof JsonArray) {
            return (JsonArray) object;
        }
        throw JsonUtils2.typeMismatch(index, object, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Returns the value at {@code index} if it exists and is a
     * {@code JSONObject}.
     *
     * @return the value or {@code null}.
     */
    public JsonObject optJSONObject(int index) {
        Object object = opt(index);
        return object instanceof JsonObject ? (JsonObject) object : null;
    }

    /**
     * Returns the value at {@code index} if it exists and is a
     * {@code JSONArray}.
     *
     * @return the value or {@code null}.
     */
    public JsonArray optJSONArray(int index) {
        Object object = opt(index);
        return object instanceof JsonArray ? (JsonArray) object : null;
    }

    /**
     * Returns the value at {@code index} if it exists and is a string or can be
     * coerced to a string.
     *
     * @throws JSONException if the value at {@code index} doesn't exist or cannot
     *                       be coerced to a string.
     */
    public String getString(int index) throws JSONException {
        Object val = get(index);
        String stringVal = JsonUtils2.toStr(val);
        if (stringVal == null) {
            throw JsonUtils2.typeMismatch(index, val, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return stringVal;
    }

    /**
     * Returns the value at {@code index} if it exists and is a string or can be
     * coerced to a string. Otherwise an empty string is returned.
     *
     * @return the value at {@code index} or an empty string.
     */
    public String optString(int index) {
        return optString(index, "");
    }

    /**
     * Returns the value at {@code index} if it exists and is a string or can be
     * coerced to a string. Otherwise {@code fallback} is returned.
     */
    public String optString(int index, String fallback) {
        String val = JsonUtils2.toStr(opt(index));
        return val != null ? val : fallback;
    }

    /**
     * Returns the value at the {@code index} if it exists and is a boolean or
     * can be coerced to a boolean. Returns false if the value doesn't exist, or
     * if it cannot be coerced to a boolean.
     */
    public boolean optBoolean(int index) {
        return optBoolean(index, false);
    }

    /**
     * Returns the value at the {@code index} if it exists and is a boolean or
     * can be coerced to a boolean. Returns {@code fallback} if the value doesn't exist, or
     * if it cannot be coerced to a boolean.
     */
    public boolean optBoolean(int index, boolean fallback) {
        Boolean b = JsonUtils2.toBoolean(opt(index));
        return b != null ? b : fallback;
    }

    /**
     * Returns the value at the {@code index} if it exists and is a double or
     * can be coerced to a double. Returns {@code NaN} if the value doesn't exist, or
     * if it cannot be coerced to a double.
     */
    public double optDouble(int index) {
        return optDouble(index, Double.NaN);
    }

    /**
     * Returns the value at the {@code index} if it exists and is a double or
     * can be coerced to a double. Returns {@code fallback} if the value doesn't exist, or
     * if it cannot be coerced to a double.
     */
    public double optDouble(int index, double fallback) {
        Double d = JsonUtils2.toDouble(opt(index));
        return d != null ? d : fallback;
    }

    /**
     * Returns the value at the {@code index} if it exists and is an int or
     * can be coerced to an int. Returns 0 if the value doesn't exist, or
     * if it cannot be coerced to an int.
     */
    public int optInt(int index) {
        return optInt(index, 0);
    }

    /**
     * Returns the value at the {@code index} if it exists and is an int or
     * can be coerced to an int. Returns {@code fallback} if the value doesn't exist, or
     * if it cannot be coerced to an int.
     */
    public int optInt(int index, int fallback) {
        Integer i = JsonUtils2.toInteger(opt(index));
        return i != null ? i : fallback;
    }

    /**
     * Returns the value at the {@code index} if it exists and is a long or
     * can be coerced to a long. Returns 0 if the value doesn't exist, or
     * if it cannot be coerced to a long.
     */
    public long optLong(int index) {
        return optLong(index, 0L);
    }

    /**
     * Returns the value at the {@code index} if it exists and is a long or
     * can be coerced to a long. Returns {@code fallback} if the value doesn't exist, or
     * if it cannot be coerced to a long.
     */
    public long optLong(int index, long fallback) {
        Long l = JsonUtils2.toLong(opt(index));
        return l != null ? l : fallback;
    }

    /**
     * Returns true if this array has no value at {@code index}, or if its value
     * is the {@code null} reference or {@link JsonObject#NULL}.
     */
    public boolean isNull(int index) {
        Object value = opt(index);
        return value == null || value == JsonObject.NULL;
    }

    /**
     * Appends {@code value} to the end of this array.
     *
     * @return this array.
     */
    public JsonArray putInt(int value) {
        values.add(value);
        return this;
    }

    /**
     * Appends {@code value} to the end of this array.
     *
     * @return this array.
     */
    public JsonArray putBoolean(boolean value) {
        values.add(value);
        return this;
    }

    /**
     * Appends {@code value} to the end of this array.
     *
     * @return this array.
     */
    public JsonArray putDouble(double value) throws JSONException {
        values.add(JsonUtils2.checkDouble(value));
        return this;
    }

    /**
     * Appends {@code value} to the end of this array.
     *
     * @return this array.
     */
    public JsonArray putLong(long value) {
        values.add(value);
        return this;
    }

    /**
     * Returns a new object that maps each of {@code names}' values, as a string,
     * to this array's value at the same index. Only indices present in both
     * arrays are used.
     *
     * @param names the names for the returned object.
     * @return the combined object, or null if either array is empty.
     */
    public JsonObject toJsonObject(JsonArray names) throws JSONException {
        JsonObject result = new JsonObject();
        int min = Math.min(names.length(), values.size());
        if (min == 0) {
            return null;
        }
        for (int i = 0; i < min; i++) {
            result.put(JsonUtils2.toStr(names.opt(i)), opt(i));
        }
        return result;
    }

    /**
     * Returns a new string by alternating this array's values with {@code
     * separator}. Each value is JSON encoded.
     */
    public String join(String separator) throws JSONException {
        JSONStringer stringer = new JSONStringer();
        stringer.open(JSONStringer.Scope.NULL, "");

        for (int i = 0, size = values.size(); i < size; i++) {
            if (i > 0) {
                stringer.out.append(separator);
            }
            stringer.value(values.get(i));
        }

        stringer.close(JSONStringer.Scope.NULL, JSONStringer.Scope.NULL, "");
        return stringer.out.toString();
    }

    /**
     * Encodes this array as a compact JSON string, such as: <pre>[94043,90210]</pre>
     */
    @Override
    public String toString() {
        try {
            JSONStringer stringer = new JSONStringer();
            writeTo(stringer);
            return stringer.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Encodes this array as a human readable JSON string for debugging, such as:
     * <pre>
     * [
     *     94043,
     *     90210
     * ]</pre>
     *
     * @param indentSpaces the number of spaces to indent for each level of
     *                     nesting.
     */
    public String toIndentedString(int indentSpaces) throws JSONException {
        JSONStringer stringer = new JSONStringer(indentSpaces);
        writeTo(stringer);
        return stringer.toString();
    }

    public void writeTo(JSONStringer stringer) throws JSONException {
        stringer.array();
        for (Object value : values) {
            stringer.value(value);
        }
        stringer.endArray();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JsonArray && ((JsonArray) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
