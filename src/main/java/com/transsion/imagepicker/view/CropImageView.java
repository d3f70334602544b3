// Written from its callers: the image picker's crop view settings (see com.transsion.imagepicker.ImagePicker).
package com.transsion.imagepicker.view;

public class CropImageView {
    public enum Style { RECTANGLE, CIRCLE }
}
