// Stand-in for GSYVideoPlayer's GSYVideoType: the stand-in player draws nothing, so the show type is not kept.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static void setShowType(int type) {
    }
}
