package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

/**
 * Room DAO of the Stat rows (StatDatabase.statDao; StatDao_Impl is its generated implementation, StatDao2 the first
 * commit's copy). A row waits with uploadEnable 0, is taken for upload (uploadEnable 1), confirmed by the server's
 * reply (uploadSuccess 1) and then removed; rows taken but never confirmed wait again after the next start.
 */
@Dao
public interface StatDao {
    @Insert
    void insert(Stat stat);

    @Query("UPDATE Stat SET uploadSuccess = 1 WHERE sessionId IN (:list)")
    void deleteByIds(List<String> list);

    @Query("UPDATE Stat SET uploadEnable = 0")
    void deleteAll();

    @Query("SELECT COUNT(*) FROM Stat WHERE uploadEnable = 0")
    int count();

    @Query("DELETE FROM Stat WHERE uploadSuccess = 1")
    void clear();

    @Query("UPDATE Stat SET uploadEnable = 1 WHERE sessionId IN (:list)")
    void deleteByKeys(List<String> list);

    @Query("SELECT * FROM Stat WHERE uploadEnable = 0")
    List<Stat> getAll();

    @Insert
    void insertAll(List<Stat> list);
}
