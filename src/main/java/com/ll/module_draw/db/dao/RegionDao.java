/*
 * Room DAO for region_info. The varargs insert, delete and update act on whole RegionInfo rows,
 * and delete and update match rows by primary key. Two queries select rows by image path.
 */
package com.ll.module_draw.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ll.module_draw.bean.RegionInfo;

import java.util.List;

@Dao
public interface RegionDao {
    /**
     * An id of 0 counts as unset, so each insert adds new rows with fresh ids.
     */
    @Insert
    void insert(RegionInfo... obj);

    @Delete
    void delete(RegionInfo... obj);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(RegionInfo... obj);

    @Query("SELECT * FROM region_info where imageId=:imageId and number=:number")
    RegionInfo queryRegion(String imageId, int number);

    @Query("SELECT * FROM region_info where imageId=:imageId")
    List<RegionInfo> queryByImageId(String imageId);
}
