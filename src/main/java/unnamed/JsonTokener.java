package unnamed;

import org.json.JSONException;

/**
 * Lenient tokener that reads JSON text into {@link JsonObject}, {@link JsonArray}
 * and literal values. Most clients of this class only need the
 * {@link #JsonTokener(String) constructor} and the {@link #nextValue} method.
 *
 * <p>This parser is lenient, so a successful parse does not indicate that the
 * input string was valid JSON. Besides standard JSON it accepts:
 * <ul>
 *   <li>End of line comments starting with {@code //} or {@code #} and ending
 *       with a newline character.
 *   <li>Block comments starting with a slash and an asterisk. Such comments
 *       may not be nested.
 *   <li>Strings that are unquoted or {@code 'single quoted'}.
 *   <li>Hexadecimal and octal integers.
 *   <li>Array elements separated by {@code ;}.
 *   <li>Unnecessary array separators. These are interpreted as if null was the
 *       omitted value.
 *   <li>Key-value pairs separated by {@code =} or {@code =>}.
 *   <li>Key-value pairs separated by {@code ;}.
 * </ul>
 *
 * <p>Each tokener may be used to parse a single JSON string. Instances of this
 * class are not thread safe.
 */
public class JsonTokener {

    /**
     * The input JSON.
     */
    private final String in;

    /**
     * The index of the next character to be returned by {@link #next()}. When
     * the input is exhausted, this equals the input's length.
     */
    private int pos;

    /**
     * Creates a new instance that parses JSON from {@code in}.
     */
    public JsonTokener(String in) {
        // strip an optional one-character prefix
        if (in != null && in.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            in = in.substring(1);
        }
        this.in = in;
    }

    /**
     * Returns the input from {@link #pos} up to, but not including, the first
     * line break or character in {@code chars}, or up to the end of the input
     * if none is found.
     */
    private String readUntil(String chars) {
        int start = pos;
        while (pos < in.length()) {
            char c = in.charAt(pos);
            if (c == '\r' || c == '\n' || chars.indexOf(c) != -1) {
                return in.substring(start, pos);
            }
            pos++;
        }
        return in.substring(start);
    }

