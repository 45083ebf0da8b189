// Stand-in for YImagePicker's CropConfig (not served): how a picked image is cropped.
package com.ypx.imagepicker.bean.selectconfig;

public class CropConfig {
    private int ratioX;
    private int ratioY;
    private int cropRectMargin;
    private boolean circle;
    private int cropStyle;
    private int cropGapBackgroundColor;

    /** Width to height of the cropped image; 0 keeps the whole image. */
    public void setCropRatio(int x, int y) {
        ratioX = x;
        ratioY = y;
    }

    public int getCropRatioX() {
        return ratioX;
    }

    public int getCropRatioY() {
        return ratioY;
    }

    // Margin, style and gap colour shape the crop screen, which the stand-in does not have.
    public void setCropRectMargin(int margin) {
        cropRectMargin = margin;
    }

    public boolean isCircle() {
        return circle;
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
    }

    public int getCropStyle() {
        return cropStyle;
    }

    public void setCropStyle(int cropStyle) {
        this.cropStyle = cropStyle;
    }

    public void setCropGapBackgroundColor(int color) {
        cropGapBackgroundColor = color;
    }
}
