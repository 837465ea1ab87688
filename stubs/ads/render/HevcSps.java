// Stands in for the SPS data of GMA's media parser copy: the values NalUnits.parseSps reads.
package ads.render;

public final class HevcSps {
    public final int profileSpace;
    public final boolean tierFlag;
    public final int profileIdc;
    public final int compatibilityFlags;
    public final int[] constraintBytes;
    public final int levelIdc;
    public final int width;
    public final int height;
    public final int bitDepth;
    public final float pixelAspectRatio;

    public HevcSps(int profileSpace, boolean tierFlag, int profileIdc, int compatibilityFlags, int[] constraintBytes, int levelIdc, int width, int height, int bitDepth, float pixelAspectRatio) {
        this.profileSpace = profileSpace;
        this.tierFlag = tierFlag;
        this.profileIdc = profileIdc;
        this.compatibilityFlags = compatibilityFlags;
        this.constraintBytes = constraintBytes;
        this.levelIdc = levelIdc;
        this.width = width;
        this.height = height;
        this.bitDepth = bitDepth;
        this.pixelAspectRatio = pixelAspectRatio;
    }
}
