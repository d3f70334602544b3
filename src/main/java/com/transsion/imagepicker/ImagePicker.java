// The image picker's entry class, written from its callers (the picker's R.java is in the source, its classes are not): holds the picker
// settings and the current selection; the picking screens themselves are not part of it.
package com.transsion.imagepicker;

import com.transsion.imagepicker.bean.ImageItem;
import com.transsion.imagepicker.loader.ImageLoader;
import com.transsion.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the picker settings and one selection list for the whole process, so ImageGridActivity,
 * TakePhoneActivity and ImageCropActivity share state by calling getInstance instead of passing it
 * in Intents. Settings take effect on the next screen that reads them.
 */
public class ImagePicker {
    /**
     * Created on the first getInstance call and kept for the rest of the process; it is never
     * reset to null.
     */
    private static ImagePicker instance;

    private ImageLoader imageLoader;
    private boolean showCamera = true;
    private boolean crop = true;
    private boolean saveRectangle;
    private boolean multiMode = true;
    private int selectLimit = 9;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    /**
     * The crop output defaults to 800 by 800. ImageCropActivity scales its centred square to
     * outPutX by outPutY, so unequal values stretch the picture. For example, 800 by 600 squeezes
     * the square vertically. The crop raises values below 1 to 1.
     */
    private int focusWidth = 280, focusHeight = 280, outPutX = 800, outPutY = 800;
    /**
     * The list object itself never changes; clearSelectedImages empties it in place, so references
     * obtained earlier stay current.
     */
    private final ArrayList<ImageItem> selectedImages = new ArrayList<>();

    /**
     * synchronized so that two threads making the first call cannot each create an instance.
     */
    public static synchronized ImagePicker getInstance() {
        if (instance == null) instance = new ImagePicker();
        return instance;
    }

    public ImageLoader getImageLoader() { return imageLoader; }

    public void setImageLoader(ImageLoader imageLoader) { this.imageLoader = imageLoader; }

    public boolean isShowCamera() { return showCamera; }

    public void setShowCamera(boolean showCamera) { this.showCamera = showCamera; }

    public boolean isCrop() { return crop; }

    public void setCrop(boolean crop) { this.crop = crop; }

    public boolean isSaveRectangle() { return saveRectangle; }

    public void setSaveRectangle(boolean saveRectangle) { this.saveRectangle = saveRectangle; }

    public boolean isMultiMode() { return multiMode; }

    public void setMultiMode(boolean multiMode) { this.multiMode = multiMode; }

    public int getSelectLimit() { return selectLimit; }

    public void setSelectLimit(int selectLimit) { this.selectLimit = selectLimit; }

    public CropImageView.Style getStyle() { return style; }

    public void setStyle(CropImageView.Style style) { this.style = style; }

    public int getFocusWidth() { return focusWidth; }

    public void setFocusWidth(int focusWidth) { this.focusWidth = focusWidth; }

    public int getFocusHeight() { return focusHeight; }

    public void setFocusHeight(int focusHeight) { this.focusHeight = focusHeight; }

    public int getOutPutX() { return outPutX; }

    public void setOutPutX(int outPutX) { this.outPutX = outPutX; }

    public int getOutPutY() { return outPutY; }

    public void setOutPutY(int outPutY) { this.outPutY = outPutY; }

    /**
     * Returns the live list rather than a copy, so a caller's add or remove changes the shared
     * selection directly.
     */
    public List<ImageItem> getSelectedImages() { return selectedImages; }

    /**
     * With isAdd true the item is appended even if an equal one is already there. With false,
     * List.remove drops the first element that ImageItem.equals matches (same path ignoring case
     * and same addTime), and does nothing if none matches.
     */
    public void addSelectedImageItem(int position, ImageItem item, boolean isAdd) {
        if (isAdd) {
            selectedImages.add(item);
        } else {
            selectedImages.remove(item);
        }
    }

    public void clearSelectedImages() { selectedImages.clear(); }
}
