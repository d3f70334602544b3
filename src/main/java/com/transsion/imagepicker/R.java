package com.transsion.imagepicker;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int fade_in = 2132213797;
    public static int fade_out = 2132213798;
    public static int hide_to_bottom = 2132213804;
    public static int left_in = 2132213805;
    public static int left_out = 2132213806;
    public static int right_in = 2132213828;
    public static int right_out = 2132213829;
    public static int show_from_bottom = 2132213830;
    public static int top_in = 2132213834;
    public static int top_out = 2132213835;
  }

  public static final class attr {
    private attr() {}

    public static int cropBorderColor = 2130969032;
    public static int cropBorderWidth = 2130969033;
    public static int cropFocusHeight = 2130969034;
    public static int cropFocusWidth = 2130969035;
    public static int cropMaskColor = 2130969036;
    public static int cropStyle = 2130969037;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_folder_item = 2131231061;
    public static int bg_image_folder = 2131231062;
    public static int ic_cover_shade = 2131231321;
    public static int ic_default_image = 2131231322;
    public static int ic_vector_check = 2131231345;
    public static int selector_back_press = 2131231597;
    public static int selector_grid_camera_bg = 2131231600;
    public static int shape_loading_bg = 2131231615;
  }

  public static final class id {
    private id() {}

    public static int bottom_bar = 2131427546;
    public static int btn_back = 2131427579;
    public static int btn_del = 2131427582;
    public static int btn_ok = 2131427584;
    public static int btn_preview = 2131427585;
    public static int camera = 2131427606;
    public static int cb_check = 2131427627;
    public static int cb_origin = 2131427629;
    public static int checkView = 2131427650;
    public static int circle = 2131427661;
    public static int content = 2131427733;
    public static int cv_crop_image = 2131427790;
    public static int footer_bar = 2131428049;
    public static int iv_cover = 2131428267;
    public static int iv_folder_check = 2131428274;
    public static int iv_thumb = 2131428297;
    public static int layout_loading = 2131428357;
    public static int listView = 2131428396;
    public static int ll_dir = 2131428399;
    public static int margin = 2131428428;
    public static int margin_bottom = 2131428429;
    public static int mask = 2131428434;
    public static int masker = 2131428436;
    public static int progress_bar = 2131428738;
    public static int rectangle = 2131428781;
    public static int recycler = 2131428783;
    public static int top_bar = 2131429197;
    public static int tv_des = 2131429251;
    public static int tv_dir = 2131429255;
    public static int tv_folder_name = 2131429262;
    public static int tv_image_count = 2131429267;
    public static int viewpager = 2131429399;
  }

  public static final class layout {
    private layout() {}

    public static int activity_image_crop = 2131624001;
    public static int activity_image_grid = 2131624002;
    public static int activity_image_preview = 2131624003;
    public static int adapter_camera_item = 2131624044;
    public static int adapter_folder_list_item = 2131624045;
    public static int adapter_image_list_item = 2131624046;
    public static int include_top_bar = 2131624258;
    public static int pop_folder = 2131624531;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int grid_camera = 2131755015;
    public static int ic_delete = 2131755017;
    public static int text_indicator = 2131755035;
  }

  public static final class string {
    private string() {}

    public static int ip_all_images = 2131952188;
    public static int ip_complete = 2131952189;
    public static int ip_folder_image_count = 2131952190;
    public static int ip_origin = 2131952191;
    public static int ip_origin_size = 2131952192;
    public static int ip_photo_crop = 2131952193;
    public static int ip_preview = 2131952194;
    public static int ip_preview_count = 2131952195;
    public static int ip_preview_image_count = 2131952196;
    public static int ip_select_complete = 2131952197;
    public static int ip_select_limit = 2131952198;
    public static int photo = 2131952549;
    public static int take_photo = 2131952821;
  }

  public static final class style {
    private style() {}

    public static int ImagePickerAnim_Activity = 2132017500;
    public static int ImagePickerTheme = 2132017501;
    public static int ImagePickerThemeFullScreen = 2132017502;
    public static int SuperCheckboxTheme = 2132017723;
    public static int popupwindow_anim_style = 2132018825;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] CropImageView = {
      2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037
    };

    public static int CropImageView_cropBorderColor = 0;
    public static int CropImageView_cropBorderWidth = 1;
    public static int CropImageView_cropFocusHeight = 2;
    public static int CropImageView_cropFocusWidth = 3;
    public static int CropImageView_cropMaskColor = 4;
    public static int CropImageView_cropStyle = 5;
  }

  public static final class xml {
    private xml() {}

    public static int provider_paths = 2132148235;
  }
}
