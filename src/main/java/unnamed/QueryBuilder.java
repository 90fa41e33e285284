/*
 * Declares a contract that turns a non-null map of string parameters into a query string, plus
 * five shared key constants that are decoded once, when Keys is first initialized.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

public interface QueryBuilder {

    String buildQuery(@NonNull Map<String, String> params);

    interface Keys {
        String keyFirst = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keySecond = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyThird = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyFourth = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyFifth = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
