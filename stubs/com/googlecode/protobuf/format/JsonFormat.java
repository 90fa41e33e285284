// Stand-in for protobuf-java-format (com.googlecode.protobuf.format): JsonFormat.printToString writes a message's set
// fields as JSON, walking protobuf-java's descriptors (field names as in the .proto, enums by name, bytes as text).
package com.googlecode.protobuf.format;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;

import java.util.List;
import java.util.Map;

public final class JsonFormat {
    public static String printToString(Message message) {
        StringBuilder sb = new StringBuilder();
        print(message, sb);
        return sb.toString();
    }

    private static void print(Message message, StringBuilder sb) {
        sb.append('{');
        boolean first = true;
        for (Map.Entry<Descriptors.FieldDescriptor, Object> e : message.getAllFields().entrySet()) {
            if (!first) sb.append(", ");
            first = false;
            Descriptors.FieldDescriptor field = e.getKey();
            quote(field.getName(), sb);
            sb.append(": ");
            if (field.isRepeated()) {
                sb.append('[');
                List<?> values = (List<?>) e.getValue();
                for (int i = 0; i < values.size(); i++) {
                    if (i > 0) sb.append(", ");
                    value(field, values.get(i), sb);
                }
                sb.append(']');
            } else {
                value(field, e.getValue(), sb);
            }
        }
        sb.append('}');
    }

    private static void value(Descriptors.FieldDescriptor field, Object value, StringBuilder sb) {
        switch (field.getJavaType()) {
            case MESSAGE:
                print((Message) value, sb);
                break;
            case ENUM:
                quote(((Descriptors.EnumValueDescriptor) value).getName(), sb);
                break;
            case STRING:
                quote((String) value, sb);
                break;
            case BYTE_STRING:
                // Bytes are decoded as UTF-8 text here, so bytes that are not valid UTF-8 become
                // replacement characters, while protobuf-java-format escapes the bytes.
                quote(((ByteString) value).toStringUtf8(), sb);
                break;
            default:
                sb.append(value);
        }
    }

    private static void quote(String s, StringBuilder sb) {
        sb.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) sb.append(String.format("\\u%04x", (int) c)); else sb.append(c);
            }
        }
        sb.append('"');
    }
}
