// Stand-in for GSYVideoPlayer's Debuger: the stand-in player does not log.
package com.shuyu.gsyvideoplayer.utils;

public class Debuger {
    public static void disable() {
    }
}
