// Stand-in for the image picker library's crop view settings (see com.transsion.imagepicker.ImagePicker).
package com.transsion.imagepicker.view;

public class CropImageView {
    public enum Style { RECTANGLE, CIRCLE }
}
