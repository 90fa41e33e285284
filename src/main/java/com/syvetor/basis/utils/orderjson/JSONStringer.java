/*
 * Writes JSON text into the public buffer `out` through a chain of calls, checking the nesting
 * with a stack of `Scope` values whose top says what the next token must be. `open` and `close`
 * push and pop that stack, and `key` and `beforeValue` insert commas, colons and line breaks as
 * the top moves from empty to nonempty. A writer built with an indent breaks and indents each
 * element and key, while the no-argument writer adds no whitespace. Calls that break the nesting
 * throw a `JSONException`.
 */
package com.syvetor.basis.utils.orderjson;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonArray;
import unnamed.JsonObject;

/**
 * Writes JSON text for the ordered JsonObject / JsonArray: values, arrays and objects, compact or indented.
 */
public class JSONStringer {

    /** The text written so far. */
    public final StringBuilder out = new StringBuilder();

    /** Where the writer stands: inside an (empty or not) array or object, after a key, or outside of both. */
    public enum Scope {
        EMPTY_ARRAY,
        NONEMPTY_ARRAY,
        EMPTY_OBJECT,
        DANGLING_KEY,
        NONEMPTY_OBJECT,
        NULL
    }

    /**
     * One entry per open array or object, innermost last; its size is also the indent depth
     * `newline` writes.
     */
    private final List<Scope> stack = new ArrayList<>();
    /**
     * Null means compact output; otherwise one level of indentation, e.g. "  " for `indentSpaces`
     * 2.
     */
    private final String indent;

    public JSONStringer() {
        indent = null;
    }

    public JSONStringer(int indentSpaces) {
        char[] spaces = new char[indentSpaces];
        java.util.Arrays.fill(spaces, ' ');
        indent = new String(spaces);
    }

    public JSONStringer array() throws JSONException {
        return open(Scope.EMPTY_ARRAY, "[");
    }

    public JSONStringer endArray() throws JSONException {
        return close(Scope.EMPTY_ARRAY, Scope.NONEMPTY_ARRAY, "]");
    }

    public JSONStringer object() throws JSONException {
        return open(Scope.EMPTY_OBJECT, "{");
    }

    public JSONStringer endObject() throws JSONException {
        return close(Scope.EMPTY_OBJECT, Scope.NONEMPTY_OBJECT, "}");
    }

    public JSONStringer open(Scope empty, String openBracket) throws JSONException {
        // An empty stack with text already written means a root value was closed, so a second root
        // is rejected.
        if (stack.isEmpty() && out.length() > 0) {
            throw new JSONException("Nesting problem: multiple top-level roots");
        }
        // Runs before the push so the new bracket is placed as a value of the enclosing container,
        // with its comma or colon.
        beforeValue();
        stack.add(empty);
        out.append(openBracket);
        return this;
    }

    public JSONStringer close(Scope empty, Scope nonempty, String closeBracket) throws JSONException {
        Scope context = peek();
        if (context != nonempty && context != empty) {
            throw new JSONException("Nesting problem");
        }
        // The pop happens before `newline`, so the closing bracket lines up with its parent's
        // depth. With indent 2, `object().key("a").value(1).endObject()` gives "{\n  \"a\": 1\n}".
        stack.remove(stack.size() - 1);
        // An empty container gets no line break, so it closes as "[]" or "{}".
        if (context == nonempty) {
            newline();
        }
        out.append(closeBracket);
        return this;
    }

    private Scope peek() throws JSONException {
        if (stack.isEmpty()) {
            throw new JSONException("Nesting problem");
        }
        return stack.get(stack.size() - 1);
    }

    private void replaceTop(Scope topOfStack) {
        stack.set(stack.size() - 1, topOfStack);
    }

    public JSONStringer value(Object value) throws JSONException {
        // Every value, including one inside the ordered types, needs an open array or object; a
        // bare top-level scalar throws.
        if (stack.isEmpty()) {
            throw new JSONException("Nesting problem");
        }
        if (value instanceof JsonArray) {
            ((JsonArray) value).writeTo(this);
            return this;
        } else if (value instanceof JsonObject) {
            ((JsonObject) value).writeTo(this);
            return this;
        }
        beforeValue();
        if (value == null || value == JsonObject.NULL || value == org.json.JSONObject.NULL
                || value instanceof Boolean) {
            out.append(value);
        } else if (value instanceof Number) {
            // A number whose double converts to a long and back to an equal object prints as a
            // long: Double 3.0 gives "3", 2.5 gives "2.5". An Integer is never equal to a Double,
            // so it takes `toString`.
            out.append(numberToString((Number) value));
        } else if (value instanceof org.json.JSONObject || value instanceof org.json.JSONArray) {
            out.append(value);
        } else {
            string(value.toString());
        }
        return this;
    }

    public JSONStringer key(String name) throws JSONException {
        if (name == null) {
            throw new JSONException("Names must be non-null");
        }
        Scope context = peek();
        // Each key after the first is preceded by a comma. A key is legal only directly inside an
        // object, never right after another key.
        if (context == Scope.NONEMPTY_OBJECT) {
            out.append(',');
        } else if (context != Scope.EMPTY_OBJECT) {
            throw new JSONException("Nesting problem");
        }
        newline();
        // The dangling state makes the next value write its ':' and turn the object nonempty.
        replaceTop(Scope.DANGLING_KEY);
        string(name);
        return this;
    }

    private static String numberToString(Number number) throws JSONException {
        double d = number.doubleValue();
        // JSON has no NaN or Infinity, so these are refused.
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            throw new JSONException("Forbidden numeric value: " + number);
        }
        if (number.equals((double) (long) d)) {
            return Long.toString((long) d);
        }
        return number.toString();
    }

    private void string(String value) {
        out.append('"');
        for (int i = 0, length = value.length(); i < length; i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"':
                case '\\':
                // The slash is escaped too, so "a/b" is written as "a\/b".
                case '/':
                    out.append('\\').append(c);
                    break;
                case '\t':
                    out.append("\\t");
                    break;
                case '\b':
                    out.append("\\b");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                case '\f':
                    out.append("\\f");
                    break;
                default:
                    if (c <= 0x1F) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
                    break;
            }
        }
        out.append('"');
    }

    private void newline() {
        if (indent == null) {
            return;
        }
        out.append('\n');
        for (int i = 0; i < stack.size(); i++) {
            out.append(indent);
        }
    }

    private void beforeValue() throws JSONException {
        if (stack.isEmpty()) {
            return;
        }
        Scope context = peek();
        if (context == Scope.EMPTY_ARRAY) {
            replaceTop(Scope.NONEMPTY_ARRAY);
            newline();
        } else if (context == Scope.NONEMPTY_ARRAY) {
            // A comma is written only between elements, never before the first, because the empty
            // state is replaced on the first value.
            out.append(',');
            newline();
        } else if (context == Scope.DANGLING_KEY) {
            // The colon gets a trailing space only in indented mode.
            out.append(indent == null ? ":" : ": ");
            replaceTop(Scope.NONEMPTY_OBJECT);
        } else if (context != Scope.NULL) {
            throw new JSONException("Nesting problem");
        }
    }

    @Override
    public String toString() {
        // Nothing written yields null rather than "".
        return out.length() == 0 ? null : out.toString();
    }
}
