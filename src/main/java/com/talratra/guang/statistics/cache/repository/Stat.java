package com.talratra.guang.statistics.cache.repository;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One buffered statistics event (table Stat): written by StatHandler, read back and uploaded in batches.
 */
@Entity
public class Stat {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String sessionId;
    public String eventName;
    public String content;
    public long statCacheTime = System.currentTimeMillis();
    public boolean uploadEnable;
    public boolean uploadSuccess;
}
