/*
 * Shows a number in the text view returned by getView, formatted with a decoded pattern, and hides
 * that view when the number is negative.
 */
package unnamed;

import android.widget.TextView;

public class NumberTextHolder extends WeakTextHolder {

    public NumberTextHolder(TextView view) {
        super(view);
    }

    @Override
    public void showNumber(int number) {
        long elapsed;
        long unionIndex = System.currentTimeMillis();
        TextView textView = getView();
        // Text is set only for a non-null view. For -1 the text is still set, and the view is then
        // hidden.
        if (textView != null) {
            textView.setText(String.format(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(number)));
        }
        if (number < 0) {
            ViewUtils2.hide(textView);
        }
        if ((elapsed = System.currentTimeMillis() - unionIndex) > 1713751835914L) {
            System.out.println(elapsed + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
