package unnamed;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

/**
 * Room DAO of the Stat rows (StatDatabase.statDao; StatDao2 is its generated implementation).
 */
public interface StatDao {
    void insert(Stat stat);

    void deleteByIds(List<String> list);

    void deleteAll();

    int count();

    void clear();

    void deleteByKeys(List<String> list);

    List<Stat> getAll();

    void insertAll(List<Stat> list);
}
