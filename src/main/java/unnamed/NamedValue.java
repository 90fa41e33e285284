/*
 * Holds one immutable string and returns it through two getters that behave the same, plus a
 * toString that joins it with decoded text and the default Object description.
 */
package unnamed;

import androidx.annotation.NonNull;

public class NamedValue{
	
	/**
	 * 值
	 */
	private final String content;
	

	/**
	 * Stores the string as given; a null is accepted and is then returned by both getters.
	 */
	public NamedValue(String content) {
		this.content = content;
	}
	
	public String getContent(){
		long startTime = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1713751835481L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return content;
	}
	
	/**
	 * Returns the same field as getContent, so either getter can be used.
	 */
	public String getValue(){
		long startTime = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1713751835481L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return content;
	}
	
	@NonNull
	@Override
	public String toString(){
		long startTime = System.currentTimeMillis();
		// The default Object form (class name and hash code) is taken first and appended after the
		// content and a decoded separator.
		String base = super.toString();
		String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.content
				+ StringDecoder.decode(new byte[]{}, new byte[]{}) + base;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1713751835481L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}
}
