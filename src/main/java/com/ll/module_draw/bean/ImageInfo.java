package com.ll.module_draw.bean;

public class ImageInfo {
    //svg 在 assets 中的路径
    public String path;
    //完成图的资源 id
    public int pic;
}
