// Stand-in for GSYVideoPlayer's IjkPlayerManager: there is no ijk player to set a log level on.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
    public static void setLogLevel(int logLevel) {
    }
}
