/*
 * Holds a status code, a title, label, description, count, weight, enabled flag, a map of named
 * double values and an AdLoadListener, and creates such objects through the nested builder. A
 * DataEntryBuilder collects settings, and build() creates a new DataEntry and copies them across
 * through the static setX(entry, value) helpers. Each helper assigns one field and returns the
 * value it assigned. The builder's field names do not match the entry fields they feed: name
 * becomes title, title becomes label, category becomes description, priority becomes count, and
 * level becomes status. isReady, hasValues and hasNoValues all depend on the status being
 * STATE_ONE, so an entry built without withPriority(STATE_ONE) reports both hasValues and
 * hasNoValues as false.
 */
package unnamed;

import java.util.Map;

/**
 * A data entry with a status, values and a handler.<br>
 * Create entries by using the static {@link #builder()} operation.
 */
public class DataEntry
{
    /**
     * Indicates that the data entry status is 2.
     */
    public static final int STATE_TWO = 2;

    /**
     * Indicates that the data entry status is 1.
     */
    public static final int STATE_ONE = 1;

    /**
     * Indicates that the data entry status is 0.
     */
    public static final int STATE_ZERO = 0;

    /**
     * Indicates that the data entry status is 3.
     */
    public static final int STATE_THREE = 3;

    /**
     * Holds one of the STATE_ constants, although nothing here rejects other ints. It starts at 0
     * (STATE_ZERO) unless set, and isReady compares it against STATE_ONE.
     */
    private int status;

    /**
     * Copied from the builder's enabled flag, which is false unless withEnabled(true) was called.
     */
    private boolean enabled;
    /**
     * Filled from the builder's name field, not from its title field.
     */
    private String title;
    /**
     * Stores the map reference handed to setValues, so later changes made through that map or
     * through getValues() are visible in this entry. It may be null.
     */
    private Map<String, Double> values;

    /**
     * Filled from the builder's title field, which withTitle sets.
     */
    private String label;
    /**
     * Filled from the builder's category field, which withCategory sets.
     */
    private String description;

    /**
     * Filled from the builder's priority field, which withLevel sets.
     */
    private int count;

    /**
     * Boxed, so it stays null when the builder's withWeight was never called or was passed null.
     */
    private Double weight;

    /**
     * Listener handed over by the builder's withHandler; it may be null.
     */
    private AdLoadListener handler;

