/*
 * A mutable value holder for report settings: two longs, two ints, a label, a SessionState
 * reference and three booleans, plus a separate int limit, each with its own getter and setter.
 * The equals, hashCode and toString methods read every field through its getter, so all three
 * cover the same eleven fields and equal objects always produce equal hash codes. Every method
 * times its own body with System.currentTimeMillis and prints that elapsed figure only when it is
 * larger than a fixed constant.
 */
package unnamed;

public class ReportSettings {

   private long deadline;
   private long timestamp;
   private int retryCount;
   private int priority;
   private String label;
   private SessionState handle;
   /**
    * The only volatile field, so a write from setEnabled on one thread is visible to later
    * isEnabled reads on other threads; the other fields have no such guarantee and need outside
    * synchronization if shared.
    */
   private volatile boolean enabled;
   private boolean paused;
   private boolean active;
   private int limit;


   public void setLimit(int limit) {
      // Holds the start time; the same variable is reused two lines down to hold the elapsed
      // milliseconds, so the order of these statements matters.
      long l = System.currentTimeMillis();
      this.limit = limit;
      l = System.currentTimeMillis() - l;
      // The print runs only if the elapsed time exceeds the large constant; otherwise the method
      // just stores the value.
      if (l > 1713751835808L) System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
   }

   public SessionState getHandle() {
      long l = System.currentTimeMillis();
      // Returns the stored reference itself, so a caller that changes the SessionState also
      // changes what equals, hashCode and toString see here.
      SessionState handle = this.handle;
      l = System.currentTimeMillis() - l;
      if (l > 1713751835808L) System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
      return handle;
   }

   public void setHandle(SessionState handle) {
      long l = System.currentTimeMillis();
      // Stores the reference without copying it; null is accepted, and equals and hashCode have a
      // branch for a null handle.
      this.handle = handle;
      l = System.currentTimeMillis() - l;
      if (l > 1713751835808L) System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
   }

   public void setPriority(int priority) {
      long l = System.currentTimeMillis();
      this.priority = priority;
      l = System.currentTimeMillis() - l;
      if (l > 1713751835808L) System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
   }

   public int getRetryCount() {
      long l = System.currentTimeMillis();
      int retryCount = this.retryCount;
      l = System.currentTimeMillis() - l;
      if (l > 1713751835808L) System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
      return retryCount;
   }

   public void setRetryCount(int retryCount) {
      long l = System.currentTimeMillis();
      // Stored without a range check, so negative counts are kept as given.
      this.retryCount = retryCount;
      l = System.currentTimeMillis() - l;
      if (l > 1713751835808L) System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
   }

   public void setActive(boolean active) {
      long l = System.currentTimeMillis();
      this.active = active;
      l = System.currentTimeMillis() - l;
      if (l > 1713751835808L) System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
   }

   public int getPriority() {
      long l = System.currentTimeMillis();
      int priority = this.priority;
      l = System.currentTimeMillis() - l;
      if (l > 1713751835808L) System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
      return priority;
   }

   public void setLabel(String label) {
      long l = System.currentTimeMillis();
      // Null is allowed; equals treats two null labels as equal and hashCode gives a null label
      // the fixed value 43.
      this.label = label;
      l = System.currentTimeMillis() - l;
      if (l > 1713751835808L) System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
   }

