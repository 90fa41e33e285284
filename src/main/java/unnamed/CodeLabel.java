/*
 * Mutable pair of an integer code and a text label, filled either by the two-argument constructor
 * or by the setters.
 */
package unnamed;

public class CodeLabel {

    private int code;
    private String label;

    public CodeLabel() {
    }


    public void setCode(int code) {
        this.code = code;
    }


    public String getLabel() {
        return label;
    }

    public int getCode() {
        return code;
    }


    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Builds the text by joining decoded fragments with the code and the label, then closes it
     * with a quote and a brace.
     */
    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + code +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + label + '\'' +
                '}';
    }

    public CodeLabel(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
