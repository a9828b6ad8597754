// Stand-in for the API 36 class that Robolectric 4.18.1's ShadowWallpaperManager names in its method signatures:
// without it WallpaperManager fails to load on SDK 35 (SDK 36 needs Java 21). Nothing on SDK 35 uses it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
