package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils3 {

    public static String getJsonString(JSONObject jsonObject, String str) throws JSONException {
        long startTime = System.currentTimeMillis();
        if (jsonObject.has(str) && !jsonObject.isNull(str)) {
            String string = jsonObject.getString(str);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835515L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return string;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835515L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public static String formatJson(String json) {
        long startTime = System.currentTimeMillis();
        if (json == null || "".equals(json)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835515L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }

        try {
            StringBuilder jsonFormatSb = new StringBuilder();
            // 1 while inside a quoted string
            int lPos = 0;
            char preChar = '\u0000';
            int count = 0;

            for(int i = 0; i < json.length(); ++i) {
                char currentChar = json.charAt(i);
                switch (currentChar) {
                    case '\"':
                        if (preChar != '\\') {
                            lPos ^= 1;
                        }

                        jsonFormatSb.append(currentChar);
                        break;
                    case ',':
                        jsonFormatSb.append(currentChar);
                        if (preChar != '\\' && lPos == 0) {
                            jsonFormatSb.append("\n");
                            appendJsonIndent(jsonFormatSb, count);
                        }
                        break;
                    case '[':
                    case '{':
                        jsonFormatSb.append(currentChar);
                        if (lPos == 0) {
                            jsonFormatSb.append("\n");
                            ++count;
                            appendJsonIndent(jsonFormatSb, count);
                        }
                        break;
                    case ']':
                    case '}':
                        if (lPos == 0) {
                            jsonFormatSb.append("\n");
                            --count;
                            appendJsonIndent(jsonFormatSb, count);
                        }

                        jsonFormatSb.append(currentChar);
                        break;
                    default:
                        jsonFormatSb.append(currentChar);
                }

                preChar = currentChar;
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835515L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return jsonFormatSb.toString();
        } catch (Exception e) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835515L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
    }

    private static void appendJsonIndent(StringBuilder stringBuilder, int indent) {
        long startTime = System.currentTimeMillis();
        try {
            for(int i = 0; i < indent; ++i) {
                stringBuilder.append("\t");
            }

        } catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835515L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
