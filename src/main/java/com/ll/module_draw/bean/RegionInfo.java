/*
 * Room row for one colored area: imageId is the svg asset path, regionId the area's index string,
 * color a #RRGGBB string.
 */
package com.ll.module_draw.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

//一块已涂色的区域
@Entity(tableName = "region_info")
public class RegionInfo {
    @PrimaryKey(autoGenerate = true)
    private int id;
    //图片（svg 路径）
    public String imageId;
    public String regionId;
    public String color;
    public int number;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