   @Override
   public boolean equals(Object o) {
      // Every return path below subtracts the start time on its own before returning, so each exit
      // path runs the same timing check.
      long l = System.currentTimeMillis();
      // Same instance: returns true at once without comparing any fields.
      if (o == this) {
         l = System.currentTimeMillis() - l;
         if(l > 1713751835808L) System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
         return true;
      } else if (!(o instanceof ReportSettings)) {
         // Reached for null as well, because instanceof is false for null.
         l = System.currentTimeMillis() - l;
         if (l > 1713751835808L) {
            System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
         }
         return false;
      } else {
         ReportSettings other = (ReportSettings) o;
         // Asking the other object whether it accepts this one keeps equals symmetric if a
         // subclass overrides canEqual to be stricter.
         if (!other.canEqual(this)) {
            l = System.currentTimeMillis() - l;
            if (l > 1713751835808L) {
               System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return false;
         } else if (this.getDeadline() != other.getDeadline()) {
            l = System.currentTimeMillis() - l;
            if(l > 1713751835808L) System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
            return false;
         } else if (this.getTimestamp() != other.getTimestamp()) {
            l = System.currentTimeMillis() - l;
            if (l > 1713751835808L) {
               System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return false;
         } else if (this.getRetryCount() != other.getRetryCount()) {
            l = System.currentTimeMillis() - l;
            if (l > 1713751835808L) {
               System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return false;
         } else if (this.getPriority() != other.getPriority()) {
            l = System.currentTimeMillis() - l;
            if(l > 1713751835808L) System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
            return false;
         } else if (this.isEnabled() != other.isEnabled()) {
            l = System.currentTimeMillis() - l;
            if(l > 1713751835808L) System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
            return false;
         } else if (this.isPaused() != other.isPaused()) {
            l = System.currentTimeMillis() - l;
            if(l > 1713751835808L) System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
            return false;
         } else if (this.isActive() != other.isActive()) {
            l = System.currentTimeMillis() - l;
            if (l > 1713751835808L) {
               System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return false;
         } else if (this.getLimit() != other.getLimit()) {
            l = System.currentTimeMillis() - l;
            if(l > 1713751835808L) System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
            return false;
         } else {
            String label = this.getLabel();
            String otherLabel = other.getLabel();
            // Null-safe check: two nulls match, one null against a non-null fails, otherwise
            // String.equals decides.
            if (label == null ? otherLabel != null : !label.equals(otherLabel)) {
               l = System.currentTimeMillis() - l;
               if(l > 1713751835808L) System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
               return false;
            }
            SessionState handle = this.getHandle();
            SessionState otherHandle = other.getHandle();
            // Same null-safe pattern; for two non-null handles the result depends on
            // SessionState.equals.
            if (handle == null ? otherHandle != null : !handle.equals(otherHandle)) {
               l = System.currentTimeMillis() - l;
               if (l > 1713751835808L) {
                  System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
               }
               return false;
            }
         }

         // Reached only when all eleven fields matched.
         l = System.currentTimeMillis() - l;
         if(l > 1713751835808L) System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
         return true;
      }
   }

   @Override
   public int hashCode() {
      long l = System.currentTimeMillis();
      // Combines the same fields as equals, in the same order, multiplying the running result by
      // 59 before adding each one.
      long bits = this.getDeadline();
      // Folds the long into an int by XORing its high and low 32 bits; for example a deadline of 5
      // gives 59 + 5 = 64 as the starting result.
      int result = 59 + (int) (bits ^ bits >>> 32);
      bits = this.getTimestamp();
      int next = result * 59 + (int) (bits >>> 32 ^ bits);
      result = next * 59 + this.getRetryCount();
      next = result * 59 + this.getPriority();
      int base = next * 59;
      // Booleans add 79 when true and 97 when false, so a flipped flag changes the hash even if
      // every other field is the same.
      byte flag;
      if (this.isEnabled()) {
         flag = 79;
      } else {
         flag = 97;
      }

      result = base + flag;
      next = result * 59;
      if (this.isPaused()) {
         flag = 79;
      } else {
         flag = 97;
      }

      result = next + flag;
      next = result * 59;
      if (this.isActive()) {
         flag = 79;
      } else {
         flag = 97;
      }

      result = next + flag;
      // Int arithmetic here may overflow and wrap around; that is harmless for a hash because the
      // result is only compared, never decoded.
      result = result * 59 + this.getLimit();
      String label = this.getLabel();
      int labelHash;
      // A null label adds 43, matching equals, which treats two null labels as equal.
      if (label == null) {
         labelHash = 43;
      } else {
         labelHash = label.hashCode();
      }

      result = result * 59 + labelHash;
      SessionState handle = this.getHandle();
      int handleHash;
      // A null handle adds 43; otherwise the value comes from SessionState.hashCode, so changing a
      // handle held in a hash set breaks lookups.
      if (handle == null) {
         handleHash = 43;
      } else {
         handleHash = handle.hashCode();
      }

         // Final step; the timing check runs after the whole hash has been built.
         next = result * 59 + handleHash;
         l = System.currentTimeMillis() - l;
         if(l > 1713751835808L) System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
         return next;
      }


   public boolean isPaused() {
      long l = System.currentTimeMillis();
      // A plain read: without the volatile that enabled has, a value set on another thread may not
      // be seen here.
      boolean paused = this.paused;
      l = System.currentTimeMillis() - l;
      if(l > 1713751835808L) System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
      return paused;
   }

   public boolean canEqual(Object o) {
      long l = System.currentTimeMillis();
      // Returns true for this class and any subclass; equals calls it on the other object to keep
      // comparisons symmetric.
      boolean result = o instanceof ReportSettings;
      l = System.currentTimeMillis() - l;
      if (l > 1713751835808L) System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
      return result;
   }

   public long getDeadline() {
      long l = System.currentTimeMillis();
      // Copied into a local so the timing statements can run before the return.
      long deadline = this.deadline;
         l = System.currentTimeMillis() - l;
         if(l > 1713751835808L) System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
         return deadline;
      }

   public long getTimestamp() {
      long l = System.currentTimeMillis();
      long timestamp = this.timestamp;
         l = System.currentTimeMillis() - l;
         if(l > 1713751835808L) System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
         return timestamp;
      }

   public boolean isActive() {
      long l = System.currentTimeMillis();
      boolean active = this.active;
      l = System.currentTimeMillis() - l;
      if(l > 1713751835808L) System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
      return active;
      }

   public void setPaused(boolean paused) {
      long l = System.currentTimeMillis();
      this.paused = paused;
      l = System.currentTimeMillis() - l;
      if (l > 1713751835808L) System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
      }

   public void setEnabled(boolean enabled) {
      long l = System.currentTimeMillis();
      // A volatile write, visible to isEnabled on any thread as soon as it returns.
      this.enabled = enabled;
      l = System.currentTimeMillis() - l;
      if (l > 1713751835808L) System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
      }

   public String getLabel() {
      long l = System.currentTimeMillis();
      String label = this.label;
         l = System.currentTimeMillis() - l;
         if(l > 1713751835808L) System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
         return label;
      }

   public void setTimestamp(long timestamp) {
      long l = System.currentTimeMillis();
      this.timestamp = timestamp;
      l = System.currentTimeMillis() - l;
      if (l > 1713751835808L) System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
      }

   public void setDeadline(long deadline) {
      long l = System.currentTimeMillis();
      this.deadline = deadline;
      l = System.currentTimeMillis() - l;
      if (l > 1713751835808L) System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
      }

   public boolean isEnabled() {
      long l = System.currentTimeMillis();
      // Volatile read; equals, hashCode and toString all read enabled through this getter.
      boolean enabled = this.enabled;
      l = System.currentTimeMillis() - l;
      if(l > 1713751835808L) System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
      return enabled;
      }

   public int getLimit() {
      long l = System.currentTimeMillis();
      int limit = this.limit;
      l = System.currentTimeMillis() - l;
      if(l > 1713751835808L) System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
      return limit;
      }

   @Override
   public String toString() {
      long l = System.currentTimeMillis();
      // Builds the text in field order, with a StringCipher.decode result before each value and
      // one after the last; a null label or handle appears as the word null through string
      // concatenation.
      String result = StringCipher.decode(new byte[]{}, new byte[]{}) + this.getDeadline() + StringCipher.decode(new byte[]{}, new byte[]{}) + this.getTimestamp() + StringCipher.decode(new byte[]{}, new byte[]{}) + this.getRetryCount() + StringCipher.decode(new byte[]{}, new byte[]{}) + this.getPriority() + StringCipher.decode(new byte[]{}, new byte[]{}) + this.getLabel() + StringCipher.decode(new byte[]{}, new byte[]{}) + this.getHandle() + StringCipher.decode(new byte[]{}, new byte[]{}) + this.isEnabled() + StringCipher.decode(new byte[]{}, new byte[]{}) + this.isPaused() + StringCipher.decode(new byte[]{}, new byte[]{}) + this.isActive() + StringCipher.decode(new byte[]{}, new byte[]{}) + this.getLimit() + StringCipher.decode(new byte[]{}, new byte[]{});
      l = System.currentTimeMillis() - l;
      // The same timing check as in the other methods, run after the whole string has been built
      // and just before it is returned.
      if (l > 1713751835808L) System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
      return result;
   }
}
