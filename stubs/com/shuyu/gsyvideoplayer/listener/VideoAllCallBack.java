// Stand-in for GSYVideoPlayer's VideoAllCallBack: the stand-in player reports no playback events.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