    /**
     * Gets the text for a status, or an empty string for an unknown status.
     * @param i status
     * @return text
     */
    public static String describeState(int i)
    {
        long startTime = System.currentTimeMillis();
        // The four known states are tested one after another, and each match returns its own
        // decoded text at once. STATE_THREE is checked inside the final else, so its result equals
        // that of a direct else-if.
        if(i==STATE_ZERO){
            String ret = StringDecoder.decode(new byte[]{},new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1713751835610L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                                ,new byte[]{}));
            }
            return ret;
        }else if(i==STATE_ONE){
            String ret = StringDecoder.decode(new byte[]{},new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1713751835610L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                                ,new byte[]{}));
            }
            return ret;
        }else if(i==STATE_TWO){
            String ret = StringDecoder.decode(new byte[]{},new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1713751835610L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                                ,new byte[]{}));
            }
            return ret;
        }else{
            if(i==STATE_THREE){
                String ret = StringDecoder.decode(new byte[]{},new byte[]{});
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1713751835610L){
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                                    ,new byte[]{}));
                }
                return ret;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835610L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                            ,new byte[]{}));
        }
        // Reached only when i matched none of the four STATE_ constants, for example 4 or -1.
        return "";
    }

    /**
     * Assigns the given map to the entry and returns the same map. The raw Map type lets any map
     * through without a generic check, and entry must not be null or the assignment throws
     * NullPointerException.
     */
    public static Map setValues(DataEntry entry,Map map)
    {
        long startTime = System.currentTimeMillis();
        entry.values = map;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835610L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                            ,new byte[]{}));
        }
        return map;
    }

    /**
     * Applies the same test as isReady, but to any int rather than to an entry's status. For
     * example, isStateOne(1) is true and isStateOne(2) is false.
     */
    public static boolean isStateOne(int i)
    {
        long startTime = System.currentTimeMillis();
        boolean result = i==STATE_ONE;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835610L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                            ,new byte[]{}));
        }
        return result;
    }

    /**
     * Each call returns a new builder with Java default fields plus enabled false, so separate
     * builders share no state.
     */
    public static DataEntryBuilder builder()
    {
        long startTime = System.currentTimeMillis();
        DataEntryBuilder builder = new DataEntryBuilder();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835610L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                            ,new byte[]{}));
        }
        return builder;
    }

    /**
     * Assigns weight, which may be null, to entry and returns it unchanged. This is the route
     * build() uses to reach the private field.
     */
    public static Double setWeight(DataEntry entry,Double weight)
    {
        long startTime = System.currentTimeMillis();
        entry.weight = weight;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835610L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                            ,new byte[]{}));
        }
        return weight;
    }

    /**
     * Assigns the description and returns it. build() passes the builder's category value here.
     */
    public static String setDescription(DataEntry entry,String string)
    {
        long startTime = System.currentTimeMillis();
        entry.description = string;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835610L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                            ,new byte[]{}));
        }
        return string;
    }

    /**
     * Stores the listener on entry and returns the same listener. No call is made on it here.
     */
    public static AdLoadListener setHandler(DataEntry entry,AdLoadListener listener)
    {
        long startTime = System.currentTimeMillis();
        entry.handler = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835610L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                            ,new byte[]{}));
        }
        return listener;
    }

    /**
     * Assigns the entry's title and returns it. build() passes the builder's name value here, not
     * its title.
     */
    public static String setTitle(DataEntry entry,String string)
    {
        long startTime = System.currentTimeMillis();
        entry.title = string;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835610L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                            ,new byte[]{}));
        }
        return string;
    }

    /**
     * Assigns the entry's label and returns it. build() passes the builder's title value here.
     */
    public static String setLabel(DataEntry entry,String string)
    {
        long startTime = System.currentTimeMillis();
        entry.label = string;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835610L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                            ,new byte[]{}));
        }
        return string;
    }

    /**
     * Assigns the enabled flag and returns it.
     */
    public static boolean setEnabled(DataEntry entry,boolean enabled)
    {
        long startTime = System.currentTimeMillis();
        entry.enabled = enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835610L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                            ,new byte[]{}));
        }
        return enabled;
    }

    /**
     * Stores any int as the status, with no range check, and returns it. A value outside 0..3
     * makes isReady false and describeState fall through to its empty result.
     */
    public static int setStatus(DataEntry entry,int i)
    {
        long startTime = System.currentTimeMillis();
        entry.status = i;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835610L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                            ,new byte[]{}));
        }
        return i;
    }

    /**
     * Assigns the count and returns it. build() passes the builder's priority value here.
     */
    public static int setCount(DataEntry entry,int i)
    {
        long startTime = System.currentTimeMillis();
        entry.count = i;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835610L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                            ,new byte[]{}));
        }
        return i;
    }

    /**
     * Gets the values for this entry.
     * @return values, may be null
     * @see #isReady()
     * @see #hasValues()
     * @see #hasNoValues()
     */
    public Map<String, Double> getValues()
    {
        long startTime = System.currentTimeMillis();
        // Returns the stored reference itself, so a caller that modifies the result modifies this
        // entry's values.
        Map<String, Double> map = this.values;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835610L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                            ,new byte[]{}));
        }
        return map;
    }

    /**
     * Returns the raw status int as it was stored, which may differ from any STATE_ constant.
     */
    public int getStatus()
    {
        long startTime = System.currentTimeMillis();
        int status = this.status;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835610L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                            ,new byte[]{}));
        }
        return status;
    }

    /**
     * May return null, so unboxing into a primitive double without a check can throw
     * NullPointerException.
     */
    public Double getWeight()
    {
        long startTime = System.currentTimeMillis();
        Double weight = this.weight;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835610L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                            ,new byte[]{}));
        }
        return weight;
    }

    public boolean hasNoValues()
    {
        long startTime = System.currentTimeMillis();
        // Requires readiness first. For example, status 1 with an empty map gives true, status 1
        // with {a=2.0} gives false, and status 0 gives false whatever the map holds. Because of
        // the || short-circuit, size() is never called on a null map.
        boolean result = isReady() && (getValues() == null || getValues().size() == 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835610L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                            ,new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the value that build() took from the builder's title field.
     */
    public String getLabel()
    {
        long startTime = System.currentTimeMillis();
        String label = this.label;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835610L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                            ,new byte[]{}));
        }
        return label;
    }

    /**
     * Whether this entry is ready and contains values.
     * @return true if ready and values are present
     * @see #isReady()
     * @see #getValues()
     * @see #hasNoValues()
     */
    public boolean hasValues()
    {
        long startTime = System.currentTimeMillis();
        // The null test runs before size(), so a null map yields false without an exception. When
        // the entry is not ready, this method and hasNoValues both return false.
        boolean result = isReady() && getValues() != null && getValues().size() != 0;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835610L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                            ,new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the value that build() took from the builder's name field.
     */
    public String getTitle()
    {
        long startTime = System.currentTimeMillis();
        String title = this.title;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835610L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                            ,new byte[]{}));
        }
        return title;
    }

    /**
     * Returns the flag copied from the builder, false by default.
     */
    public boolean isEnabled()
    {
        long startTime = System.currentTimeMillis();
        boolean enabled = this.enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835610L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                            ,new byte[]{}));
        }
        return enabled;
    }

    /**
     * May return null when the builder never received a listener.
     */
    public AdLoadListener getHandler()
    {
        long startTime = System.currentTimeMillis();
        AdLoadListener handler = this.handler;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835610L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                            ,new byte[]{}));
        }
        return handler;
    }

    /**
     * Readiness depends on status alone. Values, enabled and count play no part, so a disabled
     * entry with status STATE_ONE is still ready.
     */
    public boolean isReady()
    {
        long startTime = System.currentTimeMillis();
        boolean result = this.status==STATE_ONE;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835610L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                            ,new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the value that build() took from the builder's priority field, set through
     * withLevel.
     */
    public int getCount()
    {
        long startTime = System.currentTimeMillis();
        int count = this.count;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835610L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                            ,new byte[]{}));
        }
        return count;
    }

    /**
     * Returns the value that build() took from the builder's category field.
     */
    public String getDescription()
    {
        long startTime = System.currentTimeMillis();
        String description = this.description;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713751835610L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                            ,new byte[]{}));
        }
        return description;
    }

    /**
     * Used to build a {@link DataEntry} with the specified parameters.
     * @see #builder()
     */
    public static final class DataEntryBuilder
    {
        /**
         * Ends up in the entry's title field when build() runs.
         */
        private String name;
        /**
         * Ends up in the entry's description field.
         */
        private String category;
        /**
         * Held by reference and passed to the entry as given, so one map handed to several builds
         * is shared by all the entries.
         */
        private Map<String, Double> values;
        /**
         * Ends up in the entry's label field, not its title.
         */
        private String title;

        /**
         * Set by withLevel, and copied into the entry's count.
         */
        private int priority;

        /**
         * Passed through unchanged to the entry's handler field.
         */
        private AdLoadListener handler;

        /**
         * The status of the data entry, see the states inside {@link DataEntry}
         */
        private int level;
        /**
         * Stays null unless withWeight is called, and build() copies that null across.
         */
        private Double weight;

        /**
         * The explicit false matches the Java default, and build() copies it into the entry
         * unchanged.
         */
        private boolean enabled = false;

        /**
         * Sets the label of the entry.
         * @param string label
         * @return this instance
         */
        public DataEntryBuilder withTitle(String string)
        {
            long startTime = System.currentTimeMillis();
            // Stored here and moved into the entry's label by build().
            this.title = string;
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1713751835610L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                                ,new byte[]{}));
            }
            return this;
        }

        /**
         * Sets the description of the entry.
         * @param string description
         * @return this instance
         */
        public DataEntryBuilder withCategory(String string)
        {
            long startTime = System.currentTimeMillis();
            // Stored here and moved into the entry's description by build().
            this.category = string;
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1713751835610L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                                ,new byte[]{}));
            }
            return this;
        }

        /**
         * Sets the handler of the entry.
         * @param listener handler
         * @return this instance
         */
        public DataEntryBuilder withHandler(AdLoadListener listener)
        {
            long startTime = System.currentTimeMillis();
            // Kept as given, including null, and handed to the entry by build().
            this.handler = listener;
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1713751835610L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                                ,new byte[]{}));
            }
            return this;
        }

        /**
         * Builds and gets the data entry.
         * @return entry
         */
        public DataEntry build()
        {
            long startTime = System.currentTimeMillis();
            // Every build() call creates a fresh entry from the builder's current fields, so one
            // builder can produce several entries. Those entries share the same map and listener
            // references.
            DataEntry entry = new DataEntry();
            // The assignments are independent of each other, so their order does not matter. The
            // return values of these helpers are ignored.
            DataEntry.setHandler(entry,this.handler);
            DataEntry.setWeight(entry,this.weight);
            DataEntry.setValues(entry,this.values);
            // Here the field names cross over: priority goes to count, name to title, title to
            // label, category to description and level to status.
            DataEntry.setCount(entry,this.priority);
            DataEntry.setTitle(entry,this.name);
            DataEntry.setLabel(entry,this.title);
            DataEntry.setDescription(entry,this.category);
            // If withPriority was never called, level is 0, so the entry gets STATE_ZERO and
            // isReady returns false.
            DataEntry.setStatus(entry,this.level);
            DataEntry.setEnabled(entry,this.enabled);
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1713751835610L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                                ,new byte[]{}));
            }
            return entry;
        }

        /**
         * Sets the status, see the states inside {@link DataEntry}.
         * @param i status
         * @return this instance
         */
        public DataEntryBuilder withPriority(int i)
        {
            long startTime = System.currentTimeMillis();
            // Stored as level, and build() copies it into the entry's status. For example,
            // withPriority(DataEntry.STATE_ONE) makes isReady() return true on the built entry.
            this.level = i;
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1713751835610L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                                ,new byte[]{}));
            }
            return this;
        }

        /**
         * Sets the weight.
         * @param weight weight
         * @return this instance
         */
        public DataEntryBuilder withWeight(Double weight)
        {
            long startTime = System.currentTimeMillis();
            // Null is accepted and copied into the entry as is.
            this.weight = weight;
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1713751835610L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                                ,new byte[]{}));
            }
            return this;
        }

        /**
         * Sets the count of the entry.
         * @param i count
         * @return this instance
         */
        public DataEntryBuilder withLevel(int i)
        {
            long startTime = System.currentTimeMillis();
            // Stored as priority, which build() copies into the entry's count. It has no effect on
            // the status.
            this.priority = i;
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1713751835610L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                                ,new byte[]{}));
            }
            return this;
        }

        /**
         * Sets the name of the entry, stored as its title.
         * @param string name
         * @return this instance
         */
        public DataEntryBuilder withName(String string)
        {
            long startTime = System.currentTimeMillis();
            // Stored as name, which build() copies into the entry's title.
            this.name = string;
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1713751835610L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                                ,new byte[]{}));
            }
            return this;
        }

        /**
         * Sets whether the entry is enabled.
         * @param enabled true to enable
         * @return this instance
         */
        public DataEntryBuilder withEnabled(boolean enabled)
        {
            long startTime = System.currentTimeMillis();
            // Later calls overwrite earlier ones, and build() copies the last value given.
            this.enabled = enabled;
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1713751835610L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                                ,new byte[]{}));
            }
            return this;
        }

        /**
         * Sets the values of the {@link DataEntry}.
         * @param map values
         * @return this instance
         */
        public DataEntryBuilder withValues(Map<String, Double> map)
        {
            long startTime = System.currentTimeMillis();
            // The builder keeps this reference, not a copy, so changes to the map before or after
            // build() show up in the entry.
            this.values = map;
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1713751835610L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}
                                                                ,new byte[]{}));
            }
            return this;
        }

        /**
         * Being private, it can be called only from code inside DataEntry, which is why builder()
         * is the way to get an instance.
         */
        private DataEntryBuilder()
        {
        }
    }
}
