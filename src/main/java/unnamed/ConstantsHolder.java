/*
 * Groups shared constants into four nested interfaces: three hold strings built at run time by
 * StringDecoder.decode from two byte arrays each, and one holds plain int values. Interface fields
 * are implicitly public static final, so any class can read them through the nested interface name
 * or inherit them by implementing it.
 */
package unnamed;

public interface ConstantsHolder {

    /**
     * A method call produces these values, so they are not compile-time constants. Callers read
     * them at run time, and the first read of any one initializes this interface, which runs all
     * three decode calls in declaration order.
     */
    interface TitleStrings {

        /**
         * If decode throws while this interface initializes, the first access fails with
         * ExceptionInInitializerError and later accesses to any field here fail as well.
         */
        String Title01 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Title02 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Title03 = StringDecoder.decode(new byte[]{},new byte[]{});
    }

    /**
     * This interface initializes separately from the other nested interfaces, so its ten decode
     * calls run only when one of its own fields is first read.
     */
    interface LabelStrings {

        String Label01 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Label02 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Label03 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Label04 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Label05 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Label06 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Label07 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Label08 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Label09 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Label10 = StringDecoder.decode(new byte[]{},new byte[]{});
    }

    interface MessageStrings {

        String Message01 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Message02 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Message03 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Message04 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Message05 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Message06 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Message07 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Message08 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Message09 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Message10 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Message11 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Message12 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Message13 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Message14 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Message15 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Message16 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Message17 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Message18 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Message19 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Message20 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Message21 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Message22 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Message23 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Message24 = StringDecoder.decode(new byte[]{},new byte[]{});
        String Message25 = StringDecoder.decode(new byte[]{},new byte[]{});
    }

    /**
     * These are compile-time constants, so javac copies their values into the classes that use
     * them. Changing one needs those classes recompiled, and reading them does not initialize this
     * interface.
     */
    interface IntConstants {

        int ValueThree = 3;
        int ValueTwo = 2;
        int ValueOne = 1;
        int ValueFour = 4;
    }
}