    /**
     * Reads the elements of an array up to and including the closing ']'.
     */
    private JsonArray readArray() throws JSONException {
        JsonArray result = new JsonArray();
        boolean commaNeeded = false;

        while (true) {
            int c = nextClean();
            switch (c) {
                case -1:
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                case ';':
                case ',':
                    // A separator without a value first means 'null'.
                    result.addObject(null);
                    commaNeeded = true;
                    continue;
                case ']':
                    // Array terminator. Check for a trailing separator.
                    if (commaNeeded) {
                        result.addObject(null);
                    }
                    return result;
            }

            // Read a value.
            pos--;
            result.addObject(nextValue());

            switch (nextClean()) {
                case ';':
                case ',':
                    commaNeeded = true;
                    break;
                case ']':
                    return result;
                default:
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Advances {@link #pos} past the first '\n' or '\r', or to the length of
     * {@link #in} if neither character is found.
     */
    private void skipToEndOfLine() {
        while (pos < in.length()) {
            char c = in.charAt(pos);
            if (c == '\r' || c == '\n') {
                pos++;
                break;
            }
            pos++;
        }
    }

    /**
     * Reads the character following a backslash and returns the character it
     * stands for. A 'u' is followed by four hexadecimal digits. Advances
     * {@link #pos} to the next unread character.
     */
    private char readEscape() throws JSONException {
        char escaped = in.charAt(pos++);
        switch (escaped) {
            case 'u':
                if (pos + 4 > in.length()) {
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                String hex = in.substring(pos, pos + 4);
                pos += 4;
                try {
                    return (char) Integer.parseInt(hex, 16);
                } catch (NumberFormatException nfe) {
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}) + hex);
                }
            case 't':
                return '\t';
            case 'b':
                return '\b';
            case 'n':
                return '\n';
            case 'r':
                return '\r';
            case 'f':
                return '\f';
            default:
                return escaped;
        }
    }

    /**
     * Reads the key-value pairs of an object up to and including the closing '}'.
     */
    private JsonObject readObject() throws JSONException {
        JsonObject result = new JsonObject();

        /* Peek to see if this is the empty object. */
        int first = nextClean();
        if (first == '}') {
            return result;
        } else if (first != -1) {
            pos--;
        }

        while (true) {
            Object name = nextValue();
            if (!(name instanceof String)) {
                if (name == null) {
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}) + name + StringDecoder.decode(new byte[]{}, new byte[]{}) + name.getClass().getName());
                }
            }

            int separator = nextClean();
            if (separator != ':' && separator != '=') {
                throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}) + name);
            }

            if (pos < in.length() && in.charAt(pos) == '>') {
                pos++;
            }

            result.put((String) name, nextValue());

            switch (nextClean()) {
                case '}':
                    return result;
                case ';':
                case ',':
                    continue;
                default:
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Reads a null, boolean, numeric or unquoted string literal value. Numeric
     * values will be returned as an Integer, Long, or Double, in that order of
     * preference.
     */
    private Object readLiteral() throws JSONException {
        String literal = readUntil(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (literal.length() == 0) {
            throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if ((StringDecoder.decode(new byte[]{}, new byte[]{})).equalsIgnoreCase(literal)) {
            return JsonObject.NULL;
        } else if ((StringDecoder.decode(new byte[]{}, new byte[]{})).equalsIgnoreCase(literal)) {
            return Boolean.TRUE;
        } else if ((StringDecoder.decode(new byte[]{}, new byte[]{})).equalsIgnoreCase(literal)) {
            return Boolean.FALSE;
        }

        /* try to parse as an integral type... */
        if (literal.indexOf('.') == -1) {
            int base = 10;
            String number = literal;
            if (number.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || number.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                base = 16;
                number = number.substring(2);
            } else if (number.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && number.length() > 1) {
                base = 8;
                number = number.substring(1);
            }
            try {
                long longValue = Long.parseLong(number, base);
                if (longValue <= Integer.MAX_VALUE && longValue >= Integer.MIN_VALUE) {
                    return (int) longValue;
                } else {
                    return longValue;
                }
            } catch (NumberFormatException e) {
                /*
                 * Not an integral number in the chosen base. Fall through
                 * to try floating point.
                 */
            }
        }

        /* ...next try to parse as a floating point... */
        try {
            return Double.valueOf(literal);
        } catch (NumberFormatException ignored) {
        }

        /* ... finally give up. We have an unquoted string */
        return new String(literal);
    }

    /**
     * Returns the next character in the stream that is neither whitespace nor a
     * part of a comment. When this returns, the returned character is always at
     * {@code in[pos-1]}; this means the caller can always push back the
     * returned character by decrementing {@code pos}.
     */
    private int nextClean() throws JSONException {
        while (pos < in.length()) {
            int c = in.charAt(pos++);
            switch (c) {
                case '\t':
                case ' ':
                case '\n':
                case '\r':
                    continue;

                case '/':
                    if (pos == in.length()) {
                        return c;
                    }

                    char peek = in.charAt(pos);
                    switch (peek) {
                        case '*':
                            // skip a block comment
                            pos++;
                            int commentEnd = in.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}), pos);
                            if (commentEnd == -1) {
                                throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            pos = commentEnd + 2;
                            continue;

                        case '/':
                            // skip a // end-of-line comment
                            pos++;
                            skipToEndOfLine();
                            continue;

                        default:
                            return c;
                    }

                case '#':
                    // skip a # end-of-line comment
                    skipToEndOfLine();
                    continue;

                default:
                    return c;
            }
        }

        return -1;
    }

    /**
     * Returns true until the input has been exhausted.
     */
    public boolean hasMore() {
        return this.pos < this.in.length();
    }

    /**
     * Returns the next available value. The returned value is one of {@code
     * JsonObject.NULL}, {@link Boolean}, {@link String}, {@link Double}, {@link Integer},
     * {@link Long}, {@link JsonObject}, or {@link JsonArray}.
     */
    public Object nextValue() throws JSONException {
        int c = nextClean();
        if (c == -1) {
            throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        switch (c) {
            case '{':
                return readObject();
            case '[':
                return readArray();
            case '\'':
            case '"':
                return nextString((char) c);
            default:
                pos--;
                return readLiteral();
        }
    }

    /**
     * Returns the next character in the input that is not a space or comment.
     * If the input is exhausted, the NUL character is returned.
     */
    public char nextCleanChar() throws JSONException {
        int nextCleanInt = nextClean();
        return nextCleanInt == -1 ? '\0' : (char) nextCleanInt;
    }

    /**
     * Returns an exception containing the given message followed by this
     * tokener's position and input.
     */
    public JSONException syntaxError(String message) {
        return new JSONException(message + this);
    }

    /**
     * Returns the trimmed input up to but not including the first line break
     * or any character in {@code excluded}.
     */
    public String nextTo(String excluded) {
        if (excluded == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return readUntil(excluded).trim();
    }

    /**
     * Moves back by one character, but never before the start of the input.
     */
    public void back() {
        if (--pos == -1) {
            pos = 0;
        }
    }

    /**
     * Reads the next character and throws if it is not {@code c}.
     */
    public char next(char c) throws JSONException {
        char result = next();
        if (result != c) {
            throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}) + c + StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
        }
        return result;
    }

    /**
     * Equivalent to {@code nextTo(String.valueOf(excluded))}.
     */
    public String nextTo(char excluded) {
        return readUntil(String.valueOf(excluded)).trim();
    }

    /**
     * Advances past all input up to and including the next occurrence of
     * {@code toFind}. If the input is exhausted before {@code toFind} is
     * encountered, all remaining input is skipped.
     */
    public void skipPast(String toFind) {
        int index = in.indexOf(toFind, pos);
        pos = index == -1 ? in.length() : index + toFind.length();
    }

    /**
     * Advances past all input up to but not including the next occurrence of
     * {@code to}. If the input is exhausted before {@code to} is encountered,
     * nothing is skipped.
     */
    public char skipTo(char to) {
        int index = in.indexOf(to, pos);
        if (index != -1) {
            pos = index;
            return to;
        } else {
            return '\0';
        }
    }

    /**
     * Returns the string up to but not including {@code quote}, unescaping
     * any escape sequences in the process.
     *
     * @throws JSONException if the string is unterminated or an escape is invalid
     */
    public String nextString(char quote) throws JSONException {
        /*
         * For strings that are free of escape sequences, we can just extract
         * the result as a substring of the input. But if we encounter an escape
         * sequence, we need to use a StringBuilder to compose the result.
         */
        StringBuilder builder = null;

        /* the index of the first character not yet appended to the builder. */
        int start = pos;

        while (pos < in.length()) {
            int c = in.charAt(pos++);
            if (c == quote) {
                if (builder == null) {
                    return new String(in.substring(start, pos - 1));
                } else {
                    builder.append(in, start, pos - 1);
                    return builder.toString();
                }
            }

            if (c == '\\') {
                if (pos == in.length()) {
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (builder == null) {
                    builder = new StringBuilder();
                }
                builder.append(in, start, pos - 1);
                builder.append(readEscape());
                start = pos;
            }
        }

        throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the next character in the input, if there is one.
     *
     * @return the next character in the input, or '\0' if there are no more
     * characters.
     */
    public char next() {
        return pos < in.length() ? in.charAt(pos++) : '\0';
    }

    /**
     * Returns the next {@code length} characters of the input.
     *
     * @throws JSONException if the remaining input is not long enough to
     *                       satisfy this request.
     */
    public String nextChars(int length) throws JSONException {
        if (pos + length > in.length()) {
            throw syntaxError(length + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        String result = in.substring(pos, pos + length);
        pos += length;
        return result;
    }

    /**
     * Returns a string with the current position and the input of this tokener.
     */
    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + pos + StringDecoder.decode(new byte[]{}, new byte[]{}) + in;
    }

    /**
     * Returns the value of {@code hex} as an integer. Uppercase and lowercase
     * digits are permitted.
     *
     * @return an integer between 0 and 15, or -1 if {@code hex} is not a
     * hexadecimal digit.
     */
    public static int hexDigitValue(char hex) {
        if (hex >= '0' && hex <= '9') {
            return hex - '0';
        } else if (hex >= 'A' && hex <= 'F') {
            return 10 + (hex - 'A');
        } else if (hex >= 'a' && hex <= 'f') {
            return 10 + (hex - 'a');
        } else {
            return -1;
        }
    }
}
