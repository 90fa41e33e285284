// Stand-in for androidx.room.InvalidationTracker (room-runtime AAR): tells observers of table changes; the code adds none.
package androidx.room;

public class InvalidationTracker {
    InvalidationTracker() {
    }
}
