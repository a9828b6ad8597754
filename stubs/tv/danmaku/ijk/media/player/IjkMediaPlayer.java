// Stand-in for ijkplayer's IjkMediaPlayer: only the log level constant is used.
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {
    public static final int IJK_LOG_SILENT = 8;
}
