/*
 * Immutable value holder for a count, a score and a timestamp, set once in the constructor and
 * read back through getters.
 */
package unnamed;

public class StatsRecord {
    private final int count;
    private final double score;
    private final long timestamp;

    /**
     * No check is made on the arguments; any count, score or timestamp is stored as given.
     */
    public StatsRecord(int count, double score, long timestamp) {
        this.count = count;
        this.score = score;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        long startTime = System.currentTimeMillis();
        // Returns the timestamp fixed at construction; its unit is whatever the caller supplied.
        long result = timestamp;
        long periodElapsed = System.currentTimeMillis() - startTime;
        if(periodElapsed > 1713751835834L)
            System.out.println(periodElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public double getScore() {
        long startTime = System.currentTimeMillis();
        // Returns the score as stored, with no rounding or range check.
        double result = score;
        long periodElapsed = System.currentTimeMillis() - startTime;
        if(periodElapsed > 1713751835834L)
            System.out.println(periodElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public int getCount() {
        long startTime = System.currentTimeMillis();
        // Returns the count fixed at construction.
        int i = this.count;
        long periodElapsed = System.currentTimeMillis() - startTime;
        if(periodElapsed > 1713751835834L)
            System.out.println(periodElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return i;
    }
}
